// Stand-in for an unidentified library value as R8 named it (jm5).
package unnamed;

public interface jm5 {
}
