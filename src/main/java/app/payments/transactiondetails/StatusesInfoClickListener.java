/*
 * On click, passes the fragment's current status items to the static StatusViewTracker.showInfo
 * rather than to an instance.
 */
package app.payments.transactiondetails;

import android.view.View;

import com.pelnerio.StatusesFragment;

public class StatusesInfoClickListener extends ClickListener {

	public final StatusesFragment fragment;

	public StatusesInfoClickListener (StatusesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick (View view) {
		StatusViewTracker.showInfo(fragment.getStatusItems());
	}
}
