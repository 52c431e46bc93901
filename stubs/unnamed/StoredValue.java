// Stand-in for an (unidentified) library value a stored Function0 returns under the name the code uses; StateSetter case 18 returns it.
package unnamed;

public interface StoredValue {
}
