package X;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/** A chats list's adapter with headers and footers around its chat rows (innerAdapter). */
public class ConversationsHeaderFooterRecyclerViewAdapter extends HeaderViewListAdapter implements HeaderFooterAdapter {
    public final ChatItemsAdapter innerAdapter;

    public ConversationsHeaderFooterRecyclerViewAdapter(ChatItemsAdapter innerAdapter) {
        // The header and footer lists start out empty, so every position maps straight through to
        // innerAdapter until views are added.
        super(new ArrayList<ListView.FixedViewInfo>(), new ArrayList<ListView.FixedViewInfo>(), innerAdapter);
        this.innerAdapter = innerAdapter;
    }
}
