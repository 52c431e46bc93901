// Stand-in for Compose ui's PopupPositionProvider under its R8 name (ub4).
package unnamed;

public interface ub4 {
}
