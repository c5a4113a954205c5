/*
 * Shows a preview of the default chat wallpaper. onCreate builds a drawable from the default
 * wallpaper provider, the activity's config and the wallpaper repository, and sets it on an image
 * view. It then fills a mock chat view with a description string and the messages from
 * getMessages(). The drawable step reads defaultWallpaper, which only inject() assigns, so inject
 * must have run before onCreate reaches that step.
 */
package com.lanvedor.settings.ui.chat.wallpaper;

import X.AbPropsFlags;
import X.ActivityBase;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityInitializer;
import common.BaseWallpaperPreviewActivity;
import X.ComponentHolder;
import X.ContinuationCallbackFactory;
import X.FragmentResourceHelper;
import X.ServiceLocator;
import X.ViewFinder;
import common.WallpaperDrawableFactory;
import common.WallpaperRepository;
import common.WamoUiComponentDefaults;
import X.WamoUiComponentProvider;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import com.pelnerio.R;

public class DefaultWallpaperPreview extends BaseWallpaperPreviewActivity {
    public WamoUiComponentProvider defaultWallpaper;
    public WallpaperRepository wallpaperRepository;
    public boolean injected = false;

    /**
     * Delegates to the int constructor for registration first, then looks up the repository that
     * onCreate passes to the drawable factory.
     */
    public DefaultWallpaperPreview() {
        this(0);
        this.wallpaperRepository = ServiceLocator.get(WallpaperRepository.class);
    }

    public DefaultWallpaperPreview(int i) {
        ActivityInitializer.register(this, 28);
    }

    @Override
    public void inject() {
        // The flag makes inject idempotent: only the first call builds and binds a component, and
        // later calls do nothing.
        if (!this.injected) {
            this.injected = true;
            ActivityComponent component = ActivityComponentFactory.createComponent(this);
            ActivityComponentFactory.bindActivity(component, this, AbPropsFlags.getAbProps(component));
            ContinuationCallbackFactory.bind(component, this);
            ActivityComponentFactory.bindHolder(component, component.holder, this, ComponentHolder.getComponentValue(component.holder));
            // These fill helper fields inherited from the base preview activity, taken from the
            // same component that was just bound.
            super.resourceHelper = FragmentResourceHelper.provideResourceHelper(component);
            super.screenHelper = FragmentResourceHelper.provideScreenHelper(component);
            this.defaultWallpaper = WamoUiComponentDefaults.INSTANCE;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Drawable createDrawable = WallpaperDrawableFactory.createDrawable(this, getResources(), this.defaultWallpaper, ((ActivityBase) this).abConfig, this.wallpaperRepository);
        ((ImageView) ViewFinder.findView(this, R.id.wallpaper_preview_default_view)).setImageDrawable(createDrawable);
        ((WallpaperMockChatView) ViewFinder.findView(this, R.id.wallpaper_preview_default_chat_view))
                .setMessages(getString(R.string.defaultwallpaperdescription), getMessages(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item id returns false, so the event is left for other handlers.
        if (menuItem.getItemId() != 16908332) {
            return false;
        }
        // Up navigation closes the preview with RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
        return true;
    }
}
