/*
 * Holds the storage usage loading header view; only the view is kept, not the activity.
 */
package app.payments.transactiondetails;

import android.view.View;

import com.pelnerio.StorageUsageActivity;

public class LoadingHeaderViewHolder extends ViewHolderBase {
	public LoadingHeaderViewHolder (StorageUsageActivity activity, View itemView) {
		super(itemView);
	}
}
