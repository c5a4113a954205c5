package app.payments.transactiondetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of one row of a groups list: the group's photo and name. */
public class GroupRowHolder {
    /**
     * A holder is stored as the row's tag, so a recycled row finds its views without building them
     * again.
     */
    public final ImageView photo;
    public final TextView name;

    public GroupRowHolder(ImageView photo, TextView name) {
        this.photo = photo;
        this.name = name;
    }
}
