/*
 * Immutable set of conditions for running work: a network request holder, a required network type,
 * four device-state flags, two content-trigger delays and a set of content URI triggers. NONE
 * holds the no-argument defaults, the copy constructor takes every field from another instance,
 * and the full constructor stores its arguments as given. equals and hashCode dereference
 * networkRequest and contentUriTriggers, and hashCode also requiredNetworkType, so these must be
 * non-null.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkConstraints {
    /**
     * Shared instance from the no-argument constructor: no network required, no device conditions,
     * delays of -1 and no URI triggers.
     */
    public static final NetworkConstraints NONE = new NetworkConstraints();
    public final NetworkRequestHolder networkRequest;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;
    public final NetworkType requiredNetworkType;

    public NetworkConstraints(NetworkConstraints other) {
        other.getClass();
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        // Assigns references, so the copy shares the same holder and trigger set objects as the
        // source.
        this.networkRequest = other.networkRequest;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class. networkRequest must be non-null on both sides, and its
        // inner requests are compared by Intrinsics.areEqual.
        if (obj != null && NetworkConstraints.class.equals(obj.getClass())) {
            NetworkConstraints other = (NetworkConstraints) obj;
            // Primitive fields are compared first, then the inner requests and the network type;
            // the set comparison runs last and only when all of those match.
            if (this.requiresCharging == other.requiresCharging && this.requiresDeviceIdle == other.requiresDeviceIdle && this.requiresBatteryNotLow == other.requiresBatteryNotLow && this.requiresStorageNotLow == other.requiresStorageNotLow && this.contentTriggerUpdateDelayMillis == other.contentTriggerUpdateDelayMillis && this.contentTriggerMaxDelayMillis == other.contentTriggerMaxDelayMillis && Intrinsics.areEqual(this.networkRequest.request, other.networkRequest.request) && this.requiredNetworkType == other.requiredNetworkType) {
                return this.contentUriTriggers.equals(other.contentUriTriggers);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain that starts from the network type's hash and counts each boolean
        // as 1 or 0.
        int hashCode = ((((this.requiredNetworkType.hashCode() * 31 + (this.requiresCharging ? 1 : 0)) * 31 + (this.requiresDeviceIdle ? 1 : 0)) * 31 + (this.requiresBatteryNotLow ? 1 : 0)) * 31 + (this.requiresStorageNotLow ? 1 : 0)) * 31;
        long updateDelay = this.contentTriggerUpdateDelayMillis;
        long maxDelay = this.contentTriggerMaxDelayMillis;
        // Each long is folded into an int by XORing its high and low halves; for the default -1
        // this gives 0xFFFFFFFF00000000, whose low int is 0, so both default delays add nothing
        // before the next multiply.
        int hashCode2 = (this.contentUriTriggers.hashCode() + ((hashCode + (int) (updateDelay ^ (updateDelay >>> 32))) * 31 + (int) (maxDelay ^ (maxDelay >>> 32))) * 31) * 31;
        NetworkRequest networkRequest = this.networkRequest.request;
        // A null inner request adds 0, in line with equals, where two null requests compare equal.
        return hashCode2 + (networkRequest != null ? networkRequest.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The output leaves out networkRequest and ends with ", }".
        return "Constraints{requiredNetworkType=" + this.requiredNetworkType + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }

    /**
     * Stores the arguments without checks; the caller's Set is kept by reference.
     */
    public NetworkConstraints(NetworkRequestHolder networkRequestHolder, NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.networkRequest = networkRequestHolder;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    public NetworkConstraints() {
        // The holder gets a null request, which equals and hashCode handle as an ordinary value.
        this.networkRequest = new NetworkRequestHolder(null);
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.contentUriTriggers = SetConstants.EMPTY;
    }
}
