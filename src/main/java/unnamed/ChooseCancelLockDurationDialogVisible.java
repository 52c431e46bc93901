/*
 * Stateless screen event. Every instance equals every other, so equals checks only the type and
 * hashCode returns a fixed constant that stays consistent with it.
 */
package unnamed;

public final class ChooseCancelLockDurationDialogVisible extends ScreenEvent {
  public ChooseCancelLockDurationDialogVisible() {
    super();
  }

  @Override
  public boolean equals(final Object obj) {
    return this == obj || obj instanceof ChooseCancelLockDurationDialogVisible;
  }

  @Override
  public int hashCode() {
    return 1231;
  }

  public String toString() {
    return "ChooseCancelLockDurationDialogVisible(isVisible=true)";
  }
}
