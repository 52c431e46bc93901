// Stand-in for Compose runtime's DisposableEffectScope under the name the code uses.
package unnamed;

public interface DisposableEffectScope {
}
