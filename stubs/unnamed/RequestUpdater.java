// Stand-in for the library function kind 2 of ActionDispatcher3 applies (apply(target, options, source, force)) under its own name.
package unnamed;

public interface RequestUpdater {
    void apply(Object target, Object options, Object source, boolean force);
}
