/*
 * Builds the cross-post row of the statuses list and animates its sharing sub-row in or out. The
 * first getView call inflates the row, installs a listener on the fragment's sharingHost and plays
 * the current sharing state. Later state changes arrive through that listener. The animator is
 * stored on the fragment, so every instance built for one fragment shares it.
 */
package app.payments.transactiondetails;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.pelnerio.R;
import com.pelnerio.StatusesFragment;

public class CrossPostRowView implements StatusRowFactory {
	public View rowView;
	/**
	 * Reassigned on each getView call, so the listener installed at inflation acts on whichever
	 * sharing row was bound last.
	 */
	public View sharingRowView;
	public final StatusesFragment fragment;

	public CrossPostRowView (StatusesFragment fragment, StatusesSharingHost statusesSharingHost) {
		this.fragment = fragment;
	}

	public final void animateSharingRow (boolean visible, boolean animated) {
		int height = sharingRowView.getMeasuredHeight();
		// A row that is not VISIBLE may have no current measurement, so it is first measured at
		// most as wide as the row, with free height.
		if (sharingRowView.getVisibility() != View.VISIBLE) {
			sharingRowView.measure(View.MeasureSpec.makeMeasureSpec(rowView.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
			    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			height = sharingRowView.getMeasuredHeight();
		}
		// A new animation is built only when none exists or the previous one is neither running
		// nor started; calls made during one are dropped.
		if (fragment.sharingAnimator == null || !fragment.sharingAnimator.isRunning() && !fragment.sharingAnimator.isStarted()) {
			int endValue = 100;
			// Showing runs the value from 100 to 0 and hiding runs it from 0 to 100; a 1 ms
			// duration skips the visible motion but still runs both listeners.
			int startValue = visible ? 100 : 0;
			if (visible) {
				endValue = 0;
			}
			long duration = 500;
			if (!animated) {
				duration = 1;
			}
			fragment.sharingAnimator = ValueAnimator.ofFloat(startValue, endValue);
			fragment.sharingAnimator.setDuration(duration);
			fragment.sharingAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
			fragment.sharingAnimator.addUpdateListener(new HeightUpdateListener(this, height));
			fragment.sharingAnimator.addListener(
			    new SharingAnimatorListener(this, visible, visible ? View.VISIBLE : View.GONE));
			if (visible) {
				fragment.sharingAnimator.setStartDelay(700);
			}
			fragment.sharingAnimator.start();
		}
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent, Context context) {
		if (convertView != null) {
			rowView = convertView;
			sharingRowView = convertView.findViewById(R.id.status_sharing_row_view);
		} else {
			LayoutInflater inflater = LayoutInflater.from(context);
			rowView = LayoutInflaterHelper.inflate(fragment.waResources, inflater, R.layout.statuses_row_cross_post, parent, false);
			sharingRowView = rowView.findViewById(R.id.status_sharing_row_view);
			// Animates only when the requested visibility differs from what the sharing row
			// currently shows.
			fragment.sharingHost.sharingListener = (state) -> {
				if (sharingRowView != null &&
				    state.visible !=
				    (sharingRowView.getVisibility() == View.VISIBLE)) {
					animateSharingRow(
					    state.visible, state.animated);
				}
			};
			rowView.setContentDescription(fragment.waResources.getString(R.string.share_to_facebook_story));
			PaymentMethodFormatter.setAccessibilityText(fragment.waResources, rowView, R.string.share_to_facebook_story);
			rowView.setOnClickListener(new SharingRowClickListener(this));
			View thirdPartyButton = rowView.findViewById(R.id.status_row_share_to_third_party_button);
			//noinspection ConstantConditions
			thirdPartyButton.setOnClickListener(new ThirdPartyShareClickListener(this));
			StatusSharingState sharingState = fragment.sharingHost.sharingState;
			animateSharingRow(sharingState.visible, sharingState.animated);
		}
		return rowView;
	}
}
