package app.payments.transactiondetails;

import android.view.View;

/** A tap on the retry control of a failed download: the download runs again and the row shows it. */
public class DownloadRetryListener extends ClickListener {
    public final StickerRowHolder holder;

    public DownloadRetryListener(StickerRowHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewClicked(View view) {
        // A message that never had a transfer gets a new one, so retry also works on the first
        // tap.
        if (holder.message.transfer == null) {
            holder.message.transfer = new MessageTransfer(false);
        }
        holder.message.transfer.running = true;
        holder.showDownloading();
    }
}
