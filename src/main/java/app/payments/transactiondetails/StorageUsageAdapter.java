/*
 * Adapts the activity's storage usage items to a list, with an optional loading header at position
 * 0 that shifts every item down by one. Each row looks up the chat's contact, loads its avatar,
 * shows its name and formats its overall size. The name is highlighted while a search query is
 * set. updateChatMemory keeps the list sorted after a size change or removal.
 */
package app.payments.transactiondetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.R;
import com.pelnerio.StorageUsageActivity;

import java.util.Collections;
import java.util.List;

public class StorageUsageAdapter extends AdapterBase<ViewHolderBase> {

	public final StorageUsageActivity activity;
	public List<StorageUsageItem> items;
	public boolean showLoadingHeader;

	public StorageUsageAdapter (StorageUsageActivity activity, List items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getItemCount () {
		int count = items.size();
		return showLoadingHeader ? count + 1 : count;
	}

	@Override
	public int getItemViewType (int position) {
		// Type 1 is the loading header and exists only at position 0 while showLoadingHeader is
		// set; every other position is type 0.
		return position == 0 && showLoadingHeader ? 1 : 0;
	}

	@Override
	public ViewHolderBase onCreateViewHolder (ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		if (viewType == 1) {
			View loadingHeader = inflater.inflate(R.layout.storage_usage_loading_header, parent, false);
			return new LoadingHeaderViewHolder(activity, loadingHeader);
		}
		View rowView = LayoutInflaterHelper.inflate(((WaBaseActivity) activity).waResources, inflater, R.layout.storage_usage_row_item, parent, false);
		return new StorageUsageRowViewHolder(activity, rowView);
	}

	@Override
	public void onBindViewHolder (ViewHolderBase holder, int position) {
		if (holder instanceof StorageUsageRowViewHolder) {
			StorageUsageRowViewHolder rowViewHolder = (StorageUsageRowViewHolder) holder;
			// With the header shown, position 3 reads items[2].
			StorageUsageItem item = items.get(position - (showLoadingHeader ? 1 : 0));
			Contact contact = rowViewHolder.activity.contactStore.getContact(item.getChat());
			if (contact != null) {
				AvatarLoader avatarLoader = rowViewHolder.activity.avatarLoader;
				avatarLoader.load(contact, rowViewHolder.thumbnail, true,
					new AvatarCallback(avatarLoader.loadRequests.callbacks, contact));
				if (rowViewHolder.activity.searchQuery != null) {
					rowViewHolder.nameView.setHighlightedName(contact, rowViewHolder.activity.searchResult);
				} else {
					rowViewHolder.nameView.setName(contact);
				}
				WaResources waResources = ((WaBaseActivity) rowViewHolder.activity).waResources;
				String formattedSize = PaymentMethodFormatter.formatStorageSize(waResources, item.chatMemory.overallSize);
				rowViewHolder.sizeText.setText(formattedSize);
				rowViewHolder.itemView.setOnClickListener(new StorageRowClickListener(rowViewHolder, item));
			} else {
				// A recycled holder may still carry an earlier row's click listener, so it is
				// cleared when the contact is missing; the name, avatar and size are left as they
				// were.
				rowViewHolder.itemView.setOnClickListener(null);
			}
		}
	}

	public void setHeaderVisibility (int visibility) {
		// Any value other than VISIBLE hides the header and reports position 0 as removed.
		showLoadingHeader = visibility == View.VISIBLE;
		if (visibility == View.VISIBLE) {
			notifyItemInserted(0);
		} else {
			notifyItemRemoved(0);
		}
	}

	public void updateChatMemory (Chat chat, ChatMemory chatMemory) {
		int index = -1;
		for (StorageUsageItem item : items) {
			if (item.getChat().equals(chat)) {
				index = items.indexOf(item);
				break;
			}
		}
		if (index != -1) {
			StorageUsageItem storageUsageItem = items.get(index);
			// Null memory removes the chat's entry; otherwise the item is updated. Either way the
			// list is re-sorted and a full change is notified. An unknown chat leaves the list
			// unchanged.
			if (chatMemory != null) {
				storageUsageItem.chatMemory = chatMemory;
				items.set(index, storageUsageItem);
			} else {
				items.remove(index);
			}
			Collections.sort(items);
			super.observable.notifyChanged();
		}
	}
}
