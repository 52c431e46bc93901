/*
 * Rebuilds parcelled objects for the kind chosen at construction: kind 1 gives an AlarmDraft and
 * kind 5 a Code, and any other kind throws from both methods. Reads are strictly positional, so
 * each one must match the writer's field order and type one for one. Nullable fields carry a
 * leading int flag, where 0 means null and no value follows.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Pair;

/**
 * Parcelable.Creator of the app's parcelable classes, picked by kind: 1 reads an AlarmDraft and 5 a
 * Code, each in the order its writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    /**
     * A 0 flag gives null with nothing more read; any other flag is followed by the value itself,
     * so the ints 1 then 7 yield 7.
     */
    private static Integer readOptionalInt(Parcel in) {
        return in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
    }

    private static Code readOptionalCode(Parcel in) {
        return in.readInt() == 0 ? null : readCode(in);
    }

    /**
     * Three fields in a fixed order: a long id, then value, then the string that becomes the
     * Code's third constructor argument.
     */
    private static Code readCode(Parcel in) {
        long id = in.readLong();
        String value = in.readString();
        return new Code(id, value, in.readString());
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 1: {
                Integer hour = readOptionalInt(in);
                Integer minute = readOptionalInt(in);
                long date = in.readLong();
                boolean sticky = in.readInt() != 0;
                RepeatingSchedule schedule = RepeatingSchedule.read(in);
                Pair snooze = (Pair) in.readSerializable();
                Ringtone ringtone = Ringtone.valueOf(in.readString());
                // Both custom-sound Uris are read with this class's loader, and either may come
                // back null when the writer wrote a null parcelable.
                Uri currentUri = in.readParcelable(ParcelCreator.class.getClassLoader());
                Uri temporaryUri = in.readParcelable(ParcelCreator.class.getClassLoader());
                Integer volume = readOptionalInt(in);
                boolean vibrations = in.readInt() != 0;
                boolean codeEnabled = in.readInt() != 0;
                Code currentCode = readOptionalCode(in);
                Code temporaryCode = readOptionalCode(in);
                boolean openLink = in.readInt() != 0;
                int cancelLock = in.readInt();
                boolean emergency = in.readInt() != 0;
                String label = in.readString();
                int gentleWakeup = in.readInt();
                int temporaryMute = in.readInt();
                return new AlarmDraft(hour, minute, date, sticky, schedule, snooze, ringtone, currentUri, temporaryUri,
                        volume, vibrations, codeEnabled, currentCode, temporaryCode, openLink, cancelLock, emergency,
                        label, gentleWakeup, temporaryMute);
            }
            case 5:
                return readCode(in);
            default:
                throw new IllegalStateException("No parcelable class for kind " + kind);
        }
    }

    /**
     * The array type follows kind, so the platform gets arrays of the exact parcelable class.
     */
    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new AlarmDraft[size];
            case 5:
                return new Code[size];
            default:
                throw new IllegalStateException("No parcelable class for kind " + kind);
        }
    }
}
