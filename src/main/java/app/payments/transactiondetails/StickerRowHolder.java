/*
 * Moves a sticker row's views between display states for the message last passed to bind. bind
 * loads the sticker through the StickerLoader or shows an error image. showRetry, showDownloading
 * and hideControls switch the control frame, button label and click targets between the retry,
 * transfer-in-progress and plain states. The click listeners are built once in the constructor and
 * moved between views by each state. All three state methods read message, so bind must run first.
 */
package app.payments.transactiondetails;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lanvedor.CircularProgressBar;
import com.pelnerio.R;
import com.pelnerio.WaButton;
import com.pelnerio.stickers.StickerView;

public class StickerRowHolder {
    /**
     * Set by bind and read by showRetry and showDownloading; it is null until the first bind.
     */
    public CaptionMessage message;
    public final MediaCache mediaCache = MediaCache.getInstance();
    public final DownloadManager downloadManager = DownloadManager.getInstance();
    public final LocaleStrings stringResolver = LocaleStrings.getInstance();
    public final GifLoader gifLoader = GifLoader.getInstance();
    public final Settings settings = Settings.getInstance();
    public final StickerView stickerView;
    public final CircularProgressBar progressBar;
    public final ImageView cancelButton;
    public final View controlFrame;
    public final WaButton controlButton;
    public final StickerLoader listener;
    /**
     * Built once in the constructor and reattached to different views by the state methods.
     */
    public ClickListener transferListener;
    public ClickListener downloadRetryListener;
    public ClickListener uploadRetryListener;
    public final View.OnClickListener rowClickListener;
    public View rootView;

    public StickerRowHolder(View view, StickerLoader listener) {
        super();
        this.transferListener = new DownloadTransferListener(this);
        this.downloadRetryListener = new DownloadRetryListener(this);
        this.uploadRetryListener = new UploadRetryListener(this);
        this.rowClickListener = new RowClickListener(this);
        this.rootView = view;
        this.stickerView = (StickerView) view.findViewById(R.id.sticker_image);
        this.progressBar = (CircularProgressBar) view.findViewById(R.id.progress_bar);
        // A transparent background, so no ring is painted behind the progress.
        this.progressBar.setProgressBarBackgroundColor(Color.TRANSPARENT);
        this.cancelButton = (ImageView) view.findViewById(R.id.cancel_download);
        this.controlFrame = view.findViewById(R.id.control_frame);
        this.controlButton = (WaButton) view.findViewById(R.id.control_btn);
        this.listener = listener;
    }

    public void showRetry() {
        this.controlFrame.setVisibility(View.VISIBLE);
        MessageViewUtils.updateControlVisibility(false, false, this.controlFrame, this.progressBar, this.cancelButton, this.controlButton);
        this.stickerView.setContentDescription(this.stringResolver.getString(R.string.retry));
        // An upload retry keeps the current sticker image. Only the download retry below swaps in
        // the error image and uses the file size as the button label.
        if (this.message.transfer.isUpload) {
            this.controlButton.setText(this.stringResolver.getString(R.string.retry));
            this.controlButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_upload, 0, 0, 0);
            this.controlButton.setOnClickListener(this.uploadRetryListener);
            this.stickerView.setOnClickListener(this.uploadRetryListener);
            return;
        }
        this.controlButton.setText(MessageUtils.formatSize(this.stringResolver, this.message.fileSize));
        this.controlButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_download, 0, 0, 0);
        this.controlButton.setOnClickListener(this.downloadRetryListener);
        this.stickerView.setOnClickListener(this.downloadRetryListener);
        this.stickerView.setImageResource(R.drawable.sticker_error_in_conversation);
        this.stickerView.setTag(null);
    }

    public void showDownloading() {
        // Only downloads show progress controls; an upload hides the whole control frame.
        if (!this.message.transfer.isUpload) {
            this.controlFrame.setVisibility(View.VISIBLE);
            MessageViewUtils.updateControlVisibility(true, false, this.controlFrame, this.progressBar, this.cancelButton, this.controlButton);
            this.stickerView.setContentDescription(this.stringResolver.getString(R.string.image_transfer_in_progress));
            this.controlButton.setOnClickListener(this.transferListener);
            this.progressBar.setOnClickListener(this.transferListener);
            this.stickerView.setImageResource(R.drawable.sticker_error_in_conversation);
            this.stickerView.setTag(null);
        } else {
            this.controlFrame.setVisibility(View.GONE);
        }
        // In both cases taps on the sticker are cleared until another state method, or bind's
        // loader callback, sets a listener.
        this.stickerView.setOnClickListener(null);
    }

    public void hideControls() {
        this.controlFrame.setVisibility(View.GONE);
        MessageViewUtils.updateControlVisibility(false, false, this.controlFrame, this.progressBar, this.cancelButton, this.controlButton);
        this.controlButton.setOnClickListener(null);
        // In the plain state, a tap on the sticker goes to rowClickListener.
        this.stickerView.setOnClickListener(this.rowClickListener);
    }

    public void bind(QuotedMessage aMessage, boolean invalidate) {
        this.message = aMessage;
        // Clearing first keeps a previous message's sticker from showing while the new one loads.
        if (invalidate) {
            this.stickerView.setImageDrawable(null);
        }

        StickerInfo info = StickerInfo.fromMessage(aMessage);
        final StatusMediaInfo mediaInfo = ((CaptionMessage) aMessage).mediaInfo;
        Assertions.checkNotNull(mediaInfo);
        Resources resources = this.stickerView.getContext().getResources();
        // The same dimension is used for width and height, so the sticker is requested as a
        // square.
        final int dimen = resources.getDimensionPixelSize(R.dimen.conversation_row_sticker_size);
        // The sticker is not clickable until a successful load sets rowClickListener again.
        this.stickerView.setOnClickListener(null);
        this.stickerView.setContentDescription(this.stringResolver.getString(R.string.sticker_message_content_description));
        // This is the error path when there is no local path, or when there is neither a file nor
        // preview data. downloadFailed is then true only if a file is set: a file with no local
        // path sets it, and no file with no preview clears it.
        if (info.localPath == null || (mediaInfo.file == null && aMessage.previewData == null)) {
            mediaInfo.downloadFailed = mediaInfo.file != null;
            this.stickerView.setImageResource(R.drawable.sticker_error_in_conversation);
        } else {
            // The callback uses the mediaInfo captured by this call, so a failure is marked on the
            // media it was started for, not on whatever message is stored later.
            this.listener.load(info, this.stickerView, dimen, dimen, true, new StickerLoader.Listener() {
                public void onStickerLoaded(boolean loaded) {
                    if (!loaded) {
                        mediaInfo.downloadFailed = true;
                        stickerView.setImageResource(R.drawable.sticker_error_in_conversation);
                        return;
                    }
                    stickerView.refresh();
                    stickerView.setOnClickListener(rowClickListener);
                }
            });
        }
        rootView.invalidate();
    }
}
