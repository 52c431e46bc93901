// Stand-in for Compose runtime's DisposableEffectResult lambdas under the names the code uses (DisposableEffectResults): kind 0 has nothing to dispose.
package unnamed;

public class DisposableEffectResults {
    public final byte kind;

    public DisposableEffectResults(byte kind) {
        this.kind = kind;
    }

    public void a() {
    }
}
