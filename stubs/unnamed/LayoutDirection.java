// Stand-in for Compose ui's LayoutDirection under the name the code uses.
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
