// Stand-in for a Media3 playback-thread message as R8 named it.
package unnamed;

public class tp2 {
}
