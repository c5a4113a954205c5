/*
 * Renders a section title row of the statuses list and, for the muted section, a clickable toggle
 * icon. The title comes from sectionId, and the icon's state and accessibility prompt come from
 * the fragment's muted-section flags.
 */
package app.payments.transactiondetails;

import X.AccessibilityUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnerio.R;
import com.pelnerio.StatusesFragment;
import com.lanvedor.util.Log;
import com.pelnerio.youbasha.others;

public class MutedStatusesSectionRow implements StatusRowFactory {

	public final long sectionId;
	public final StatusesFragment fragment;

	public MutedStatusesSectionRow (StatusesFragment fragment, long sectionId) {
		this.fragment = fragment;
		this.sectionId = sectionId;
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent, Context context) {
		View view = convertView;
		// Disabling the row and hiding it from accessibility happen only at inflation, because a
		// recycled view already carries both.
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = LayoutInflaterHelper.inflate(fragment.waResources, inflater, R.layout.list_section_status, parent, false);
			view.setEnabled(false);
			ViewHelper.setImportantForAccessibility(view, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}
		TextView sectionTitleView = view.findViewById(R.id.title);
		//noinspection ConstantConditions
		others.statusViewSeparator(view, sectionTitleView);
		AccessibilityUtils.markAsHeading(sectionTitleView);
		int titleResource;
		// 0, 1 and 2 pick the recent, viewed and muted titles; any other id is logged and shown
		// with the muted title.
		if (sectionId == 0) {
			titleResource = R.string.recent_updates;
		} else if (sectionId == 1) {
			titleResource = R.string.viewed_updates;
		} else if (sectionId == 2) {
			titleResource = R.string.muted_updates;
		} else {
			Log.e("statusesFragment/invalid id: " + sectionId);
			titleResource = R.string.muted_updates;
		}
		sectionTitleView.setText(fragment.waResources.getString(titleResource));
		ImageView mutedIcon = view.findViewById(R.id.muted_statuses_icon);
		//noinspection ConstantConditions
		if (fragment.mutedSectionEnabled && sectionId == 2 && !fragment.mutedSectionHidden) {
			mutedIcon.setVisibility(View.VISIBLE);
			int mutedIconStringId = fragment.mutedSectionShown ?
									R.string.accessibility_show_muted_statuses_prompt :
									R.string.accessibility_hide_muted_statuses_prompt;
			PaymentMethodFormatter.setAccessibilityText(fragment.waResources, sectionTitleView, mutedIconStringId);
			fragment.configureMutedIcon(mutedIcon);
			sectionTitleView.setOnClickListener(new MutedStatusesClickListener(this, mutedIcon));
			ViewHelper.setImportantForAccessibility(mutedIcon, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		} else {
			// Views are reused, so this branch clears the click listener, clickability and
			// accessibility delegate that a muted row may have left behind; INVISIBLE keeps the
			// icon's space.
			mutedIcon.setVisibility(View.INVISIBLE);
			ViewHelper.setAccessibilityDelegate(sectionTitleView, null);
			sectionTitleView.setOnClickListener(null);
			sectionTitleView.setClickable(false);
			ViewHelper.setImportantForAccessibility(mutedIcon, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
		}
		return view;
	}
}
