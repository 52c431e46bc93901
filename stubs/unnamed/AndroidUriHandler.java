// Stand-in for Compose ui's AndroidUriHandler under the name the code uses: a(uri) opens the uri with ACTION_VIEW.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AndroidUriHandler implements UriHandler {
    private final Context context;

    public AndroidUriHandler(Context context) {
        this.context = context;
    }

    /** openUri: starts ACTION_VIEW on uri (ActivityNotFoundException when nothing handles it). */
    public void a(String uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
