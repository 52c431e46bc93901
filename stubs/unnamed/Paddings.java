// Stand-in for Compose foundation's PaddingValues (start and end in dp for a layout direction) under the name the code uses.
package unnamed;

public class Paddings {
    public float startDp;
    public float endDp;

    public float start(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? endDp : startDp;
    }

    public float end(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? startDp : endDp;
    }
}
