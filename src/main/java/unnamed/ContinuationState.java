/*
 * Continuation object that StateMachine.resume receives: invokeSuspend stores the incoming value
 * in result, sets the sign bit of label and passes this same object back to resume.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachine stateMachine;

    public ContinuationState(StateMachine stateMachine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.resume(this);
    }
}
