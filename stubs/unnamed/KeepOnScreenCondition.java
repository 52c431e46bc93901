// Stand-in for androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition (the app's implementation names the method d).
package unnamed;

public interface KeepOnScreenCondition {
    /** True while the splash screen must stay (shouldKeepOnScreen). */
    boolean d();
}
