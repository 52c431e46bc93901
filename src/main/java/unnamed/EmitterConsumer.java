/*
 * Declares a callback that receives a value together with an Emitter.
 */
package unnamed;

public interface EmitterConsumer {
    void accept(Object value, Emitter emitter);
}
