// Stand-in for lifecycle-runtime-compose's LifecycleResumePauseEffectScope under the name the code uses.
package unnamed;

public class LifecycleResumePauseEffectScope {
}
