/*
 * Chooses and composes the body of each onboarding page. The two text pages go through textPage;
 * the download and emergency pages build an OnboardingContent around a remembered host action;
 * PERMISSIONS hands over to PermissionsPage.show with the shared flag. Every branch runs inside
 * the caller's composer, so each helper has to close every group it opens before it returns.
 */
package unnamed;

import com.zentaza.qralarm.R;
import kotlin.jvm.functions.Function0;

/** The content of each onboarding page, as the pager composes it. */
public final class OnboardingPages {
    private static final int TEXT_PAGE_KEY = 1741063306;

    private OnboardingPages() {
    }

    /** The content of page; permissionsGranted is the flag the PERMISSIONS page keeps. */
    static void page(OnboardingPage page, ReadableState permissionsGranted, Composer composer) {
        switch (page) {
            case WELCOME:
                textPage(R.string.app_name, R.string.onboarding_welcome_description, composer);
                break;
            case SCAN_TO_DISMISS:
                textPage(R.string.onboarding_scan_title, R.string.onboarding_scan_description, composer);
                break;
            case DOWNLOAD_CODE:
                // The same kind byte, 0 here and 1 below, goes to both the remembered action and
                // the content, so each page's button stays paired with its own action; the content
                // is composed at once with changed 0.
                new OnboardingContent(hostAction((byte) 0, composer), (byte) 0).invoke(ColumnContentScope.INSTANCE, composer, 0);
                break;
            case EMERGENCY_TASK:
                new OnboardingContent(hostAction((byte) 1, composer), (byte) 1).invoke(ColumnContentScope.INSTANCE, composer, 0);
                break;
            // Default covers PERMISSIONS, the one constant the cases above leave out.
            default:
                PermissionsPage.show(permissionsGranted, composer);
                break;
        }
    }

    /** The page button's action (remembered at this place). */
    private static Function0<Object> hostAction(byte kind, Composer composer) {
        // The action is made once for this slot and reused on recomposition, so composer.context
        // is read only when it is first created.
        Object action = composer.rememberedValue();
        if (action == Composer.EMPTY) {
            action = new HostAction(composer.context, kind);
            composer.updateRememberedValue(action);
        }
        return (Function0<Object>) action;
    }

    /** A page of a title and a description, centred, 24dp from the edges. */
    static void textPage(int title, int description, Composer composer) {
        // One replace group wraps the page. The column node that startNode opens is closed by
        // endGroup(true), then the group itself by endGroup(false), and that order must be kept.
        composer.startReplaceGroup(TEXT_PAGE_KEY);
        ColumnPolicy policy = ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeUiNodeSetters.CENTER_HORIZONTALLY, composer, 48);
        ThemeRows.startNode(policy, PaddingModifierHelpers.paddingAll(SizeModifiers.fullWidth, 24.0f), composer);
        Typography typography = ThemeTypography.typography(composer);
        MaterialText.text(StringResources.stringResource(title, composer), PaddingModifierHelpers.padding(BaseModifier.INSTANCE, 0.0f, 24.0f, 0.0f, 16.0f, 5), 0L,
                null, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, typography.c, composer, 0, 0, 130044);
        MaterialText.text(StringResources.stringResource(description, composer), BaseModifier.INSTANCE, 0L, null, 0L, 0L, new TextAlign(3), 0L, 0,
                false, 0, 0, typography.j, composer, 0, 0, 130044);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
