/*
 * A Parcelable holding a list sheet's type, title and sections, so it can travel in a fragment's
 * arguments. writeToParcel writes type, title, then the sections as a typed list. CREATOR reads
 * them back in that same order, using SelectListSection.CREATOR for each section. Changing the
 * order on one side without the other would misread every field.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the list sheet shows (its "arg_select_list_content" argument): the message type (8 preselects
 * the first choice and confirms instead of sending), the sheet's title and the sections.
 */
public final class SelectListContent implements Parcelable {
    public final int type;
    public final String title;
    public final List<SelectListSection> sections;

    public SelectListContent(int type, String title, List<SelectListSection> sections) {
        this.type = type;
        this.title = title;
        this.sections = sections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeTypedList(sections);
    }

    public static final Creator<SelectListContent> CREATOR = new Creator<SelectListContent>() {
        @Override
        public SelectListContent createFromParcel(Parcel in) {
            // These reads must mirror writeToParcel's order: int, string, then the typed list.
            int type = in.readInt();
            String title = in.readString();
            // readTypedList fills this fresh list, so the restored content gets its own list of
            // newly created sections.
            List<SelectListSection> sections = new ArrayList<>();
            in.readTypedList(sections, SelectListSection.CREATOR);
            return new SelectListContent(type, title, sections);
        }

        @Override
        public SelectListContent[] newArray(int size) {
            return new SelectListContent[size];
        }
    };
}
