package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.zentaza.qralarm.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An onboarding page button's action, done by the host Activity (OnboardingHost): kind 0 downloads
 * the QR code, kind 1 previews the emergency task. A host that cannot shows "There was an issue
 * opening the page".
 */
public final class HostAction implements Function0<Object> {
    public final Context context;
    public final byte kind;

    public HostAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (context instanceof OnboardingHost) {
            OnboardingHost host = (OnboardingHost) context;
            if (kind == 0) {
                host.downloadQrCode();
            } else {
                host.previewEmergencyTask();
            }
        } else {
            Toast.makeText(context, R.string.issue_opening_the_page, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
