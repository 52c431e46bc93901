// Stand-in for a one-argument consumer (ScatterSet.forEach's block) under the name the code uses.
package unnamed;

public interface ElementSink {
    void accept(Object element);
}
