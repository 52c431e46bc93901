// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (one pointer's change in a pointer event); TimedState holds one, and the build calls nothing on it.
package unnamed;

public class PointerInputChange {
}
