package unnamed;

/**
 * Takes a value and an Emitter, and returns nothing.
 */
public interface Consumer2 {
    void accept(Object value, Emitter emitter);
}
