// Stand-in for an (unidentified) library value held in a Compose MutableState as R8 named it (pr2); StateSetter case 8 returns it.
package unnamed;

public interface pr2 {
}
