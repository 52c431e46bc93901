// Stand-in for material3's ButtonDefaults object under the name the code uses.
package unnamed;

public final class ButtonDefaults {
    static final ButtonDefaults INSTANCE = new ButtonDefaults();

    private ButtonDefaults() {
    }
}
