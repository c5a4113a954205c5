package X;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.TextEmojiLabel;

/** The view holder of one contact picker row: the row view, its status line and its selection box. */
public class ContactViewHolder extends RecyclerView.ViewHolder {
    /** The row itself, under the names the pickers use for it. */
    public final View rowView;
    /**
     * rowView and rootView are always the same view.
     */
    public final View rootView;
    /** The status line under the name (pickers call it subtitle or status label). */
    public final TextEmojiLabel subtitle;
    /**
     * subtitle and statusLabel are the same label, so setting one sets the other.
     */
    public final TextEmojiLabel statusLabel;
    /** The row's selection check box. */
    public final CompoundButton checkBox;
    /**
     * checkBox and selectionBox are the same box.
     */
    public final CompoundButton selectionBox;
    /** The contact the row shows now; rebinding a recycled row replaces it. */
    public Object contact;
    /** The row's photo. */
    public final ContactAvatarView avatar;

    public ContactViewHolder(View row, TextEmojiLabel status, CompoundButton selection) {
        super(row);
        this.rowView = row;
        this.rootView = row;
        this.subtitle = status;
        this.statusLabel = status;
        this.checkBox = selection;
        this.selectionBox = selection;
        // A row with no view tagged "avatar" gets a new, unattached avatar view. Updating it shows
        // nothing on screen.
        View photo = row.findViewWithTag("avatar");
        this.avatar = photo instanceof ContactAvatarView ? (ContactAvatarView) photo : new ContactAvatarView(row.getContext());
    }

    /** Shows text on the status line, italic when style is 2 (Typeface.ITALIC), bold when 1. */
    public void showStatus(String text, boolean visible, int style) {
        statusLabel.setText(text);
        // The style is a Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic.
        statusLabel.setTypeface(null, style);
        // GONE also frees the label's space in the row, not just its pixels.
        statusLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the row's contact name. */
    public final ContactNameBinder nameBinder = new ContactNameBinder(itemView);
}
