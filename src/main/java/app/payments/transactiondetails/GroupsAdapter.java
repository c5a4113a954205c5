/*
 * Backs a list of groups held as Contact items, which callers fill and the list reads by position.
 * getView builds a new row of photo and name or reuses a recycled one. Each bind sets the name and
 * gives the photo a fresh QuickContactClick for that row's group.
 */
package app.payments.transactiondetails;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a contact screen's groups in common: one row with each group's photo and name;
 * the photo opens the group's card.
 */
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
        // Ids are just positions, so they change when items are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupRowHolder holder;
        // A recycled view is reused only when its tag is a GroupRowHolder; any other view is
        // replaced by a new row.
        if (convertView != null && convertView.getTag() instanceof GroupRowHolder) {
            holder = (GroupRowHolder) convertView.getTag();
        } else {
            LinearLayout row = new LinearLayout(host);
            ImageView photo = new ImageView(host);
            photo.setImageResource(android.R.drawable.ic_menu_myplaces);
            TextView name = new TextView(host);
            row.addView(photo);
            row.addView(name);
            holder = new GroupRowHolder(photo, name);
            row.setTag(holder);
            convertView = row;
        }
        Contact group = items.get(position);
        holder.name.setText(group.getName());
        // The listener is set again on every bind because a recycled row may have shown another
        // group.
        holder.photo.setOnClickListener(new QuickContactClick(this, group, holder));
        return convertView;
    }
}
