package unnamed;

/** Merged lambda: a button's content, the text of the string resource label. */
public final class ButtonLabel implements vb2 {
    public final int label;

    public ButtonLabel(int label) {
        this.label = label;
    }

    @Override
    public Object f(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        zo5.b(lz1.c0(label, c), dn3.X, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, s82.p(c).bodyStyle, c, 0, 0, 131070);
        return k06.a;
    }
}
