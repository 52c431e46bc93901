/*
 * Parcelable value made of a numeric id, a required value string and an optional name. equals,
 * hashCode, toString and writeToParcel each use the same three fields, so two Codes that compare
 * equal also hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Code implements Parcelable {

    /**
     * Whatever reads a Code back from a parcel must take a long and then two strings, in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<Code> CREATOR = new ParcelCreator((byte) 5);

    public final long id;
    public final String value;
    public final String name;

    public Code(long id, String value, String name) {
        super();

        // Throws NullPointerException when value is null; name may be null.
        value.getClass();

        this.id = id;
        this.value = value;
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Code)) {
            return false;
        }

        Code code = (Code) other;

        if (this.id != code.id) {
            return false;
        }

        if (!Intrinsics.areEqual(this.value, code.value)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, code.name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) times 31 and folds in value through
        // HashUtils.addStringHash. It then adds the name's hash, or 0 for a null name.
        int mixed = HashUtils.addStringHash(Long.hashCode(this.id) * 31, 31, this.value);
        return mixed + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final String toString() {
        return "Code(id=" + this.id + ", value=" + this.value + ", name=" + this.name + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();

        // This order is the parcel layout: id, value, name.
        parcel.writeLong(this.id);
        parcel.writeString(this.value);
        parcel.writeString(this.name);
    }
}
