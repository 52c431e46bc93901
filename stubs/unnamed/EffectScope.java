// Stand-in for Compose runtime's DisposableEffectScope (the receiver of a DisposableEffect body) under the name the code uses.
package unnamed;

public class EffectScope {
}
