// Stand-in for the CancellableContinuation of a bring-into-view request (MultiCaseLambda case 10): fail resumes it with the error.
package unnamed;

public class ScrollRequest {
    public Throwable failure;

    public void fail(Throwable error) {
        failure = error;
    }
}
