/*
 * One broadcast receiver serves several owners, chosen by the type byte fixed at construction.
 * Type 0 recomputes audio capabilities, type 1 maps power, battery and storage broadcasts to a
 * boolean state on a tracker, type 2 hands work to a monitor's executor, and any other type asks a
 * lazily held provider to update. Each branch casts payload to its owner's class, so a type paired
 * with the wrong payload throws ClassCastException in onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import java.util.List;

public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Selects the branch taken in onReceive.
     */
    public final byte type;
    /**
     * Owner object whose class depends on type; see the casts in onReceive.
     */
    public final Object payload;

    public DispatchReceiver(Object payload, byte type) {
        super();
        this.type = type;
        this.payload = payload;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                AudioCapabilitiesWatcher manager = (AudioCapabilitiesWatcher) payload;
                // The sticky broadcast replayed at registration is ignored. Only later broadcasts
                // recompute capabilities from the intent, the watcher's attributes, its routed
                // device and its device list.
                if (!isInitialStickyBroadcast()) {
                    List list = manager.getDevices();
                    manager.onCapabilitiesChanged(AudioCapabilitiesProbe.fromIntent(context, intent, (AudioAttrs) manager.attributes, (AudioDeviceInfo) manager.routedDevice, list));
                    return;
                }
                return;
            case 1:
                BroadcastStateTracker tracker = (BroadcastStateTracker) payload;
                // The tracker's kind picks the action pair: 0 for charging, 1 for battery level,
                // anything else for storage.
                switch (tracker.kind) {
                    case 0:
                        {
                            String action = intent.getAction();
                            // A null action is ignored and not logged.
                            if (action != null) {
                                WorkLogger.get().debug(ChargingStateTracker.TAG, "Received ".concat(action));
                                // Connected or charging sets true, disconnected or discharging
                                // sets false; any other action leaves the state unchanged.
                                switch (action) {
                                    case "android.intent.action.ACTION_POWER_CONNECTED":
                                    case "android.os.action.CHARGING":
                                        tracker.setState(Boolean.TRUE);
                                        break;
                                    case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                    case "android.os.action.DISCHARGING":
                                        tracker.setState(Boolean.FALSE);
                                        break;
                                }
                            }
                        }
                        break;
                    case 1:
                        if (intent.getAction() != null) {
                            WorkLogger.get().debug(BatteryLevelTracker.TAG, "Received " + intent.getAction());
                            String action = intent.getAction();
                            if (action != null) {
                                // Each hashCode case is confirmed with equals, so only the exact
                                // action strings change state: BATTERY_OKAY sets true, BATTERY_LOW
                                // sets false.
                                switch (action.hashCode()) {
                                    case -1980154005:
                                        if (action.equals("android.intent.action.BATTERY_OKAY")) {
                                            tracker.setState(Boolean.TRUE);
                                            break;
                                        }
                                        break;
                                    case 490310653:
                                        if (action.equals("android.intent.action.BATTERY_LOW")) {
                                            tracker.setState(Boolean.FALSE);
                                            break;
                                        }
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        if (intent.getAction() != null) {
                            WorkLogger.get().debug(StorageStateTracker.TAG, "Received " + intent.getAction());
                            String action = intent.getAction();
                            if (action != null) {
                                // Same pattern for storage: DEVICE_STORAGE_OK sets true,
                                // DEVICE_STORAGE_LOW sets false, others do nothing.
                                switch (action.hashCode()) {
                                    case -730838620:
                                        if (action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                            tracker.setState(Boolean.TRUE);
                                            break;
                                        }
                                        break;
                                    case -1181163412:
                                        if (action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                            tracker.setState(Boolean.FALSE);
                                            break;
                                        }
                                        break;
                                }
                            }
                        }
                        break;
                }
                break;
            case 2:
                NetworkTypeMonitor owner = (NetworkTypeMonitor) payload;
                // No work is done here. A task holding this receiver and the context runs later on
                // the monitor's executor.
                owner.executor.execute(new ReceiverTask(this, context, (byte) 1));
                break;
            default:
                LazyHolder provider = (LazyHolder) payload;
                ((Provider) provider.getValue()).update();
                break;
        }
    }
}
