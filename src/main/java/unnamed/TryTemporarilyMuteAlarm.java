/*
 * An alarm command carrying a mute duration in seconds, with equality, hash and text all based on
 * that one number.
 */
package unnamed;

public final class TryTemporarilyMuteAlarm extends AlarmCommand {
    public final int muteDurationInSeconds;

    public TryTemporarilyMuteAlarm(int muteDurationInSeconds) {
        this.muteDurationInSeconds = muteDurationInSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only another instance of this final class can be equal, and only when the durations
        // match.
        if (other instanceof TryTemporarilyMuteAlarm) {
            TryTemporarilyMuteAlarm tryTemporarilyMuteAlarm = (TryTemporarilyMuteAlarm) other;
            return this.muteDurationInSeconds == tryTemporarilyMuteAlarm.muteDurationInSeconds;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a duration of 30 hashes to 30.
        return Integer.hashCode(this.muteDurationInSeconds);
    }

    @Override
    public final String toString() {
        return DataClassHelpers.buildString(this.muteDurationInSeconds, "TryTemporarilyMuteAlarm(muteDurationInSeconds=", ")");
    }
}
