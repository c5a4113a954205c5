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
        }

        public void filter(String query) {
        }

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public String getItem(int position) {
            return filteredItems[position];
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }
