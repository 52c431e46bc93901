// Stand-in for Compose runtime's DisposableEffectScope under its R8 name (am1).
package unnamed;

public interface am1 {
}
