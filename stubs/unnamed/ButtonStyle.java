// Stand-in for material3's button defaults object (ButtonDefaults) under the name the code uses.
package unnamed;

/** The default button style; read by the alarm row and otherwise kept as a value. */
public final class ButtonStyle {
    ButtonStyle() {
    }
}
