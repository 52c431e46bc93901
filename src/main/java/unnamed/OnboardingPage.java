package unnamed;

import java.util.List;

/**
 * The onboarding's pages, in order: the first one's button reads "Get started", the last one's
 * "Let's go"; on PERMISSIONS the button waits until the permissions the app needs are granted.
 */
public enum OnboardingPage {
    WELCOME,
    SCAN_TO_DISMISS,
    DOWNLOAD_CODE,
    EMERGENCY_TASK,
    PERMISSIONS;

    /** The pages in order (Kotlin's EnumEntries). */
    public static final List<OnboardingPage> entries = List.of(values());
}
