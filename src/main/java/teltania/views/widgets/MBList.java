/*
 * A settings row that lets the user pick one entry from a grid of images with captions and stores
 * the picked position as an int in the default shared preferences under mb_key. Attributes are
 * read once when the row is built: captions from a string array, images from a typed array of
 * drawable ids, and a default parsed from a string. Tapping the row opens a dialog holding a
 * GridView backed by ImageListAdapter. Tapping an item saves its position, also into the static
 * selectedIndex, and dismisses the dialog.
 */
package teltania.views.widgets;

import com.pelnerio.R;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MBList extends LinearLayout {
    public String mbKey;
    /**
     * Static, so it holds the last selection made in any MBList, not one per instance; it stays 0
     * until something is saved.
     */
    public static int selectedIndex;
    public int titlesResId;
    public String getTitle;
    public String[] titles;
    public int[] imageResIds;
    public int defaultValue;

    public MBList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs); 
    }

    static void openImageListDialog(MBList list, Context context) {
        list.showImageListDialog(context);
    }

    static void storeSelection(MBList list, int index) {
        list.saveSelection(index);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.mb_list_layout, this, true);

        TypedArray mbListStyle = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MBList, 0, 0);
        
        mbKey = mbListStyle.getString(R.styleable.MBList_mb_key);
        // mb_titles must name a string array: with no value the id is 0 and getStringArray throws.
        titlesResId = mbListStyle.getResourceId(R.styleable.MBList_mb_titles, 0);
        titles = context.getResources().getStringArray(titlesResId);        
        getTitle = mbListStyle.getString(R.styleable.MBList_mb_title);
        // Without mb_images the empty array resource is used, so the grid shows no items.
        int imagesResId = mbListStyle.getResourceId(R.styleable.MBList_mb_images, R.array.empty_array);
        TypedArray typedArray = context.getResources().obtainTypedArray(imagesResId);
        imageResIds = new int[typedArray.length()];
        // Each drawable id is copied out so the TypedArray can be recycled; an entry that is not a
        // resource reads as 0.
        for (int i = 0; i < typedArray.length(); i++) {
            imageResIds[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();
        // mb_defaultValue must be present and hold a decimal integer string: a missing value gives
        // null and parseInt throws NumberFormatException, as does text such as "two".
        defaultValue = Integer.parseInt(mbListStyle.getString(R.styleable.MBList_mb_defaultValue));

        mbListStyle.recycle();

        TextView titleView = findViewById(R.id.section_title);
        titleView.setText(getTitle);

        LinearLayout listLayout = findViewById(R.id.list_layout);
        listLayout.setOnClickListener(new MBList$1(this, context)); 
    }

    /**
     * Builds a new dialog on each tap; the adapter is given this row's arrays directly, so images
     * and captions line up by position.
     */
    private void showImageListDialog(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.mb_image_list, null);

        GridView gridView = dialogView.findViewById(R.id.gridView);
        // The item count comes from the image array and captions are indexed by the same position,
        // so the titles array must have at least as many entries as there are images.
        ImageListAdapter adapter = new ImageListAdapter(context, imageResIds, titles);
        gridView.setAdapter(adapter);

        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.mb_list_background);
        // The dialog is made 64 pixels narrower than the screen, and WRAP_CONTENT lets its height
        // follow the grid.
        int width = context.getResources().getDisplayMetrics().widthPixels - 64;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        gridView.setOnItemClickListener(new MBList$2(this, context, dialog));

        dialog.setContentView(dialogView);
        // When show throws, nothing is saved and the tap has no visible effect.
        try {
            dialog.show();
        } catch (Exception e) {
            // failures to show the dialog are ignored
        }       
    }

    /**
     * The index is stored in the shared static field and written asynchronously with apply().
     */
    private void saveSelection(int index) {
        selectedIndex = index;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        sp.edit().putInt(mbKey, index).apply();
    }

    /**
     * Adapter that pairs each image id with the caption at the same position; its count follows
     * the image array only.
     */
    class ImageListAdapter extends BaseAdapter {
        private Context context;
        private int[] imageResIds;
        private String[] titles;

        public ImageListAdapter(Context context, int[] imageResIds, String[] titles) {
            this.context = context;
            this.imageResIds = imageResIds;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return imageResIds.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the drawable id boxed as an Integer; the item id is simply the position.
            return imageResIds[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder {
            ImageView image;
            TextView text;
        }

        /**
         * Reuses recycled row views. A new row is inflated and its two child views cached in a
         * ViewHolder tag only when convertView is null; otherwise the cached holder is read back
         * from the tag, which avoids repeated findViewById calls.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.mb_dialog_list_item, parent, false);
                holder.image = convertView.findViewById(R.id.item_image);
                holder.text = convertView.findViewById(R.id.item_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.image.setImageResource(imageResIds[position]);
            holder.text.setText(titles[position]);

            return convertView;
        }
    }
}
