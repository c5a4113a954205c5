/*
 * Keeps a reference to the video preview fragment and implements the secondary preview callback
 * interface without adding any methods.
 */
package app.payments.transactiondetails;

import com.pelnerio.gallerypicker.VideoPreviewFragment;

public class VideoPreviewSecondaryCallbackHolder implements VideoPreviewSecondaryCallback{
    public final VideoPreviewFragment fragment;

    public VideoPreviewSecondaryCallbackHolder(VideoPreviewFragment fragment) {
        this.fragment = fragment;
    }
}
