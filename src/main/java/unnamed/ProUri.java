package unnamed;

import android.net.Uri;

/** The Pro version's link: open its store page (market://, else the web page, else a toast). */
public final class ProUri implements UriResult {
    public final Uri uri;

    public ProUri(Uri uri) {
        this.uri = uri;
    }
}
