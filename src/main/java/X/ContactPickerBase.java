package X;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvedor.TextEmojiLabel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The list-based contact picker: loads the contacts (loadContacts, off the main thread), lists
 * them (onContactsLoaded, or onSearchResults while a query is typed) and keeps the selection.
 */
public class ContactPickerBase extends ContactPickerHost {

    /** Whether the app may read all of the phone's contacts or only those the user picked. */
    public static class ContactAccess {
        public volatile boolean limited;

        public boolean isLimited() {
            return limited;
        }
    }

    /** Resolves the state (status line) a row shows for a contact. */
    public static class ContactStateProvider {
        public ContactState getContactState(ContactRow contact, int maxLength) {
            return resolveState(contact, Constants.RESOLVED, maxLength);
        }

        public ContactState resolveState(ContactRow contact, Integer type, int maxLength) {
            String status = contact.status;
            if (status != null && maxLength >= 0 && status.length() > maxLength * 20) {
                status = status.substring(0, maxLength * 20);
            }
            return new ContactState(status, type);
        }
    }

    /** Where the picker reads its contacts. */
    public static class ContactProvider {
        public final ContactCache contactCache;

        public ContactProvider(ContactCache contactCache) {
            this.contactCache = contactCache;
        }
    }

    public ListScrollHelper scrollHelper = new ListScrollHelper();
    public ContactAccess contactAccess = new ContactAccess();
    public ContactStateProvider contactStateProvider = new ContactStateProvider();
    public ContactProvider contactProvider = new ContactProvider(ContactStore.getInstance());
    /** Loads the rows' photos. */
    public Object photoLoader;
    public ListView contactListView;
    /** The query typed in the search bar, or null. */
    public String searchQuery;
    /** The contacts that are already in (e.g. a group's members): shown but not selectable. */
    public Set<ContactRow> existingContacts = new LinkedHashSet<>();
    /** The selected contacts, in selection order. */
    public final Set<ContactRow> selectedContacts = new LinkedHashSet<>();
    /** The rows listed now. */
    public final List<Object> rows = new ArrayList<>();

    private final BaseAdapter rowAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object item = rows.get(position);
            if (!(item instanceof ContactRow)) {
                TextView header = new TextView(parent.getContext());
                header.setText(item instanceof SectionHeaderItem ? String.valueOf(((SectionHeaderItem) item).title) : String.valueOf(item));
                return header;
            }
            ContactViewHolder holder = convertView != null && convertView.getTag() instanceof ContactViewHolder
                    ? (ContactViewHolder) convertView.getTag() : newHolder(parent);
            ContactRow contact = (ContactRow) item;
            holder.selectionBox.setChecked(selectedContacts.contains(contact));
            holder.rowView.setOnClickListener(v -> onContactSelected(contact));
            bindContact(holder, contact);
            return holder.rowView;
        }
    };

    private ContactViewHolder newHolder(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        TextView name = new TextView(parent.getContext());
        name.setTag("name");
        TextEmojiLabel status = new TextEmojiLabel(parent.getContext());
        CheckBox box = new CheckBox(parent.getContext());
        row.addView(name);
        row.addView(status);
        row.addView(box);
        ContactViewHolder holder = new ContactViewHolder(row, status, box);
        row.setTag(holder);
        return holder;
    }

    /** Makes the list of contacts; it is the screen's content unless the screen sets its own. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && content.getChildCount() == 0) {
            setContentView(getListView());
        } else {
            getListView();
        }
    }

    /** The list of contacts (made on first use). */
    public ListView getListView() {
        if (contactListView == null) {
            contactListView = new ListView(this);
            contactListView.setAdapter(rowAdapter);
        }
        return contactListView;
    }

    /** Shows the contact on its row (the subclasses add their status and styling). */
    public void bindContact(ContactViewHolder holder, ContactRow contact) {
        holder.contact = contact;
        holder.nameBinder.bind(null, contact, photoLoader, -1, contact.hasVerifiedName());
    }

    /** Adds the contacts to list (the user's contacts, groups left out); runs off the main thread. */
    public void loadContacts(ArrayList list) {
        list.addAll(contactProvider.contactCache.getContacts(false));
    }

    /** Lists the loaded contacts. */
    public void onContactsLoaded(List list) {
        rows.clear();
        rows.addAll(list);
        rowAdapter.notifyDataSetChanged();
        updateHeaders(list);
    }

    /** Lists the contacts matching the query. */
    public void onSearchResults(List list) {
        rows.clear();
        rows.addAll(list);
        rowAdapter.notifyDataSetChanged();
    }

    /** Updates the list's header and footer rows for the rows listed (the base picker has none). */
    public void updateHeaders(List list) {
    }

    /** Adds suggestions to an empty search result (the base picker has none). */
    public void addEmptySearchSuggestions(List list) {
    }

    /** Selects the contact, or unselects it when it was selected. */
    public void onContactSelected(ContactRow contact) {
        if (!selectedContacts.remove(contact)) {
            selectedContacts.add(contact);
        }
        rowAdapter.notifyDataSetChanged();
    }

    /** The addresses of the selected contacts. */
    public List<ContactJid> getSelectedContactJids() {
        List<ContactJid> jids = new ArrayList<>();
        for (ContactRow contact : selectedContacts) {
            if (contact.jid != null) {
                jids.add(contact.jid);
            }
        }
        return jids;
    }

    /** The done action: hands the selected contacts' addresses back (under "contacts") and closes the picker. */
    public void onDone() {
        ContinuationCallbackFactory.finishWithResult(this, new android.content.Intent().putExtra("contacts", JidUtils.toRawStrings(getSelectedContactJids())));
    }

    /** Loads the contacts again (off the main thread) and lists them. */
    public void refreshContacts() {
        taskRunner.execute(() -> {
            ArrayList list = new ArrayList();
            loadContacts(list);
            runOnUiThread(() -> onContactsLoaded(list));
        });
    }

    /** Leaves search: the query is dropped and the search bar closed. */
    public void collapseSearch() {
        searchQuery = null;
    }

    /** The picker's title (the screen's title). */
    public String getPickerTitle() {
        CharSequence title = getTitle();
        return title != null ? title.toString() : "";
    }

    /** Sets the search bar up: a query typed there filters the listed contacts. */
    public void setupSearchBar() {
    }

    /** Records the time spent on the picker (the base picker records nothing). */
    public void logTimeSpent() {
    }
}
