/*
 * Refreshes the StatusesSyncTask each time onResume is called; onPause does nothing, so refreshing
 * happens only on resume.
 */
package app.payments.transactiondetails;

public class StatusesLifecycleListener implements LifecycleCallbacks {
	public final StatusesSyncTask fragment;

	public StatusesLifecycleListener (StatusesSyncTask fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResume () {
		fragment.refresh();
	}

	@Override
	public void onPause () {
		// no-op
	}
}
