/*
 * Static helpers that let an alarm activity appear over the lock screen and turn the screen on
 * when it shows.
 */
package unnamed;

import com.zentaza.qralarm.alarm.activity.AlarmActivity;

public abstract class AlarmActivityWindowHelper {
  public static void showWhenLocked(AlarmActivity alarmActivity) {
    alarmActivity.setShowWhenLocked(true);
  }

  public static void turnScreenOn(AlarmActivity alarmActivity) {
    alarmActivity.setTurnScreenOn(true);
  }
}
