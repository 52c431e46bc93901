// Stand-in for an (unidentified) library wrapper of a one-argument function under the name the code uses.
package unnamed;

public final class FunctionWrapper {
    public final Function1Lambda a;

    public FunctionWrapper(Function1Lambda a) {
        this.a = a;
    }
}
