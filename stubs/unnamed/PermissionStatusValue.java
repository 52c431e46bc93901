// Stand-in for Accompanist permissions' PermissionStatus (Granted, or Denied with whether to show a rationale) under the name the code uses.
package unnamed;

public interface PermissionStatusValue {
}
