/*
 * On click, opens the fragment's statusTracker with the status items read from the fragment at
 * that moment.
 */
package app.payments.transactiondetails;

import android.view.View;

import com.pelnerio.StatusesFragment;

public class StatusesFragmentClickListener extends ClickListener {

	public final StatusesFragment fragment;

	public StatusesFragmentClickListener (StatusesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick (View v) {
		fragment.statusTracker.open(fragment.getStatusItems());
	}
}
