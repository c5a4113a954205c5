/*
 * Renders one status participant row, reusing a StatusRowHolder kept in the view's tag, and shows
 * the divider only when the next row is another participant row.
 */
package app.payments.transactiondetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.R;
import com.pelnerio.StatusesFragment;

public class StatusesRowView implements StatusRowFactory {
	public final Participant statusItem;
	public View rowView;
	public boolean isDividerVisible;
	public final StatusesFragment fragment;

	public StatusesRowView (StatusesFragment fragment, Participant statusItem) {
		this.fragment = fragment;
		this.statusItem = statusItem;
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent, Context context) {
		View view = convertView;
		StatusRowHolder holder;
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = LayoutInflaterHelper.inflate(fragment.waResources, inflater, R.layout.statuses_row, parent, false);
			// The holder is created once per inflated view and found again through the tag on
			// reuse.
			holder = new StatusRowHolder(fragment, view);
			view.setTag(holder);
		} else {
			holder = (StatusRowHolder) view.getTag();
		}
		rowView = view;
		holder.bind(statusItem);
		// itemCount is the last index, so position + 1 is valid only below it; with 5 rows,
		// position 3 checks row 4, and position 4 hides the divider.
		int itemCount = fragment.statusesAdapter.getCount() - 1;
		if (position < itemCount) {
			if (fragment.statusesAdapter.data.rows.get(position + 1) instanceof StatusesRowView) {
				holder.dividerView.setVisibility(View.VISIBLE);
				return view;
			}
		}
		holder.dividerView.setVisibility(View.INVISIBLE);
		return view;
	}
}
