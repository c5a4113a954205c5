package app.payments.transactiondetails;

import android.view.View;

/** A tap on a running download's control: the download stops and the row offers to retry. */
public class DownloadTransferListener extends ClickListener {
    public final StickerRowHolder holder;

    public DownloadTransferListener(StickerRowHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewClicked(View view) {
        // The message's transfer must be non-null here. Unlike retry, this listener creates none.
        holder.message.transfer.running = false;
        holder.showRetry();
    }
}
