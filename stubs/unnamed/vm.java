// Stand-in for Compose runtime's DisposableEffectResult lambdas as R8 named them (vm): kind 0 has nothing to dispose.
package unnamed;

public class vm {
    public final byte kind;

    public vm(byte kind) {
        this.kind = kind;
    }

    public void a() {
    }
}
