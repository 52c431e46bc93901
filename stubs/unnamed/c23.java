// Stand-in for Compose ui's LayoutDirection (R8 name c23).
package unnamed;

public enum c23 {
    Ltr,
    Rtl
}
