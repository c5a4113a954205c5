/*
 * A Parcelable choice of a list message, written as its three strings in the order id, title,
 * description. CREATOR reads them back in that same order. Any of the three may be null, since
 * writeString and readString carry null through.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

/** One choice of a list message: its id (what the reply carries), title and description. */
public final class SelectListItem implements Parcelable {
    public final String id;
    public final String title;
    public final String description;

    public SelectListItem(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
    }

    public static final Creator<SelectListItem> CREATOR = new Creator<SelectListItem>() {
        @Override
        public SelectListItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads land in id, title and
            // description in the order they were written.
            return new SelectListItem(in.readString(), in.readString(), in.readString());
        }

        @Override
        public SelectListItem[] newArray(int size) {
            return new SelectListItem[size];
        }
    };
}
