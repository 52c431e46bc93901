package unnamed;

/**
 * The code scanner's camera state as DispatchingCallback kind 6 knows it (R8 name a71): a is the
 * preview's surface request, b the flag kept when the request changes.
 */
public final class a71 {
    public final SurfaceRequest a;
    public final boolean b;

    public a71(SurfaceRequest a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
