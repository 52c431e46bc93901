package unnamed;

/** A dialog a screen shows (the screen's state holds one while it is open). */
public abstract class DialogState {
}
