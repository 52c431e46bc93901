// Stand-in for Compose ui's text-classification action start (PendingIntent.send) under the name the code uses.
package unnamed;

import android.app.PendingIntent;

public final class PendingIntentHelper {
    private PendingIntentHelper() {
    }

    public static void start(PendingIntent pendingIntent) {
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            android.util.Log.e("PendingIntentHelper", "error sending pendingIntent: " + pendingIntent, e);
        }
    }
}
