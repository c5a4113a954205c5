/*
 * A string adapter with a case-insensitive substring filter. originalItems keeps the full array,
 * and filter rebuilds filteredItems from it. The overridden getCount, getItem and getView read
 * only filteredItems, so the items held by the base ArrayAdapter are not used for display.
 */
package teltania.options.conversation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

    public class ReplyArrayAdapter extends ArrayAdapter<String> {
        public String[] originalItems;
        public String[] filteredItems;

        public ReplyArrayAdapter(Context context, String[] items) {
            super(context, android.R.layout.simple_list_item_1, items);
            this.originalItems = items;
            this.filteredItems = items;
        }

        public void filter(String query) {
            // The items that contain the query, ignoring case; all of them for an empty query.
            if (originalItems == null) {
                return;
            }
            java.util.List<String> kept = new java.util.ArrayList<>();
            // For example, query "Hel" becomes "hel" and keeps "hello" and "Shell" but not "hi". A
            // null query is treated as "", which every string contains, so everything is kept.
            String q = query == null ? "" : query.toLowerCase(java.util.Locale.ROOT);
            // Items must not be null, or toLowerCase throws a NullPointerException.
            for (String item : originalItems) {
                if (item.toLowerCase(java.util.Locale.ROOT).contains(q)) {
                    kept.add(item);
                }
            }
            filteredItems = kept.toArray(new String[0]);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return filteredItems == null ? 0 : filteredItems.length;
        }

        @Override
        public String getItem(int position) {
            // position indexes filteredItems, so it must be below getCount.
            return filteredItems[position];
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when it is a TextView; otherwise it inflates the one-line
            // layout, whose root is a TextView.
            android.widget.TextView row = convertView instanceof android.widget.TextView ? (android.widget.TextView) convertView
                    : (android.widget.TextView) android.view.LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            row.setText(getItem(position));
            return row;
        }
    }
