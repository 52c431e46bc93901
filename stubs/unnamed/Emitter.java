// Stand-in for the unidentified library type passed as the second argument of EmitterConsumer and to MultiCaseLambda case 9 (a viewfinder's surface-session holder): handler is the session body it runs.
package unnamed;

public class Emitter {
    /** The session body (a suspend (CoroutineScope) -> Any?) the holder runs. */
    public Object handler;
}
