package X;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The wallpaper categories' list: each {@link Category}'s title, then a tile per wallpaper. A
 * tile's thumbnail is drawn on the io dispatcher and shown on the main one, in the screen's
 * scope; a tap on a tile goes to the {@link ThemeClickListener}. The callback it is handed is kept
 * as given.
 */
public class WallpaperCategory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: a String row becomes a header, any other row becomes a tile.
     */
    private static final int HEADER = 0;
    private static final int TILE = 1;

    public final Context context;
    public final _1cV scope;
    public final FragmentCallback callback;
    public final ThemeClickListener clickListener;
    public final _0nt ioDispatcher;
    public final _0nt mainDispatcher;
    /** A category's title (a String) or a wallpaper (a ThemeWallpaper), in the order shown. */
    public final List<Object> rows = new ArrayList<>();

    public WallpaperCategory(Context context, _1cV scope, FragmentCallback callback, ThemeClickListener clickListener,
            _0nt ioDispatcher, _0nt mainDispatcher) {
        this.context = context;
        this.scope = scope;
        this.callback = callback;
        this.clickListener = clickListener;
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
    }

    /** A category of wallpapers under its title. */
    public static final class Category {
        public final String title;
        public final List<ThemeWallpaper> wallpapers;

        public Category(String title, List<ThemeWallpaper> wallpapers) {
            this.title = title;
            this.wallpapers = wallpapers;
        }
    }

    /** Shows these categories in place of the ones shown. */
    public void submit(List categories) {
        // Every row is replaced and all are redrawn; there is no per-item diff.
        rows.clear();
        for (Object item : categories) {
            // Each item must be a Category, or this throws ClassCastException; a category with no
            // wallpapers still adds its title row.
            Category category = (Category) item;
            rows.add(category.title);
            rows.addAll(category.wallpapers);
        }
        notifyDataSetChanged();
    }

    /** Whether the row at position is a category's title. */
    public boolean isHeader(int position) {
        return rows.get(position) instanceof String;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? HEADER : TILE;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER) {
            view = new TextView(parent.getContext());
            // Views made in code have no layout params, and the list needs RecyclerView ones.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            ImageView tile = new ImageView(parent.getContext());
            tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Tiles are full width and tileSize high; the square thumbnail is center-cropped into
            // them.
            tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tileSize()));
            view = tile;
        }
        // Anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            ((TextView) holder.itemView).setText((String) row);
            return;
        }
        ThemeWallpaper wallpaper = (ThemeWallpaper) row;
        ImageView tile = (ImageView) holder.itemView;
        // The tag records which wallpaper this recycled view now shows; the thumbnail is set only
        // if it still matches.
        tile.setTag(wallpaper);
        // Cleared so a recycled tile shows nothing instead of the previous wallpaper until its
        // thumbnail is ready.
        tile.setImageDrawable(null);
        tile.setOnClickListener(v -> clickListener.onWallpaperClicked(wallpaper));
        int size = tileSize();
        // A job starts per bind; a result for a tile since rebound to another wallpaper is dropped
        // by the tag check.
        BuildersKt.launch(scope, ioDispatcher, CoroutineStart.DEFAULT, (ioScope, continuation) -> {
            Bitmap thumbnail = thumbnail(wallpaper, size);
            return BuildersKt.withContext(mainDispatcher, (mainScope, next) -> {
                // Identity check: the view may have been recycled for another row while the bitmap
                // was being drawn.
                if (tile.getTag() == wallpaper) {
                    tile.setImageBitmap(thumbnail);
                }
                return kotlin.Unit.INSTANCE;
            }, (kotlin.coroutines.Continuation) continuation);
        });
    }

    private int tileSize() {
        return context.getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f0702ef);
    }

    /** The wallpaper drawn on a square of the size: the default one is the app's default wallpaper. */
    private Bitmap thumbnail(ThemeWallpaper wallpaper, int size) {
        // newDrawable gives a separate instance, so the setBounds below leaves the drawable shown
        // elsewhere untouched.
        Drawable drawable = wallpaper.drawable != null ? wallpaper.drawable.getConstantState().newDrawable()
                : ContextCompat.getDrawable(context, R.drawable.default_wallpaper);
        // A new ARGB_8888 bitmap per bind takes size × size × 4 bytes; 300 px gives 360,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
