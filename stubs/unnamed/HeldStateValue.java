// Stand-in for an (unidentified) library value held in a Compose MutableState under the name the code uses; StateSetter case 8 returns it.
package unnamed;

public interface HeldStateValue {
}
