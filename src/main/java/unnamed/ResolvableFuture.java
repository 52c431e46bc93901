package unnamed;

public final class ResolvableFuture extends b2 {
    // Completes with the given value; null is stored as b2.d0.
    public final boolean j(Object value) {
        if (value == null) {
            value = b2.d0;
        }

        // Returns false, without calling b2.c, whenever c0.j does not report success.
        if (b2.c0.j(this, null, value)) {
            b2.c(this);
            return true;
        }

        return false;
    }

    @Override
    public final boolean i(Throwable cause) {
        throw null;
    }
}
