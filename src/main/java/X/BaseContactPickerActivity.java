package X;

/** The base of the contact picker activities. */
public class BaseContactPickerActivity extends ContactPickerBase {
    /** Resolves the names the picker shows for its rows. */
    public final ContactNameResolver contactNameResolver = new ContactNameResolver();

    /** Where the picker looks its contacts up. */
    public ContactStore contactManager = ContactStore.getInstance();
    /** The rows the picker lists (the user's contacts), loaded by initPicker. */
    public java.util.List contacts;
    /** The adapter of the picker's list. */
    public androidx.recyclerview.widget.RecyclerView.Adapter listAdapter;
    /** The done action's button below the list; null until initPicker. */
    public android.widget.Button doneButton;
    /** The search bar above the list; null until initPicker. */
    public com.lanvedor.wds.components.search.WDSSearchBar searchBar;

    /**
     * Builds the picker: the search bar over the list and the done button below it. The list: the screen's header rows (addHeaderItems),
     * then the user's other contacts (groups left out), each contact once.
     */
    public void initPicker() {
        java.util.ArrayList rows = new java.util.ArrayList();
        // Header rows go in first: populateList then skips any contact whose jid a header row
        // already holds.
        addHeaderItems(rows);
        populateList(rows);
        appendItems(rows);
        // Stored before the hooks run, so onListChanged and onFilterList can already read
        // contacts.
        contacts = rows;
        onListChanged(rows);
        onFilterList(rows);
        // Keeps an adapter set earlier by a subclass. A non-null listAdapter is also what tells
        // onPostCreate that the picker is already built.
        if (listAdapter == null) {
            listAdapter = new ContactPickerAdapter(this);
        }
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        searchBar = new com.lanvedor.wds.components.search.WDSSearchBar(this);
        root.addView(searchBar);
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(this);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        list.setAdapter(listAdapter);
        // Height 0 with weight 1 makes the list fill the space between the search bar and the done
        // button.
        root.addView(list, new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        doneButton = new android.widget.Button(this);
        doneButton.setText(android.R.string.ok);
        doneButton.setOnClickListener(view -> onDone());
        root.addView(doneButton);
        setContentView(root);
    }

    /** Shows the contact in the row (through the bind hooks that the pickers override). */
    public void bindContactRow(ContactViewHolder holder, ContactRow contactRow) {
        // Known contacts go through onBindViewHolder so that pickers overriding it still see them.
        // Other rows go straight to bindItem.
        if (contactRow instanceof app.payments.transactiondetails.Contact) {
            onBindViewHolder(holder, (app.payments.transactiondetails.Contact) contactRow);
        } else {
            bindItem(holder, contactRow);
        }
    }

    /** Shows the contact in the row: its name, its selection, and no status line. */
    public void bindItem(ContactViewHolder holder, ContactRow contactRow) {
        holder.contact = contactRow;
        ((android.widget.TextView) holder.itemView.findViewWithTag("name")).setText(contactNameResolver.getDisplayName(contactRow));
        holder.checkBox.setChecked(contactRow.selected);
        holder.statusLabel.setVisibility(android.view.View.GONE);
    }

    /** Called after the user toggled the row's selection: the picker's selection follows it. */
    public void onSelectionChanged(ContactRow contactRow) {
        // Removing before re-adding keeps a row that is toggled on again from being added a second
        // time. Unchecked rows leave the selection.
        selectedContacts.remove(contactRow);
        if (contactRow.selected) {
            selectedContacts.add(contactRow);
        }
        // Search counts as open while its view is visible. Without a search bar, nothing counts as
        // picked from search.
        boolean fromSearch = searchBar != null && searchBar.searchView.getVisibility() == android.view.View.VISIBLE;
        if (contactRow.selected) {
            onContactSelectionChanged(contactRow, fromSearch);
        } else {
            onContactDeselected(contactRow, fromSearch);
        }
    }

    /** Looks feature flags up (the back-handling switch of the pickers among them). */
    public LazyProvider featureFlagsProvider = ServiceRegistry.lazyFor(66099);
    /** The picker's fixed rows and its source of contact rows. */
    public ContactPickerHelper pickerHelper = new ContactPickerHelper();

    /** The user picked the row; fromSearch when it was picked from search results. */
    public void onContactSelectionChanged(ContactRow contactRow, boolean fromSearch) {
        // Sets the flag itself, so calls from outside onSelectionChanged leave the row in the same
        // state.
        contactRow.selected = true;
        onItemChecked(contactRow, fromSearch);
    }

    /** The user unpicked the row; fromSearch when the search was open. */
    public void onContactDeselected(ContactRow contactRow, boolean fromSearch) {
        contactRow.selected = false;
        onItemUnchecked(contactRow, fromSearch);
    }

    /** Adds the rows shown above the contacts (sections of a screen); none here. */
    public void addHeaderItems(java.util.ArrayList items) {
    }

    /** Back while searching closes the search; true when back was handled. */
    public boolean handleBackPressed() {
        // Only a visible search view is closed here; with the search already hidden, back is left
        // to the caller.
        if (searchBar != null && searchBar.searchView.getVisibility() == android.view.View.VISIBLE) {
            com.lanvedor.wds.components.search.WDSSearchBar.showSearch(searchBar, false, false);
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search. The activity handles back only when no search was open
        // and canGoBack allows it.
        if (!handleBackPressed() && canGoBack()) {
            super.onBackPressed();
        }
    }

    /** Builds the picker after onCreate for the pickers that did not build it themselves. */
    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Builds only when no adapter exists, so a picker that called initPicker in onCreate is
        // not built twice.
        if (listAdapter == null) {
            initPicker();
        }
    }

    /** The same store as contactManager, under the name some pickers use. */
    public ContactStore contactStore = contactManager;
    /** The feature flags' provider under the name some pickers use. */
    public LazyProvider featureFlags = featureFlagsProvider;
    /** The chats the picker opened with as selected. */
    public java.util.List initialSelectedItems = new java.util.ArrayList();
    /** The picker's fixed rows, under the name some pickers use. */
    public ContactPickerHelper headerProvider = pickerHelper;
    /** The picker's state (e.g. an add in progress) that keeps back from leaving while active. */
    public final common.PickerStateManager pickerState = new common.PickerStateManager();
    /**
     * Returns the same pickerState instance on every call.
     */
    public Provider stateManagerProvider = () -> pickerState;
    /** Whether the base's own behaviour runs (a picker may turn it off before onCreate). */
    public boolean defaultBehaviorEnabled = true;
    /** The context the picker's alerts are built in. */
    public DialogContext dialogContext = new DialogContext(this);

    /** The search field's hint (none by default). */
    public String getSearchHint() {
        return "";
    }

    /** Adds the picker's contacts after the rows already listed: the user's contacts, each once. */
    public void populateList(java.util.ArrayList rows) {
        // Seeds the seen set with the jids of rows already listed, so header rows win over
        // duplicate contacts. Every listed row must be a ContactRow, or the cast fails.
        java.util.Set<Object> listed = new java.util.HashSet<>();
        for (Object row : rows) {
            listed.add(((ContactRow) row).jid);
        }
        for (ContactRow row : contactStore.getContacts(false)) {
            // Set.add returns false for a jid already seen, so each jid is added once, in the
            // store's order.
            if (listed.add(row.jid)) {
                rows.add(row);
            }
        }
    }

    /** Adds the picker's further rows after its contacts; none here. */
    public void appendItems(java.util.ArrayList items) {
    }

    /** Called after the list of rows was built. */
    public void onListChanged(java.util.List list) {
    }

    /** Called with the rows that the list now shows. */
    public void onFilterList(java.util.List list) {
    }

    /** Shows a known contact's row. */
    public void onBindViewHolder(ContactViewHolder holder, app.payments.transactiondetails.Contact contact) {
        bindItem(holder, contact);
    }

    /** Called after the user checked the row; tells onContactSelected for a known contact. */
    public void onItemChecked(ContactRow row, boolean fromSearch) {
        // Rows that are not known contacts get no further callback.
        if (row instanceof app.payments.transactiondetails.Contact) {
            onContactSelected((app.payments.transactiondetails.Contact) row, fromSearch);
        }
    }

    /** Called after the user unchecked the row; tells onContactDeselected for a known contact. */
    public void onItemUnchecked(ContactRow row, boolean fromSearch) {
        if (row instanceof app.payments.transactiondetails.Contact) {
            onContactDeselected((app.payments.transactiondetails.Contact) row, fromSearch);
        }
    }

    /** Called after the user checked a known contact. */
    public void onContactSelected(app.payments.transactiondetails.Contact contact, boolean fromSearch) {
    }

    /** Called after the user unchecked a known contact. */
    public void onContactDeselected(app.payments.transactiondetails.Contact contact, boolean fromSearch) {
    }

    /** Whether back may leave the picker. */
    public boolean canGoBack() {
        return true;
    }

    /** Leaves search and closes the search bar. */
    @Override
    public void collapseSearch() {
        // The search is left first; the bar is closed only when one was built.
        super.collapseSearch();
        if (searchBar != null) {
            com.lanvedor.wds.components.search.WDSSearchBar.showSearch(searchBar, false, false);
        }
    }

    /** The screen's app bar, or null when it has none. */
    @Override
    public AppBar getSupportActionBar() {
        androidx.appcompat.app.ActionBar bar = super.getSupportActionBar();
        // A null bar passes through the cast as null. An AppBar is returned as it is.
        if (bar == null || bar instanceof AppBar) {
            return (AppBar) bar;
        }
        // Any other ActionBar is wrapped anew on every call, so results must not be compared by
        // identity.
        return new AppBar(bar);
    }
}
