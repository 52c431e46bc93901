package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;
import com.zentaza.qralarm.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MultiCaseLambda case 2's coroutine body, run on the main thread: opens uri in the app that views it,
 * or shows the issue_opening_the_page toast when none does.
 */
public final class ShowUriCoroutine implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final Context context;
    public final Resources resources;
    public final byte kind;

    public ShowUriCoroutine(Uri uri, Context context, Resources resources, Object continuation, byte kind) {
        this.uri = uri;
        this.context = context;
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, resources.getString(R.string.issue_opening_the_page), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
