/*
 * Forwards each change notification from the wrapped adapter to its StickyHeadersWrapperAdapter's
 * resetHeaders.
 */
package app.payments.transactiondetails;

public class WrappedAdapterObserver extends StickyHeaderObserverBase {

	public final StickyHeadersWrapperAdapter owner;

	public WrappedAdapterObserver (StickyHeadersWrapperAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged () {
		owner.resetHeaders();
	}
}
