// Stand-in for Compose foundation's FillElement type (R8 name l12): FillModifier implements it.
package unnamed;

public interface l12 extends gn3 {
}
