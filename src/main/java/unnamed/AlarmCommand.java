package unnamed;

/**
 * A command of the ringing alarm's screens to the alarm (TryTemporarilyMuteAlarm: silence it for a
 * number of seconds).
 */
public abstract class AlarmCommand {
}
