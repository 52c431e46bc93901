package unnamed;

/**   Continuation state for the suspending {@link cx2#j} call.   */
public final class ContinuationWrapper2 extends t41 {
    public ab4 sender;

    public nl4 collector;

    public jl4 flow;

    public Object result;

    public int label;

    public ContinuationWrapper2(s41 completion) {
        super(completion);
    }

    /**
     * Stores the result and sets the sign bit of label before cx2.j is entered again. The null and
     * 0L arguments are ignored there, and state is read from this object.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return cx2.j(null, 0L, this);
    }
}
