/*
 * Pages through the music editor's shape choices, with one full-size ImageView page per ShapeType;
 * each page shows the artwork decoded from artworkPath and is tagged with its shape. The adapter
 * also listens to the tab strip, so selecting a tab reports the shape at the same position to
 * listener. Tabs and pages share positions through items, which follows the declaration order of
 * ShapeType.
 */
package X;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.lanvedor.music.ui.musiceditor.MusicEditorDialog;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/** The music editor's shape picker pages: one preview of the song's artwork per shape; a selected tab picks its shape. */
public class ShapePickerAdapter extends RecyclerView.Adapter<ShapePickerAdapter.Page>
        implements TabLayout.OnTabSelectedListener {
    public final MusicEditorDialog editor;
    public final CoroutineScope scope;
    public final String songId;
    public final String title;
    public final String artist;
    public final String artworkPath;
    public final boolean isActive;
    /**
     * This is a fixed-size list in enum order: position i of both the pages and the tabs is
     * ShapeType.values()[i].
     */
    public final List<ShapeType> items = Arrays.asList(ShapeType.values());
    /**
     * This is set from outside after construction; tab selections made while it is null are
     * dropped.
     */
    public ShapePickerListener listener;

    public ShapePickerAdapter(MusicEditorDialog editor, CoroutineScope scope, String songId, String title,
            String artist, String artworkPath, boolean isActive) {
        this.editor = editor;
        this.scope = scope;
        this.songId = songId;
        this.title = title;
        this.artist = artist;
        this.artworkPath = artworkPath;
        this.isActive = isActive;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Page onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_INSIDE shrinks large artwork to fit the page but never scales small artwork up.
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new Page(image);
    }

    @Override
    public void onBindViewHolder(Page page, int position) {
        ImageView image = (ImageView) page.itemView;
        // Without an artwork file the page stays empty.
        image.setImageBitmap(artworkPath != null ? BitmapFactory.decodeFile(artworkPath) : null);
        // The description is built from the title and artist so accessibility services can read
        // the page.
        image.setContentDescription(title + ", " + artist);
        // The tag records which shape this page shows.
        image.setTag(items.get(position));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (listener != null) {
            // The tab's position indexes items, so the tab strip must list the shapes in the same
            // order and count as the pages.
            listener.onShapeSelected(items.get(tab.getPosition()));
        }
    }

    /**
     * Unselecting or reselecting a tab changes nothing; only a new selection picks a shape.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /** One shape's page. */
    public static class Page extends RecyclerView.ViewHolder {
        public Page(ImageView view) {
            super(view);
        }
    }
}
