// Stand-in for core-splashscreen's KeepOnScreenCondition under the name the code uses; DispatchingCallback implements it.
package unnamed;

public interface SplashKeepCondition extends KeepOnScreenCondition {
}
