/*
 * A one-shot coroutine body that builds the wallpaper lists from the view model's theme holder and
 * posts them to two of the view model's fields. It takes the default wallpaper and one wallpaper
 * for each entry of the holder's colour array. It posts them once as a flat list to
 * wallpaperThumbnailBundle, and again grouped under two localized titles to wallpaperCategories.
 * create and invoke follow the suspend-lambda pattern, so each run gets a fresh instance bound to
 * the caller's continuation.
 */
package com.lanvedor.conversation.themes.viewModel;

import X.ChatThemeHolder;
import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThemeWallpaper;
import X.Unit;
import X.WallpaperCategory;

import android.content.Context;

import com.pelnerio.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fetches the wallpapers' thumbnail bundle into the view model. There is no wallpaper download
 * server here: the bundle holds the wallpapers the app itself has, the default one and the solid
 * colours, each category under its title.
 */
public final class ChatThemeViewModelFetchWallpaperThumbnailBundleClosure extends SuspendLambda implements Function2 {
    /**
     * The body has no suspension point, so label is never advanced; a nonzero value makes
     * invokeSuspend throw.
     */
    public int label;
    public final Context context;
    public final ChatThemeViewModel viewModel;

    public ChatThemeViewModelFetchWallpaperThumbnailBundleClosure(Context context, ChatThemeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured context and view model into the new instance, so one closure can be
        // started more than once.
        return new ChatThemeViewModelFetchWallpaperThumbnailBundleClosure(context, viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ChatThemeViewModelFetchWallpaperThumbnailBundleClosure) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CollectionUtils.illegalCoroutineState();
        }
        ResultUtils.checkResult(result);
        ChatThemeHolder holder = viewModel.holder;
        ThemeWallpaper defaultWallpaper = holder.wallpaper(ChatThemeHolder.DEFAULT_WALLPAPER);
        List<ThemeWallpaper> colors = new ArrayList<>();
        // Colour wallpapers are looked up by "color_" plus their index, so an array of 3 colours
        // gives the ids color_0, color_1 and color_2.
        for (int i = 0; i < holder.wallpaperColors().length; i++) {
            colors.add(holder.wallpaper("color_" + i));
        }
        List<ThemeWallpaper> bundle = new ArrayList<>();
        // The flat list puts the default wallpaper first, then the colours in index order.
        bundle.add(defaultWallpaper);
        bundle.addAll(colors);
        viewModel.wallpaperThumbnailBundle.postValue(bundle);
        // The default wallpaper also forms a one-item category of its own, and the colors list
        // object itself, not a copy, becomes the second category's items.
        viewModel.wallpaperCategories.postValue(Arrays.asList(
                new WallpaperCategory.Category(context.getString(R.string.defaultwallpaperdescription), Arrays.asList(defaultWallpaper)),
                new WallpaperCategory.Category(context.getString(R.string.wallpaper_solid_color_title), colors)));
        return Unit.INSTANCE;
    }
}
