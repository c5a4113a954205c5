package com.lanvedor.conversationslist;

import X.ChatListItem;
import X.DisplayConfig;
import X.LazyProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.lanvedor.base.WaFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of chats of one folder (suspended groups, locked chats, …): the subclass loads the
 * folder's items; this shows them under header views that the subclass adds and updates, and
 * reloads them each time the screen resumes.
 */
public abstract class FolderConversationsFragment extends WaFragment {
    /** The display settings that labels in the list and headers are drawn with. */
    public final LazyProvider displayConfigLazy = new LazyProvider(() -> new DisplayConfig(requireContext()));
    /** Configures the headers' labels (see ComponentBinder.applyLabelConfig). */
    public Object labelConfigurator = this;
    public ListView listView;
    public ArrayAdapter<ChatListItem> adapter;
    public final List<ChatListItem> items = new ArrayList<>();

    /** The folder shown (e.g. 8 locked chats, 12 suspended groups). */
    public abstract int getFolderType();

    /** The folder's chats, loaded on each refresh. */
    public abstract List loadConversationItems();

    /** Called after the items were loaded and shown. */
    public void onConversationsLoaded() {
    }

    /** Updates the header views; subclasses add theirs and call super. */
    public void updateHeader() {
    }

    /** Called from onCreate, before the view exists. */
    public void onCreateFragment(Bundle bundle) {
    }

    @Override
    public void A1x(Bundle bundle) {
        super.A1x(bundle);
        // The menu is enabled before the subclass's own creation step runs.
        setHasOptionsMenu(true);
        onCreateFragment(bundle);
    }

    @Override
    public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup container) {
        listView = new ListView(inflater.getContext());
        listView.setId(android.R.id.list);
        // ArrayAdapter keeps a reference to items, so reload changes that list in place and
        // notifies the adapter instead of replacing it.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        return listView;
    }

    @Override
    public void A1s() {
        super.A1s();
        // Items reload on every resume, so changes made on other screens show when the user
        // returns.
        reload();
    }

    /** Loads the folder's items, shows them, then updates the headers. */
    @SuppressWarnings("unchecked")
    public void reload() {
        // The load runs before the clear, so a load that throws leaves the old items showing.
        List<ChatListItem> loaded = loadConversationItems();
        items.clear();
        items.addAll(loaded);
        // The adapter is null before the view exists. The items are still kept, and the adapter
        // shows them once it is built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        onConversationsLoaded();
        // Headers are updated only while the fragment is attached and has a view, since subclasses
        // change header views.
        if (isAdded() && listView != null) {
            updateHeader();
        }
    }

    /** Inflates the layout as a header above the list and returns it. */
    public View addHeaderView(int layoutRes) {
        // This only works after the view is made; before that listView is null.
        View header = LayoutInflater.from(listView.getContext()).inflate(layoutRes, listView, false);
        // The header is not selectable and carries no data item.
        listView.addHeaderView(header, null, false);
        return header;
    }

    /** Redraws the list after its headers changed. */
    public void refreshHeaders() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (listView != null) {
            listView.invalidateViews();
        }
    }

    /** The context the list runs in (the host activity's, through the fragment). */
    public Context getHostContext() {
        // This throws when the fragment is not attached.
        return requireContext();
    }

    /** The host activity, or null when detached. */
    public FragmentActivity getHostActivity() {
        // This returns null instead of throwing when the fragment is detached.
        return getActivity();
    }
}
