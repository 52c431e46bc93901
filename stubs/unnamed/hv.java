// Stand-in for Media3's seek-position mapping (time to sample index) as R8 named it; DispatchingCallback implements it.
package unnamed;

public interface hv {
    long g(long timeUs);
}
