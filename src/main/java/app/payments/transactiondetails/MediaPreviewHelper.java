/*
 * Keeps a media preview activity next to the plain Activity handed to ActivityHolder, and adds no
 * behavior of its own.
 */
package app.payments.transactiondetails;

import android.app.Activity;

import com.pelnerio.gallerypicker.MediaPreviewActivity;

public class MediaPreviewHelper extends ActivityHolder {
    public final MediaPreviewActivity activity;

    public MediaPreviewHelper(MediaPreviewActivity mediaPreviewActivity, Activity activity) {
        super(activity);
        this.activity = mediaPreviewActivity;
    }
}
