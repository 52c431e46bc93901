// Stand-in for Compose ui's SemanticsPropertyReceiver under its R8 name (uz4).
package unnamed;

public interface uz4 {
}
