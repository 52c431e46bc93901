// Stand-in for Compose foundation's FillElement type: FillModifier implements it.
package unnamed;

public interface FillElement extends ModifierInterface {
}
