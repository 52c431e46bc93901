/*
 * Turns telephony display-info changes into a network type code for the monitor: 10 when the
 * override type is 3, 4 or 5, otherwise 5.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback.DisplayInfoListener;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements DisplayInfoListener {
    public final NetworkTypeMonitor owner;

    public DisplayInfoCallback(NetworkTypeMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int overrideNetworkType = displayInfo.getOverrideNetworkType();
        // override types 3, 4 and 5 are the 5G (NR) variants
        boolean isFiveG = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
        // E.g. override type 0 reports 5 and type 4 reports 10.
        owner.updateNetworkType(isFiveG ? 10 : 5);
    }
}
