package app.payments.transactiondetails;

import android.view.View;

/** A tap on a loaded sticker: the sticker plays again. */
public class RowClickListener extends ClickListener {
    public final StickerRowHolder holder;

    public RowClickListener(StickerRowHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewClicked(View view) {
        // Each tap calls refresh on the row's sticker view.
        holder.stickerView.refresh();
    }
}
