/*
 * Row view holder for the viewer list that finds the photo, name and date views once per row view
 * and keeps the jid of the bound viewer.
 */
package app.payments.transactiondetails;

import X.AccessibilityUtils;
import com.lanvedor.jid.UserJid;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnerio.R;
import com.lanvedor.TextEmojiLabel;
import com.pelnerio.yo.yo;

public class ViewerRowHolder extends ViewHolderBase {
    public final ImageView photoView;
    public final TextEmojiLabel nameView;
    public final TextView dateView;
    /**
     * Set in onBindViewHolder and replaced whenever the holder is rebound to another row.
     */
    public UserJid contact;

    public ViewerRowHolder(View view) {
        super(view);
        this.photoView = (ImageView) view.findViewById(R.id.contact_photo);
        // The photo view is disabled, so the photo in a row does not take input.
        this.photoView.setEnabled(false);
        this.nameView = (TextEmojiLabel) view.findViewById(R.id.contact_name);
        AccessibilityUtils.applyAccessibility(this.nameView);
        this.dateView = (TextView) view.findViewById(R.id.date_time);
        yo.ChangeSize(this.dateView, 2);
    }
}
