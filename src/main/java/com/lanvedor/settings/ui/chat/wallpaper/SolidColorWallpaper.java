/*
 * Lets the user pick a solid wallpaper color from a grid. onCreate sets the title, layout and
 * toolbar with an up arrow, and hides the separator. It then fills a RecyclerView with the colors
 * from the color_scheme resource array, using spacing decoration and an auto-fitting grid layout
 * whose column width depends on an experiment flag. When a launched screen returns for request 1
 * with RESULT_OK, the result is passed on to this activity's caller and the activity finishes.
 * onCreate reads colorAdapterHelper, which only inject() sets, so inject must run first.
 */
package com.lanvedor.settings.ui.chat.wallpaper;

import X.AbConfig;
import X.AbExperiment;
import X.AbPropsFlags;
import X.ActivityBase;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityHelper;
import X.ActivityInitializer;
import X.AppBar;
import X.AppConfig;
import common.ColorGridAdapter;
import X.ComponentBinder;
import X.ComponentResolver;
import X.ContinuationCallbackFactory;
import X.CursorUtils;
import X.ExperimentFlags;
import X.FragmentResourceHelper;
import common.GridSpacingDecoration;
import X.Preconditions;
import X.ViewFinder;
import common.WallpaperStore;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.collections.AutoFitGridLayoutManager;

public class SolidColorWallpaper extends ActivityBase {
    public static final int[] colorNames = {
            R.string.wallpaper_teal,
            R.string.wallpaper_green,
            R.string.wallpaper_yellow,
            R.string.wallpaper_orange,
            R.string.wallpaper_red,
            R.string.wallpaper_red_orange,
            R.string.wallpaper_purple,
            R.string.wallpaper_deep_purple,
            R.string.wallpaper_indigo,
            R.string.wallpaper_indigo_bleu,
            R.string.wallpaper_blue,
            R.string.wallpaper_bleu,
            R.string.wallpaper_light_blue,
            R.string.wallpaper_indigo_earth,
            R.string.wallpaper_blue_grey,
            R.string.wallpaper_earth,
            R.string.wallpaper_teal_dark,
            R.string.wallpaper_light_green,
            R.string.wallpaper_lime,
            R.string.wallpaper_earth_light,
            R.string.wallpaper_orange_dark,
            R.string.wallpaper_sunset,
            R.string.wallpaper_red_dark,
            R.string.wallpaper_red_light,
            R.string.wallpaper_orange_red,
            R.string.wallpaper_black,
            R.string.wallpaper_additional_color
    };
    public AppConfig colorAdapterHelper;
    public WallpaperStore wallpaperStore;
    public int[] colorIndices;
    public int[] colors;
    public AbConfig wallpaperConfig;
    public boolean injected = false;

    public SolidColorWallpaper() {
        this(0);
        // The experiment config is made here rather than in inject, so it is ready for the
        // column-width check in onCreate.
        this.wallpaperConfig = CursorUtils.createAbConfig();
    }

    public SolidColorWallpaper(int i) {
        ActivityInitializer.register(this, 30);
    }

    /**
     * Returns the colors as first and, as second, an index array of the same length holding 0..n-1
     * in order. Three colors give {0, 1, 2}, and an empty resource gives two empty arrays.
     */
    public static Pair loadColorArrays(Context context) {
        final int[] intArray = context.getResources().getIntArray(R.array.color_scheme);
        final int[] intArray2 = new int[intArray.length];
        for (int i = 0; i < intArray.length; i++) {
            intArray2[i] = i;
        }
        return new Pair(intArray, intArray2);
    }

    @Override
    public void inject() {
        // Only the first call builds a component; it supplies the wallpaper store and the
        // AppConfig that is later handed to the grid spacing decoration.
        if(!this.injected) {
            this.injected = true;
            ActivityComponent component = ActivityComponentFactory.createComponent(this);
            ActivityComponentFactory.bindActivity(component, this, AbPropsFlags.getAbProps(component));
            this.wallpaperStore = FragmentResourceHelper.provideRepository(component);
            this.colorAdapterHelper = ComponentBinder.provideAppConfig(component);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles only a successful (RESULT_OK) return from request 1; anything else goes to super.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // -1 serves as the no-code marker. When the launching intent carried a request_code,
            // it is copied onto the reply, with a new intent created if the finished screen
            // returned none. For example, launched with 5, the caller gets RESULT_OK with
            // request_code 5.
            if (super.getIntent().getIntExtra("request_code", -1) != -1) {
                if (intent == null) {
                    intent = CursorUtils.createIntent();
                }
                intent.putExtra("request_code", super.getIntent().getIntExtra("request_code", -1));
                super.setResult(RESULT_OK, intent);
            } else if(intent != null && intent.hasExtra("wallpaper_color_file")) {
                super.setResult(RESULT_OK, intent);
            } else {
                super.setResult(RESULT_CANCELED, (Intent)null);
            }

            // Every branch of the handled case ends here, so this picker closes right after its
            // result is set.
            super.finish();
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentResolver.setup(this);
        super.setTitle(R.string.wallpaper_solid_color_title);
        super.setContentView(R.layout.wallpaper_colors);
        AppBar bar = ActivityHelper.findActionBar(this, R.id.toolbar);
        // The toolbar lookup must succeed, since the up arrow is enabled on it next.
        Preconditions.checkNotNull(bar);
        bar.setDisplayHomeAsUpEnabled(true);
        ViewFinder.findView(this, R.id.separator).setVisibility(View.GONE);
        RecyclerView colorGrid = (RecyclerView) ViewFinder.findView(this, R.id.color_grid);
        AppConfig appConfig = this.colorAdapterHelper;
        int gapSize = super.getResources().getDimensionPixelOffset(R.dimen.wallpaper_grid_min_gap_size);
        colorGrid.addItemDecoration(new GridSpacingDecoration(appConfig, gapSize));
        Pair colorArrays = loadColorArrays(this);
        this.colors = (int[])colorArrays.first;
        this.colorIndices = (int[])colorArrays.second;
        ColorGridAdapter adapter = new ColorGridAdapter(this, this, this.colors);
        colorGrid.setAdapter(adapter);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on them.
        colorGrid.setHasFixedSize(true);
        Resources resources = super.getResources();
        // With the flag on, the six-column width dimension is used, otherwise the five-column one;
        // that pixel width is what the auto-fit layout manager receives.
        boolean sixColumns = ExperimentFlags.isEnabled(AbExperiment.colorWallpaperExperiment, this.wallpaperConfig, 9196);
        int columnWidthRes = sixColumns ? R.dimen.six_grid_column_num_width : R.dimen.five_grid_column_num_width;
        int columnWidth = resources.getDimensionPixelSize(columnWidthRes);
        colorGrid.setLayoutManager(new AutoFitGridLayoutManager(this, columnWidth));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Other item ids return false, leaving the event unhandled here.
        if(itemId == 16908332) {
            ContinuationCallbackFactory.closeActivity(this);
            return true;
        } else {
            return false;
        }
    }
}
