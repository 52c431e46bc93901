// Stand-in for a Compose ui invalidation flag holder (whether invalidations are suppressed) under the name the code uses.
package unnamed;

public final class Notifier {
    public boolean suppressed;
}
