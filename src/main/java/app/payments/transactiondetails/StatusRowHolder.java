package app.payments.transactiondetails;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnerio.R;
import com.pelnerio.StatusesFragment;

/** The views of one contact's row in the statuses list, and how a contact is shown in them. */
public class StatusRowHolder {
    public final StatusesFragment fragment;
    public final ImageView photoView;
    public final TextView nameView;
    public final TextView dateView;
    public final View dividerView;

    /**
     * Looks the views up once, so rebinding a recycled row needs no lookups.
     */
    public StatusRowHolder(StatusesFragment fragment, View view) {
        this.fragment = fragment;
        this.photoView = view.findViewById(R.id.contact_photo);
        this.nameView = view.findViewById(R.id.contact_name);
        this.dateView = view.findViewById(R.id.date_time);
        this.dividerView = view.findViewById(R.id.divider);
    }

    /** Shows the contact's name and when it last posted; seen and muted contacts are dimmed. */
    public void bind(Participant participant) {
        nameView.setText(participant.name);
        // Relative time such as "5 minutes ago", measured against the current clock and rounded to
        // whole minutes.
        dateView.setText(DateUtils.getRelativeTimeSpanString(participant.lastStatusTime, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
        // Section 0 is drawn fully opaque; every other section is drawn at half alpha.
        photoView.setAlpha(participant.getSection() == 0 ? 1.0f : 0.5f);
    }
}
