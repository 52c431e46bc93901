package unnamed;

/** An event of the scan screen's camera-permission handling (MultiCaseLambda case 3 routes it). */
public interface PermissionEvent {
}
