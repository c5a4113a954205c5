package common;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.Toolbar;

import com.pelnerio.R;

import java.util.Arrays;
import java.util.List;

/**
 * The wallpaper preview screens' base: a toolbar with an up button over the wallpaper, with a mock
 * chat (sample messages) drawn on it.
 */
public class BaseWallpaperPreviewActivity extends X.ActivityBase {
    /** The screen's resources (set by injection). */
    public Resources resourceHelper;
    /** The screen's display size (set by injection). */
    public DisplayMetrics screenHelper;

    public BaseWallpaperPreviewActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which looks up the toolbar in this layout.
        setContentView(R.layout.wallpaper_preview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar here; getSupportActionBar on the next line returns
        // it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /** The sample messages the mock chat shows over the wallpaper. */
    public List<String> getMessages() {
        // Two messages in a fixed order: incoming first, then outgoing.
        return Arrays.asList(getString(R.string.wallpaper_preview_message_incoming), getString(R.string.wallpaper_preview_message_outgoing));
    }
}
