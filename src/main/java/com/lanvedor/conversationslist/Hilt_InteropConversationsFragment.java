/*
 * An abstract chat-list fragment that resolves its services once from the application component on
 * attach. It wraps the parent's list in a frame with three hidden empty-state containers, and
 * routes the parent's folder and loading hooks to its own abstract methods. After each reload the
 * parent calls onConversationsLoaded, which shows the subclass's empty state when the adapter
 * holds no rows and otherwise hides the nux and empty view holders. The view holders and the empty
 * view listener are not assigned in this class, so resetEmptyState skips any that are still null.
 */
package com.lanvedor.conversationslist;

import X.AbConfig;
import X.AnalyticsLogger;
import X.ApplicationComponent;
import X.ChatStore;
import X.ContactJid;
import X.EmptyViewListener;
import X.IntentFactory;
import X.InteropEmptyStateController;
import X.InteropJidStore;
import X.MeManager;
import X.Provider;
import X.SystemServices;
import X.ViewStubHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.pelnerio.R;

import java.util.List;
import java.util.Set;

/**
 * The base of the interop chats list: the services it is handed when attached, the list with its
 * empty-state containers, and the list's options (search, selection, archive, pin, mute) that the
 * subclass answers.
 */
public abstract class Hilt_InteropConversationsFragment extends FolderConversationsFragment {
    public SystemServices systemServices;
    public MeManager meManager;
    public Object contactPhotosLazy;
    public Provider<Object> contactManagerLazy;
    public SharedPreferences waSharedPreferences;
    public Provider<Object> chatsCacheLazy;
    public Object interopManagerLazy;
    public Object nuxManager;
    public Provider<Object> userActionsLazy;
    public Provider<AbConfig> featureFlagsLazy;
    public Provider<Object> wamRuntimeLazy;
    public Provider<IntentFactory> intentFactoryLazy;
    public Provider<InteropJidStore> jidStoreLazy;
    public InteropEmptyStateController emptyStateController;
    /** The list's adapter, once the list exists. */
    public ListAdapter listAdapter;
    public ViewStubHolder emptyViewHolder;
    public ViewStubHolder secondaryEmptyViewHolder;
    public ViewStubHolder nuxViewHolder;
    public EmptyViewListener emptyViewListener;
    /**
     * Guards A1v so services are resolved only on the first attach; later attaches keep the
     * instances from the first one.
     */
    private boolean injected;

    /** The list's type (as the shared list code knows it). */
    public abstract int getListType();

    public abstract int getNuxLayoutRes();

    /** The list's chats. */
    public abstract List getChatListItems();

    /** Shows the empty state (the list holds no chats). */
    public abstract void showEmptyState();

    public abstract boolean isSearchSupported();

    public abstract boolean isSelectionSupported();

    public abstract boolean isActionSupportedForJid(ContactJid jid);

    public abstract boolean canArchiveSelection(Set selection);

    public abstract boolean canPinSelection(Set selection);

    public abstract boolean canMuteSelection(Set selection);

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        if (!injected) {
            injected = true;
            X.ParentComponent app = ApplicationComponent.current();
            systemServices = (SystemServices) app.resolve(SystemServices.class);
            meManager = (MeManager) app.resolve(MeManager.class);
            // Uses the default shared preferences of the application context; the same object is
            // also stored as nuxManager below.
            waSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            contactPhotosLazy = app.resolve("contactStore");
            // contactManagerLazy resolves "contactStore" again on each get, while
            // contactPhotosLazy holds the instance resolved once here.
            contactManagerLazy = () -> app.resolve("contactStore");
            chatsCacheLazy = ChatStore::getInstance;
            jidStoreLazy = () -> (InteropJidStore) app.resolve(InteropJidStore.class);
            // Calls the jid store provider right away, so the store must be resolvable from the
            // component at attach time.
            interopManagerLazy = jidStoreLazy.get();
            nuxManager = waSharedPreferences;
            userActionsLazy = () -> app.resolve(AnalyticsLogger.class);
            // This is the same provider object as userActionsLazy, so both hand out the analytics
            // logger.
            wamRuntimeLazy = userActionsLazy;
            featureFlagsLazy = () -> (AbConfig) app.resolve(AbConfig.class);
            intentFactoryLazy = IntentFactory::new;
        }
    }

    /** The list, with the containers of its empty states over it. */
    @Override
    public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup container) {
        View list = super.A1o(bundle, inflater, container);
        // Keeps the adapter that super.A1o created so onConversationsLoaded can count rows; it
        // must run after the super call, because adapter is still null before it.
        listAdapter = adapter;
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(list);
        // The containers start as GONE and are added after the list, so each one draws over the
        // list once it is made visible.
        for (int id : new int[] {R.id.conversations_empty_no_contacts_container,
                R.id.conversations_empty_permission_denied_container, R.id.conversations_empty_nux_container}) {
            FrameLayout emptyContainer = new FrameLayout(inflater.getContext());
            emptyContainer.setId(id);
            emptyContainer.setVisibility(View.GONE);
            root.addView(emptyContainer);
        }
        return root;
    }

    @Override
    public int getFolderType() {
        return getListType();
    }

    @Override
    public List loadConversationItems() {
        return getChatListItems();
    }

    /** With no chats the empty state shows; with chats it goes. */
    @Override
    public void onConversationsLoaded() {
        // A reload can run while no adapter or view exists; the empty state is then left as it
        // was.
        if (listAdapter == null || getView() == null) {
            return;
        }
        // The ArrayAdapter is backed by the parent's items list, so after a reload its count
        // equals the number of loaded chats.
        if (listAdapter.getCount() == 0) {
            showEmptyState();
        } else {
            resetEmptyState();
        }
    }

    /** Hides the empty states. */
    public void resetEmptyState() {
        // Each holder is checked for null because this class never assigns them.
        if (nuxViewHolder != null) {
            nuxViewHolder.setVisibility(View.GONE);
        }
        if (emptyViewHolder != null) {
            emptyViewHolder.setVisibility(View.GONE);
        }
    }
}
