// Stand-in for Compose ui's CanvasDrawScope under the name the code uses: M() is its draw parameters.
package unnamed;

public class CanvasDrawScope {
    public final DrawParams params = new DrawParams();

    public DrawParams M() {
        return params;
    }
}
