// Stand-in for Compose ui's Modifier interface under its R8 name (gn3): a Modifier; UiModifier implements it.
package unnamed;

public interface gn3 extends Modifier {
}
