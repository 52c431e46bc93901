// Stand-in for core-splashscreen's KeepOnScreenCondition as R8 named it; DispatchingCallback implements it.
package unnamed;

public interface ob3 extends KeepOnScreenCondition {
}
