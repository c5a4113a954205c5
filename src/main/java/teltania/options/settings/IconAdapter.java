/*
 * Grid adapter over icon names. Each item is an ImageView showing the drawable resource with that
 * name, or the app's own icon when no such resource exists. Recycled ImageViews are reused instead
 * of being created again.
 */
package teltania.options.settings;

import android.widget.ImageView;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class IconAdapter extends BaseAdapter {
private String[] iconNames;
private Context context;

public IconAdapter(Context context, String[] iconNames) {
    this.context = context;
    this.iconNames = iconNames;
}

@Override
public int getCount() {
    return iconNames.length;
}

@Override
public Object getItem(int position) {
    return iconNames[position];
}

@Override
public long getItemId(int position) {
    return position;
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
    // The drawable named after the icon ("default" is the app's own icon).
    ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
    // 56 dp converted to pixels; for example, 56 × 2.0 gives 112 px on a screen with density 2.0.
    int size = Math.round(56 * context.getResources().getDisplayMetrics().density);
    image.setLayoutParams(new android.widget.AbsListView.LayoutParams(size, size));
    // getIdentifier returns 0 for an unknown name, which selects the app-icon fallback below.
    int id = context.getResources().getIdentifier(iconNames[position], "drawable", context.getPackageName());
    if (id != 0) {
        image.setImageResource(id);
    } else {
        image.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
    }
    return image;
}
}
