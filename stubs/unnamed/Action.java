// Stand-in for a no-argument callback (kotlin Function0 returning Unit) that ConfigChangeView runs.
package unnamed;

public interface Action {
    void run();
}
