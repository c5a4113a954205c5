/*
 * Wraps one id so it can be compared by value and sent through an Android Parcel; equality and
 * hashCode both depend on the id alone, null included.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** The personalization a bot is opened with (a persona variant chosen for the user), by id. */
public class BotPersonalization implements Parcelable {
    public final String id;

    public BotPersonalization(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null ids as equal, so two instances built with null are equal.
        return other instanceof BotPersonalization && Objects.equals(((BotPersonalization) other).id, id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
    }

    public static final Creator<BotPersonalization> CREATOR = new Creator<BotPersonalization>() {
        @Override
        public BotPersonalization createFromParcel(Parcel in) {
            // Reads back the single string writeToParcel wrote; both sides must keep the same
            // order.
            return new BotPersonalization(in.readString());
        }

        @Override
        public BotPersonalization[] newArray(int size) {
            return new BotPersonalization[size];
        }
    };
}
