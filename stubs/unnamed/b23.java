// Stand-in for an (unidentified) library value held in a Compose MutableState as R8 named it (b23); StateSetter's getters return it.
package unnamed;

public interface b23 {
}
