// Stand-in for an (unidentified) library value held in a Compose MutableState under the name the code uses; StateSetter's getters return it.
package unnamed;

public interface StateHeldValue {
}
