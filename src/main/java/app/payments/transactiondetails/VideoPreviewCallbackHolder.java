/*
 * Keeps a reference to the video preview fragment and implements the preview callback interface
 * without adding any methods.
 */
package app.payments.transactiondetails;

import com.pelnerio.gallerypicker.VideoPreviewFragment;

public class VideoPreviewCallbackHolder implements VideoPreviewCallback{
    public final VideoPreviewFragment fragment;

    public VideoPreviewCallbackHolder(VideoPreviewFragment fragment) {
        this.fragment = fragment;
    }
}
