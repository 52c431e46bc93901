// Stand-in for an unidentified library value as R8 named it (gn1).
package unnamed;

public interface gn1 {
}
