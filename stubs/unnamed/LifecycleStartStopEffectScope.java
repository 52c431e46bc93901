// Stand-in for lifecycle-runtime-compose's LifecycleStartStopEffectScope under the name the code uses.
package unnamed;

public class LifecycleStartStopEffectScope {
}
