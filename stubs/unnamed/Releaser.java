// Stand-in for a release callback (kind 15 runs it once the count is 0) under the name the code uses.
package unnamed;

public interface Releaser {
    void release();
}
