// Stand-in for Compose ui's SemanticsPropertyReceiver under the name the code uses.
package unnamed;

public interface SemanticsPropertyReceiver {
}
