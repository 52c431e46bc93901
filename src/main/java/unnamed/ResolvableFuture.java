package unnamed;

public final class ResolvableFuture extends AbstractResolvableFuture {
    // Completes with the given value; null is stored as AbstractResolvableFuture.d0.
    public final boolean j(Object value) {
        if (value == null) {
            value = AbstractResolvableFuture.d0;
        }

        // Returns false, without calling AbstractResolvableFuture.c, whenever c0.j does not report success.
        if (AbstractResolvableFuture.c0.j(this, null, value)) {
            AbstractResolvableFuture.c(this);
            return true;
        }

        return false;
    }

    @Override
    public final boolean i(Throwable cause) {
        throw null;
    }
}
