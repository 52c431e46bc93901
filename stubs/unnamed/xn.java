// Stand-in for an unidentified library scope as R8 named it (xn).
package unnamed;

public interface xn {
}
