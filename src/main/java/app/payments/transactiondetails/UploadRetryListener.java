package app.payments.transactiondetails;

import android.view.View;

/** A tap on the retry control of a failed upload: the upload runs again and the row shows it. */
public class UploadRetryListener extends ClickListener {
    public final StickerRowHolder holder;

    public UploadRetryListener(StickerRowHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewClicked(View view) {
        // A message that never had a transfer gets one before it is marked running.
        if (holder.message.transfer == null) {
            holder.message.transfer = new MessageTransfer(true);
        }
        holder.message.transfer.running = true;
        // The row shows progress right after the flag is set.
        holder.showDownloading();
    }
}
