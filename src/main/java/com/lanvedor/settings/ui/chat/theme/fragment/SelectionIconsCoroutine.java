/*
 * Draws the selected theme's previews into the leading icons of two list items, and is run by the
 * fragment's builder on mainDispatcher. The message-colour item gets a small icon painted with a
 * SelectionIconDrawable built from the theme's text colour. The wallpaper item is updated only
 * when a wallpaper bitmap is present: it gets an extra-large icon whose WallpaperIconDrawable
 * draws a crop of that bitmap with the theme's bubble colours. Both icons are created only when
 * missing and reused afterwards. The block returns the bitmap or null, and the builder discards
 * that value.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import X.ArrayListUtils;
import X.BinaryFunction;
import X.CollectionUtils;
import X.ColorCompat;
import X.ComponentBinder;
import X.CoroutineInvoker;
import X.IconSize;
import X.NullChecks;
import X.ResultUtils;
import X.SelectionIconDrawable;
import X.SuspendBlock;
import X.SuspendContinuation;
import X.UnitValue;
import X.WallpaperIconDrawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;
import com.lanvedor.wds.components.icon.WDSIcon;
import com.lanvedor.wds.components.list.listitem.WDSListItem;

public final class SelectionIconsCoroutine extends SuspendBlock implements BinaryFunction {

        public int label;
        public final ChatThemeSelectionFragment fragment;
        public final View view;
        public final Context wrappedContext;
        public final Bitmap wallpaper;
        public final boolean isDoodle;

        /**
         * The argument order differs from the field order. The builder passes its isDefault flag,
         * set for a "DEFAULT" wallpaper, as isDoodle.
         */
        public SelectionIconsCoroutine(Context wrappedContext, Bitmap wallpaper, View view,
                ChatThemeSelectionFragment fragment,
                SuspendContinuation continuation, boolean isDoodle) {
            super(2, continuation);
            this.fragment = fragment;
            this.view = view;

            this.wrappedContext = wrappedContext;
            this.wallpaper = wallpaper;
            this.isDoodle = isDoodle;
        }

        @Override
        public final SuspendContinuation create(Object v, SuspendContinuation continuation) {
            ChatThemeSelectionFragment fragment = this.fragment;
            View view = this.view;
            Context wrappedContext = this.wrappedContext;
            Bitmap wallpaper = this.wallpaper;
            boolean isDoodle = this.isDoodle;

            return new SelectionIconsCoroutine(
                    wrappedContext,
                    wallpaper,
                    view,
                    fragment,
                    continuation,
                    isDoodle);
        }

        @Override
        public Object invoke(Object v1, Object continuation) {
            // Creates a fresh coroutine instance and runs it straight away with Unit as the
            // result.
            return ((SelectionIconsCoroutine) CoroutineInvoker.createCoroutine(continuation, v1, this))
                    .invokeSuspend(UnitValue.INSTANCE);
        }

        /**
         * Sets the leading icons of the message colour and wallpaper list items.
         *
         * @return the wallpaper bitmap, or null when there is none.
         */
        @Override
        public final Object invokeSuspend(Object v) {
            if (label != 0) {
                throw CollectionUtils.illegalResumeState();
            }

            ResultUtils.throwOnFailure(v);

            Fragment selectionFragment = fragment;
            View selectionView = view;
            Context selectionContext = wrappedContext;
            // The view must contain list_item_message_color as a WDSListItem, or the cast throws.
            WDSListItem colorListItem = (WDSListItem) selectionView.findViewById(
                    R.id.list_item_message_color);
            WDSIcon wDSIcon = colorListItem.leadingIcon;
            // A new icon is made only when none is set, so later runs just repaint the existing
            // one.
            if (wDSIcon == null) {
                IconSize iconSize = IconSize.SMALL;
                Context requireContext = selectionFragment.requireContext();
                wDSIcon = new WDSIcon(requireContext, null);
                wDSIcon.setSize(iconSize);
                colorListItem.setLeadingIcon(wDSIcon);
            }

            // The text colour is resolved against the theme-wrapped context, while the second
            // colour comes from the unthemed fragment context.
            int colorPrimary = ComponentBinder.resolveColor(selectionContext,
                    R.attr.APKTOOL_DUMMYVAL_0x7f040d9e, R.color.APKTOOL_DUMMYVAL_0x7f060e4e);
            int color = ColorCompat.getColor(selectionFragment.requireContext(),
                    R.color.APKTOOL_DUMMYVAL_0x7f060e81);
            float dimension = selectionContext.getResources().getDimension(
                    R.dimen.APKTOOL_DUMMYVAL_0x7f0702d8);
            SelectionIconDrawable sentSelectionIconDrawable = new SelectionIconDrawable(colorPrimary,
                    color, dimension);
            wDSIcon.setIcon(sentSelectionIconDrawable);

            // A null wallpaper leaves the wallpaper item's current icon as it was.
            Bitmap bitmap = wallpaper;
            if (bitmap != null) {
                Fragment wallpaperFragment = fragment;
                View wallpaperView = view;
                Context context = wrappedContext;
                boolean doodle = isDoodle;
                WDSListItem wallpaperListItem = (WDSListItem) wallpaperView.findViewById(R.id.list_item_wallpaper);
                WDSIcon wallpaperIcon = wallpaperListItem.leadingIcon;
                if (wallpaperIcon == null) {
                    IconSize largeSize = IconSize.XX_LARGE;
                    Context iconContext = wallpaperFragment.requireContext();
                    wallpaperIcon = new WDSIcon(iconContext, null);
                    wallpaperIcon.setSize(largeSize);
                    wallpaperListItem.setLeadingIcon(wallpaperIcon);
                }

                int sentColor = ComponentBinder.resolveColor(context, R.attr.APKTOOL_DUMMYVAL_0x7f040da1, R.color.APKTOOL_DUMMYVAL_0x7f060e56);
                int receivedColor = ComponentBinder.resolveColor(context, R.attr.APKTOOL_DUMMYVAL_0x7f040da2, R.color.APKTOOL_DUMMYVAL_0x7f060e58);
                int borderColor = ColorCompat.getColor(wallpaperFragment.requireContext(), R.color.APKTOOL_DUMMYVAL_0x7f060e81);
                float cornerRadius = context.getResources().getDimension(R.dimen.APKTOOL_DUMMYVAL_0x7f0702d8);
                float sidePadding = context.getResources().getDimension(R.dimen.APKTOOL_DUMMYVAL_0x7f071173);
                // Float forms of the bubble item size go to the drawable, and the pixel-size forms
                // of the same dimensions drive the crop below.
                float bubbleItemWidthF = context.getResources().getDimension(R.dimen.APKTOOL_DUMMYVAL_0x7f0702f0);
                float bubbleItemHeightF = context.getResources().getDimension(R.dimen.APKTOOL_DUMMYVAL_0x7f0702ed);
                Resources resources = context.getResources();
                NullChecks.checkNotNullExpressionValue(resources);
                int bubbleItemThumbWidth = ArrayListUtils.getDimensionPixelSize(resources,
                        R.dimen.APKTOOL_DUMMYVAL_0x7f0702ec);
                int bubbleItemThumbHeight = ArrayListUtils.getDimensionPixelSize(resources,
                        R.dimen.APKTOOL_DUMMYVAL_0x7f0702eb);
                // extractThumbnail scales the wallpaper and centre-crops it to the thumbnail size.
                Bitmap wallpaperThumbPreview = ThumbnailUtils.extractThumbnail(bitmap,
                        bubbleItemThumbWidth, bubbleItemThumbHeight);
                int bubbleItemWidth = ArrayListUtils.getDimensionPixelSize(resources,
                        R.dimen.APKTOOL_DUMMYVAL_0x7f0702f0);
                int bubbleItemHeight = ArrayListUtils.getDimensionPixelSize(resources,
                        R.dimen.APKTOOL_DUMMYVAL_0x7f0702ed);
                // Centre-crops the thumbnail to the bubble item size. For example, a 200x300
                // thumbnail and a 160x240 item give offsets (20, 30). The thumbnail must be at
                // least as large as the item, since a negative offset makes createBitmap throw.
                Bitmap backgroundBitmap = Bitmap.createBitmap(wallpaperThumbPreview,
                        (bubbleItemThumbWidth - bubbleItemWidth) / 2,
                        (bubbleItemThumbHeight - bubbleItemHeight) / 2,
                        bubbleItemWidth, bubbleItemHeight);
                NullChecks.checkNotNull(backgroundBitmap);
                wallpaperIcon.setIcon(new WallpaperIconDrawable(backgroundBitmap,
                        cornerRadius, sidePadding, bubbleItemWidthF, bubbleItemHeightF,
                        sentColor, receivedColor, borderColor, doodle));
                // Returns the uncropped input bitmap, not the cropped background.
                return bitmap;
            }
            return null;
        }
}
