// Stand-in for Compose ui's PopupPositionProvider under the name the code uses.
package unnamed;

public interface PopupPositionProvider {
}
