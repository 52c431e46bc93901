// Stand-in for an unidentified kotlinx.coroutines helper as R8 named it (j80.H): on completion of job, its cause goes to the owner.
package unnamed;

public final class j80 {
    private j80() {
    }

    public static void H(fh1 owner, gy0 job, Throwable cause) {
        if (owner instanceof Completion) {
            ((Completion) owner).completed(job, cause);
        }
    }

    /** An owner told of the job's end. */
    public interface Completion {
        void completed(gy0 job, Throwable cause);
    }
}
