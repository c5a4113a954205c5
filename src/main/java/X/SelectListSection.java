/*
 * A Parcelable section of a list message holding a title, an optional subtitle and its
 * SelectListItems. They are parceled in that order, and CREATOR rebuilds the section, using
 * SelectListItem.CREATOR for each item.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A titled group of choices of a list message; the subtitle shows above its first choice. */
public final class SelectListSection implements Parcelable {
    public final String title;
    public final String subtitle;
    public final List<SelectListItem> items;

    public SelectListSection(String title, String subtitle, List<SelectListItem> items) {
        // A null title becomes an empty string, so every section, whether built directly or read
        // from a parcel, has a non-null title.
        this.title = title == null ? "" : title;
        this.subtitle = subtitle;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeTypedList(items);
    }

    public static final Creator<SelectListSection> CREATOR = new Creator<SelectListSection>() {
        @Override
        public SelectListSection createFromParcel(Parcel in) {
            String title = in.readString();
            String subtitle = in.readString();
            List<SelectListItem> items = new ArrayList<>();
            // Rebuilds the items into a new ArrayList through SelectListItem.CREATOR, matching the
            // writeTypedList call above.
            in.readTypedList(items, SelectListItem.CREATOR);
            return new SelectListSection(title, subtitle, items);
        }

        @Override
        public SelectListSection[] newArray(int size) {
            return new SelectListSection[size];
        }
    };
}
