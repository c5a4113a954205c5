package X;

import app.payments.transactiondetails.MediaSource;

/** What the suggestions request needs to know about the edited media: where it came from. */
public final class EditE2eeParams {
    /**
     * The origin of the media being edited, passed with the suggestions request.
     */
    public final MediaSource source;

    public EditE2eeParams(MediaSource source) {
        this.source = source;
    }
}
