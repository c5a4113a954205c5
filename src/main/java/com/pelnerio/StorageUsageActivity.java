/*
 * Lists chats by the storage their media folders take and lets the user narrow the list by contact
 * name. onCreate builds a search view over a list that fills the remaining height. It then
 * measures every chat that has a jid, sorts the items and hands them to the listener wrapped in a
 * load event. refreshItems rebuilds what is shown from a full item list. It drops items the filter
 * rejects and, while searchResult holds a SearchUtils.Filter, items whose contact display name
 * does not match.
 */
package com.pelnerio;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import android.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.transactiondetails.Chat;
import app.payments.transactiondetails.ChatMemory;
import app.payments.transactiondetails.ChatNameFormatter;
import app.payments.transactiondetails.Contact;
import app.payments.transactiondetails.ContactManager;
import app.payments.transactiondetails.AvatarLoader;
import app.payments.transactiondetails.SearchUtils;
import app.payments.transactiondetails.StorageSearchListener;
import app.payments.transactiondetails.StorageUsageAdapter;
import app.payments.transactiondetails.StorageUsageFilter;
import app.payments.transactiondetails.StorageUsageItem;
import app.payments.transactiondetails.StorageUsageListener;
import app.payments.transactiondetails.StorageUsageLoadEvent;
import app.payments.transactiondetails.WaBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The storage screen: the chats by the storage their files take, largest first, searchable by
 * name. A chat's files are kept in {@link #mediaFolder}.
 */
public class StorageUsageActivity extends WaBaseActivity {
    public String searchQuery;
    public Object searchResult;
    public ArrayList<StorageUsageItem> items = new ArrayList<>();
    public StorageUsageAdapter adapter;
    public final StorageUsageFilter filter = new StorageUsageFilter();
    /**
     * Looks up a chat's contact so refreshItems can match the search against the contact's display
     * name.
     */
    public final ContactManager contactStore = new ContactManager(X.ContactStore.getInstance());
    public final AvatarLoader avatarLoader = new AvatarLoader();
    public StorageUsageListener listener;
    public RecyclerView list;
    public SearchView searchView;

    /** Where the files of chat are kept. */
    public static File mediaFolder(Context context, Chat chat) {
        // The folder is the app's files directory, then "Media", then the chat's raw jid string;
        // StorageUsageDetailActivity measures this same folder.
        return new File(new File(context.getFilesDir(), "Media"), chat.getJid().getRawString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        searchView = new SearchView(this);
        searchView.setOnQueryTextListener(new StorageSearchListener(this));
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StorageUsageAdapter(this, new ArrayList<StorageUsageItem>());
        list.setAdapter(adapter);
        root.addView(searchView);
        // Zero height with weight 1 gives the list all the height the search view leaves.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        adapter.setHeaderVisibility(android.view.View.VISIBLE);
        listener = new StorageUsageListener(this);
        // The first load runs synchronously here. It reaches the listener as a load event rather
        // than being set on the adapter directly.
        listener.onListLoaded(new StorageUsageLoadEvent(loadItems()));
    }

    /** The storage of every chat, largest first. */
    public ArrayList<StorageUsageItem> loadItems() {
        ArrayList<StorageUsageItem> loaded = new ArrayList<>();
        for (Chat chat : X.ChatStore.getInstance().getChats()) {
            // mediaFolder reads the jid's raw string, so chats without a jid are skipped rather
            // than measured.
            if (chat.getJid() != null) {
                loaded.add(new StorageUsageItem(chat, ChatMemory.ofFolder(mediaFolder(this, chat))));
            }
        }
        // The order comes from StorageUsageItem's own comparison.
        Collections.sort(loaded);
        return loaded;
    }

    /** Shows all's chats that take storage and match the search (inserted: the new rows, unused when null). */
    public void refreshItems(List<StorageUsageItem> all, List<Integer> inserted) {
        List<StorageUsageItem> shown = new ArrayList<>();
        for (StorageUsageItem item : all) {
            // The filter is checked first, so rejected items never need a contact lookup.
            if (filter.isFiltered(item)) {
                continue;
            }
            // When searchResult is null or anything other than a SearchUtils.Filter, name matching
            // is skipped and every unfiltered item is kept.
            if (searchResult instanceof SearchUtils.Filter) {
                Contact contact = contactStore.getContact(item.getChat());
                if (!((SearchUtils.Filter) searchResult).matches(ChatNameFormatter.getInstance().getDisplayName(contact))) {
                    continue;
                }
            }
            shown.add(item);
        }
        // The adapter's list is replaced outright, and notifyDataSetChanged rebinds every row.
        adapter.items = shown;
        adapter.notifyDataSetChanged();
    }
}
