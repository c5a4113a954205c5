/*
 * Caches one storage row's contact photo, used-space text and name view so binding does not search
 * the layout again. It also keeps the activity whose contact store, avatar loader and search state
 * the adapter reads when binding.
 */
package app.payments.transactiondetails;

import android.view.View;
import android.widget.TextView;

import com.pelnerio.R;
import com.pelnerio.StorageUsageActivity;
import com.lanvedor.components.button.ThumbnailButton;

public class StorageUsageRowViewHolder extends ViewHolderBase {

	public final StorageUsageActivity activity;

	public final ContactNameView nameView;
	public final ThumbnailButton thumbnail;
	public final TextView sizeText;

	public StorageUsageRowViewHolder (StorageUsageActivity activity, View itemView) {
		super(itemView);
		this.activity = activity;
		thumbnail = itemView.findViewById(R.id.storage_usage_contact_photo);
		sizeText = itemView.findViewById(R.id.storage_usage_used_space);
		nameView = new ContactNameView(itemView, R.id.storage_usage_contact_name);
	}
}
