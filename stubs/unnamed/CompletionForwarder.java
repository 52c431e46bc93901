// Stand-in for an unidentified kotlinx.coroutines helper under the name the code uses (CompletionForwarder.H): on completion of job, its cause goes to the owner.
package unnamed;

public final class CompletionForwarder {
    private CompletionForwarder() {
    }

    public static void H(CompletionOwner owner, DeferredHandle job, Throwable cause) {
        if (owner instanceof Completion) {
            ((Completion) owner).completed(job, cause);
        }
    }

    /** An owner told of the job's end. */
    public interface Completion {
        void completed(DeferredHandle job, Throwable cause);
    }
}
