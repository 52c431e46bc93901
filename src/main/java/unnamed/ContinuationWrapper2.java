package unnamed;

/**   Continuation state for the suspending {@link Dimension#j} call.   */
public final class ContinuationWrapper2 extends ContinuationFrame {
    public ab4 sender;

    public nl4 collector;

    public jl4 flow;

    public Object result;

    public int label;

    public ContinuationWrapper2(s41 completion) {
        super(completion);
    }

    /**
     * Stores the result and sets the sign bit of label before Dimension.j is entered again. The null and
     * 0L arguments are ignored there, and state is read from this object.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Dimension.j(null, 0L, this);
    }
}
