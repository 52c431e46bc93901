/*
 * Restores two kinds of parcelable values, chosen by the kind byte: non-zero reads a map of string
 * keys to lists, and zero reads a state value with its snapshot policy. Both createFromParcel
 * forms and newArray branch on the same byte. The one-argument form passes a null loader, so each
 * reader falls back to a class's own loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public StateCreator(byte kind) {
        this.kind = kind;
    }

    public static ParcelableMap readMap(Parcel parcel, ClassLoader loader) {
        if (loader == null) {
            loader = ParcelableMap.class.getClassLoader();
        }

        // The count comes first, then that many key and value pairs. A null key skips the value
        // read for that entry, and a null value throws.
        int readInt = parcel.readInt();
        ListMapBuilder builder = new ListMapBuilder(readInt);

        int i = 0;
        while (i < readInt) {
            String key = parcel.readString();
            if (key != null) {
                Object readValue = parcel.readValue(loader);
                if (readValue == null)
                    throw new NullPointerException();
                builder.put(key, (List) readValue);
            }

            ++i;
        }

        // The map view is created once and cached on the builder.
        MapView mapView = builder.mapView;
        if (mapView == null) {
            mapView = new MapView(builder);
            builder.mapView = mapView;
        }

        return new ParcelableMap(mapView);
    }

    public static ParcelableState readState(Parcel parcel, ClassLoader loader) {
        Object stateValue = parcel.readValue(loader == null ? StateCreator.class.getClassLoader() : loader);
        // The policy code follows the value. Codes 0, 1 and 2 pick a policy, while any other code,
        // such as 5, logs a warning and restores null.
        int state = parcel.readInt();

        SnapshotPolicy policy;
        if (state == 0) {
            policy = Keys.NEVER;
        } else if (state == 1) {
            policy = Policies.STRUCTURAL;
        } else if (state == 2) {
            policy = Policies.REFERENTIAL;
        } else {
            Errors.warn(DataClassHelpers.message(state, "Unsupported MutableState policy ", " was restored"));
            return null;
        }

        return new ParcelableState(stateValue, policy);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (this.kind != 0) {
            return readMap(parcel, loader);
        }

        return readState(parcel, loader);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type mirrors createFromParcel, so a kind byte of 3 gets a ParcelableMap array.
        if (this.kind != 0) {
            return new ParcelableMap[size];
        }

        return new ParcelableState[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        byte kind = this.kind;
        ClassLoader loader = null;

        Object fromParcel;
        if (kind != 0) {
            fromParcel = readMap(parcel, loader);
        } else {
            fromParcel = readState(parcel, loader);
        }

        return fromParcel;
    }
}
