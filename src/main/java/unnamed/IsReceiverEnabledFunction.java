/*
 * Implements a receiver-enabled check as a two-argument function reference, shared through
 * INSTANCE, that takes a PackageManager and a ComponentName and returns a Boolean. An explicit
 * enabled setting is answered directly. Only the default setting reads the manifest entry through
 * getReceiverInfo, and that answer is stored in the shared ReceiverStates.cache so later calls
 * skip the lookup. The cache lock is held separately for the read and for the write, and never
 * during the package manager query.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import kotlin.jvm.functions.Function2;

public final class IsReceiverEnabledFunction extends FunctionReference implements Function2<Object, Object, Object>
{
    public static final IsReceiverEnabledFunction INSTANCE;

    static {
        // The arguments give arity 2, the owning class, and the referenced method's name and JVM
        // signature, followed by a trailing 1, all passed unchanged to FunctionReference.
        INSTANCE = new IsReceiverEnabledFunction(2, ReceiverStates.class, "isReceiverEnabled", "isReceiverEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final PackageManager packageManager = (PackageManager)p1;
        final ComponentName componentName = (ComponentName)p2;
        packageManager.getClass();
        componentName.getClass();
        final String tag = ReceiverStates.tag;
        final int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        boolean enabled = false;
        resolved: {
            // Setting 1 returns true. Any other non-zero setting returns false and never touches
            // the cache.
            if (componentEnabledSetting != 0) {
                if (componentEnabledSetting == 1) {
                    enabled = true;
                }
            }
            else {
                // Default state: fall back to the manifest value, cached per component.
                final HashMap cache = ReceiverStates.cache;
                synchronized (cache) {
                    final Boolean cached = (Boolean)cache.get(componentName);
                    if (cached != null) {
                        enabled = cached;
                        break resolved;
                    }
                }
                try {
                    final ComponentInfo receiverInfo = packageManager.getReceiverInfo(componentName, 512);
                    if (receiverInfo != null) {
                        enabled = receiverInfo.enabled;
                    }
                }
                catch (PackageManager.NameNotFoundException ex) {
                    // A component missing from the manifest is logged, then cached as false, so it
                    // is not looked up again.
                    LogProvider.get().error(ReceiverStates.tag, componentName.getClassName() + " could not be found in manifest", ex);
                }
                final HashMap updatedCache = ReceiverStates.cache;
                synchronized (updatedCache) {
                    updatedCache.put(componentName, enabled);
                }
            }
        }
        return enabled;
    }

    public IsReceiverEnabledFunction(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }
}
