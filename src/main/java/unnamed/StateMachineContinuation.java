/*
 * Holds the saved label, result and state for a suspending run of a StateMachine; when resumed, it
 * stores the result and calls run again with itself.
 */
package unnamed;

public final class StateMachineContinuation extends SuspendContinuation {
    public Dispatcher dispatcher;
    public int label;
    public final StateMachine input;
    public Object result;
    public StateMachineState state;
    public Object pending;

    public StateMachineContinuation(StateMachine stateMachine, SuspendContinuation continuation) {
        super(continuation);
        this.input = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells run
        // this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.input.run(null, this);
    }
}
