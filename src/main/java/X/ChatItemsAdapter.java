package X;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The rows of a chats list: one per chat item, showing the chat's address. */
public class ChatItemsAdapter extends BaseAdapter {
    /**
     * Changes to items show only after notifyDataSetChanged.
     */
    public final List<Object> items = new ArrayList<>();

    /** The number of chat rows (headers and footers are not counted). */
    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView, else a new one is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        Object item = items.get(position);
        // A ChatListItem shows its jid, anything else its string form, with null shown as "null".
        row.setText(item instanceof ChatListItem ? String.valueOf(((ChatListItem) item).jid) : String.valueOf(item));
        return row;
    }
}
