// Stand-in for an (unidentified) library value a stored Function0 returns as R8 named it (v63); StateSetter case 18 returns it.
package unnamed;

public interface v63 {
}
