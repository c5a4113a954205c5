package app.payments.transactiondetails;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import X.Clock;
import X.ContactStore;
import X.DisplayNameResolver;

/**
 * Holds the list of a status's viewers: its adapter and what the rows are bound with. While it is
 * shown, the list follows the changes of the contacts in it.
 */
public class ViewerListHost {
    public final LocaleStrings locale;
    public final ContactManager contactManager;
    public final DisplayNameResolver nameFormatter;
    public final ContactPhotoLoader photoLoader;
    public final Clock timeHelper;
    public final ViewerListRefreshListener refreshListener;
    public final ViewerListAdapter adapter;

    /**
     * Order matters. photoLoader is built from nameFormatter, and the adapter is built with
     * refreshListener, so each comes after what it takes.
     */
    public ViewerListHost(Context context) {
        this.locale = new LocaleStrings(context);
        this.contactManager = new ContactManager(ContactStore.getInstance());
        this.nameFormatter = new DisplayNameResolver();
        this.photoLoader = new ContactPhotoLoader(nameFormatter);
        this.timeHelper = Clock.getInstance();
        this.refreshListener = new ViewerListRefreshListener(this);
        this.adapter = new ViewerListAdapter(this, refreshListener);
    }

    /** Shows these viewers and starts following their contacts' changes. */
    public void show(List<ViewerRow> viewers) {
        // The list is copied, so later changes to the caller's list don't reach the adapter.
        adapter.rows = new ArrayList<>(viewers);
        adapter.notifyDataSetChanged();
        // Pair with release(). Until then, refreshListener keeps receiving contact changes.
        ListenerBroadcaster.instance.register(refreshListener);
    }

    /** Stops following the contacts' changes. */
    public void release() {
        ListenerBroadcaster.instance.unregister(refreshListener);
    }
}
