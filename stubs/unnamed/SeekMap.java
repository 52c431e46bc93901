// Stand-in for Media3's seek-position mapping (time to sample index) under the name the code uses; DispatchingCallback implements it.
package unnamed;

public interface SeekMap {
    long g(long timeUs);
}
