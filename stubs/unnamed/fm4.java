// Stand-in for an unidentified library argument type as R8 named it (fm4).
package unnamed;

public interface fm4 {
}
