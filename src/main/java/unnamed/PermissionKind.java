package unnamed;

/**
 * What PermissionActions.request asks for, by ordinal: the primary runtime permission (the camera),
 * the secondary one (notifications, Android 13+), exact alarms (Android 12+ settings) and full-screen
 * alarms (Android 14+ settings).
 */
public enum PermissionKind {
    PRIMARY,
    SECONDARY,
    EXACT_ALARM,
    FULL_SCREEN_INTENT
}
