package app.payments.transactiondetails;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The list of a contact screen's groups in common: one row with each group's name. */
public class GroupsAdapter extends BaseAdapter {
    public final Activity host;
    public final List<Contact> items = new ArrayList<>();

    public GroupsAdapter(Activity host) {
        this.host = host;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Contact getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(host).inflate(android.R.layout.simple_list_item_1, parent, false);
        row.setText(items.get(position).getName());
        return row;
    }
}
