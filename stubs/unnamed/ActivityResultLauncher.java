// Stand-in for androidx.activity's ActivityResultLauncher (rememberLauncherForActivityResult with the CreateDocument / OpenDocument contracts) under the name the code uses.
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A document launcher of an Activity: launch (Z) starts the contract's intent for a result, and the
 * result's uri (null when cancelled) goes to onResult. Results come back through a headless
 * framework Fragment added to the Activity, as androidx's result registry gets them from its
 * ComponentActivity.
 */
public final class ActivityResultLauncher {
    /** CreateDocument(mimeType): the input is the suggested file name. */
    public static final int CREATE_DOCUMENT = 0;
    /** OpenDocument: the input is the array of mime types to offer. */
    public static final int OPEN_DOCUMENT = 1;

    private static final String TAG = "unnamed.ActivityResultLauncher.results";

    private final Activity activity;
    private final int contract;
    private final String mimeType;
    private final Function1<Object, Object> onResult;

    public ActivityResultLauncher(Activity activity, int contract, String mimeType, Function1<Object, Object> onResult) {
        this.activity = activity;
        this.contract = contract;
        this.mimeType = mimeType;
        this.onResult = onResult;
    }

    /** The contract's intent for input. */
    public Intent createIntent(Object input) {
        if (contract == CREATE_DOCUMENT) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
    }

    /** launch(input): starts the contract's activity; its result reaches onResult. */
    public void Z(Object input) {
        ResultFragment.of(activity).start(createIntent(input), this);
    }

    void deliver(int resultCode, Intent data) {
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        onResult.invoke(uri);
    }

    /** The headless fragment that starts the launchers' activities and receives their results. */
    public static final class ResultFragment extends Fragment {
        private final Map<Integer, ActivityResultLauncher> pending = new HashMap<>();
        private int nextRequestCode = 0x4B00;

        static ResultFragment of(Activity activity) {
            FragmentManager manager = activity.getFragmentManager();
            ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new ResultFragment();
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
            return fragment;
        }

        void start(Intent intent, ActivityResultLauncher launcher) {
            int requestCode = nextRequestCode++;
            pending.put(requestCode, launcher);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            ActivityResultLauncher launcher = pending.remove(requestCode);
            if (launcher != null) {
                launcher.deliver(resultCode, data);
            }
        }
    }
}
