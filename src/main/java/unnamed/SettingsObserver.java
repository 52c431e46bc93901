/*
 * Turns each content-change callback, run on the given Handler, into a Unit offered to a channel,
 * so a collector can react to changes without the callback blocking.
 */
package unnamed;

import kotlin.Unit;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final kotlinx.coroutines.channels.Channel lock;

    public SettingsObserver(kotlinx.coroutines.channels.Channel lock, Handler handler) {
        super(handler);
        this.lock = lock;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // offer never suspends this callback; when the channel has no room, this signal is not
        // queued.
        lock.offer(Unit.INSTANCE);
    }
}
