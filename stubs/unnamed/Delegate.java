// Stand-in for the unidentified holder a click-label action hands its work to (MultiCaseLambda cases 6, 7): run does the work.
package unnamed;

public interface Delegate {
    Object run(Object value);
}
