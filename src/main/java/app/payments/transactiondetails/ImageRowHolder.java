/*
 * Wires an image row's thumbnail, date and status views and offers them for shared-element
 * transitions. The constructor looks each view up once and gives the thumbnail a description, an
 * ImageClickListener built with the span count, and the owner's long-click listener.
 * setDateVisible shows or hides the date and status together.
 */
package app.payments.transactiondetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnerio.R;

import java.util.ArrayList;

public class ImageRowHolder {
    public final ImageRowContext owner;
    public final TextView date;
    public final ImageView status;
    public final ImageView thumb;

    public ImageRowHolder(ImageRowContext owner, View itemView, int spanCount) {
        super();
        this.owner = owner;
        this.thumb = (ImageView) itemView.findViewById(R.id.thumb);
        this.date = (TextView) itemView.findViewById(R.id.date);
        // The status view can be missing from the layout, in which case findViewById returns null,
        // and every later use checks for that.
        this.status = (ImageView) itemView.findViewById(R.id.status);
        this.thumb.setContentDescription(owner.strings.getString(R.string.action_open_image));
        this.thumb.setOnClickListener(new ImageClickListener(this, owner, spanCount));
        this.thumb.setOnLongClickListener(owner.longClickListener);
    }

    public void addSharedElements(ArrayList<MergeResult<View, String>> list, CaptionMessage msg) {
        list.add(new MergeResult(this.thumb, MessageViewUtils.getImageTransitionName(msg)));

        // A hidden date is left out, so no transition is set up for it.
        if (date.getVisibility() == View.VISIBLE) {
            list.add(new MergeResult(this.date, MessageViewUtils.getDateTransitionName(msg)));
        }

        if (status != null) {
            list.add(new MergeResult(this.status, MessageViewUtils.getStatusTransitionName(msg)));
        }
    }

    public void setDateVisible(boolean visible) {
        date.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (status != null) {
            status.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
