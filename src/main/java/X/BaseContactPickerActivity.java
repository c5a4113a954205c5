package X;

/** The base of the contact picker activities. */
public class BaseContactPickerActivity extends X.BaseActivity {
    /** Resolves the names the picker shows for its rows. */
    public final ContactNameResolver contactNameResolver = new ContactNameResolver();

    /** Where the picker looks its contacts up. */
    public ContactStore contactManager = ContactStore.getInstance();
    /** The rows the picker lists (the user's contacts), loaded by initPicker. */
    public java.util.List contacts;
    /** The adapter of the picker's list. */
    public androidx.recyclerview.widget.RecyclerView.Adapter listAdapter;
    /** The search bar above the list; null until initPicker. */
    public com.lanvedor.wds.components.search.WDSSearchBar searchBar;

    /** Builds the picker: the search bar over the list of the user's contacts (groups left out). */
    public void initPicker() {
        contacts = contactManager.getContacts(false);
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
        root.addView(list, new android.widget.LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
    }

    /** Shows the contact in the row: its name, its selection, and no status line. */
    public void bindContactRow(ContactViewHolder holder, ContactRow contactRow) {
        holder.contact = contactRow;
        ((android.widget.TextView) holder.itemView.findViewWithTag("name")).setText(contactNameResolver.getDisplayName(contactRow));
        holder.checkBox.setChecked(contactRow.selected);
        holder.statusLabel.setVisibility(android.view.View.GONE);
    }

    /** Called after the user toggled the row's selection. */
    public void onSelectionChanged(ContactRow contactRow) {
    }
}
