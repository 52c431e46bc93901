// Stand-in for the unidentified type (R8 name h54) passed with each tick to a TimeCallback.
package unnamed;

public class h54 {
}
