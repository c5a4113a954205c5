package teltania.options.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Keeps the caller's array itself, so later changes to that array show up in the adapter.
 */
public class IconAdapter extends BaseAdapter {
private String[] iconNames;
private Context context;

public IconAdapter(Context context, String[] iconNames) {
    this.context = context;
    this.iconNames = iconNames;
}

@Override
public native int getCount();

@Override
public native Object getItem(int position);

@Override
public native long getItemId(int position);

@Override
public native View getView(int position, View convertView, ViewGroup parent);
}
