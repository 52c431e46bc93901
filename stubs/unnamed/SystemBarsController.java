// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl base.
package unnamed;

public abstract class SystemBarsController {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
