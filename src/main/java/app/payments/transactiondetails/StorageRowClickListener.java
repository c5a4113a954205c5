/*
 * Opens the storage detail screen for one chat when its row in the storage list is tapped,
 * starting it from the row holder's activity.
 */
package app.payments.transactiondetails;

import android.content.Intent;
import android.view.View;

import com.pelnerio.StorageUsageDetailActivity;

/** A row of the storage list opens the chat's storage detail. */
public class StorageRowClickListener implements View.OnClickListener {
    public final StorageUsageRowViewHolder holder;
    public final StorageUsageItem item;

    public StorageRowClickListener(StorageUsageRowViewHolder holder, StorageUsageItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The chat travels as its raw jid string under the detail activity's EXTRA_JID key.
        holder.activity.startActivity(new Intent(holder.activity, StorageUsageDetailActivity.class)
                .putExtra(StorageUsageDetailActivity.EXTRA_JID, item.getChat().getJid().getRawString()));
    }
}
