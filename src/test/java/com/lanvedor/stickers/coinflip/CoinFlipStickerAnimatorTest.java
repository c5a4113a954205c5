/*
 * Tests the coin-flip sticker animator against an avatar animation view on the launched home
 * activity, with both dispatchers unconfined. When both pose stickers have image files, the active
 * drawable shows first. Ending its animation swaps in the passive drawable, and a side change
 * shows the active one again. When the passive file is missing, the active drawable still loads,
 * but the view gets no drawable at all.
 */
package com.lanvedor.stickers.coinflip;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.AnimationOwner;
import X.AvatarAnimationListener;
import X.AvatarAnimationView;
import X.CoinFlipStickerAnimator;
import X.StickerItem;

import android.graphics.Bitmap;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The coin-flip sticker: the active pose plays first, then the passive pose; a pose that can't load leaves the view alone. */
@RunWith(RobolectricTestRunner.class)
public class CoinFlipStickerAnimatorTest {

    /**
     * Builds a sticker whose local path points at name.png in the cache directory. The file is
     * written only when withFile is true, so the missing case has a path with no file behind it.
     */
    private static StickerItem sticker(HomeActivity home, String name, boolean withFile) throws IOException {
        StickerItem item = new StickerItem(name);
        File file = new File(home.getCacheDir(), name + ".png");
        if (withFile) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // An 8 by 8 ARGB bitmap compressed as PNG at quality 100 gives the loader a real
                // image to read.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        item.setLocalPath(file.getPath(), 1);
        return item;
    }

    @Test
    public void activePoseThenPassivePose() throws IOException {
        HomeActivity home = StartApp.launch();
        AvatarAnimationView view = new AvatarAnimationView(home);
        CoinFlipStickerAnimator animator = new CoinFlipStickerAnimator(view, new AnimationOwner(home),
                CoinFlipStickerAnimator.FILE_LOADER, Dispatchers.getUnconfined(), Dispatchers.getUnconfined());

        // The heads sticker is passed as the active pose and tails as the passive one, the order
        // in which the drawables are expected to show.
        animator.showPoseAnimation(home, sticker(home, "heads", true), sticker(home, "tails", true), 64);
        ShadowLooper.idleMainLooper();
        assertNotNull(animator.activeDrawable);
        assertNotNull(animator.passiveDrawable);
        assertSame(animator.activeDrawable, view.getDrawable());

        // Ending the active drawable's animation through the listener must swap the passive
        // drawable into the view.
        new AvatarAnimationListener(animator).onAnimationEnd(animator.activeDrawable);
        assertSame(animator.passiveDrawable, view.getDrawable());

        // A side change puts the active drawable back after a looper idle.
        animator.coinFlipSideChanged();
        ShadowLooper.idleMainLooper();
        assertSame(animator.activeDrawable, view.getDrawable());
    }

    @Test
    public void aPoseThatCannotLoadLeavesTheViewAlone() throws IOException {
        HomeActivity home = StartApp.launch();
        AvatarAnimationView view = new AvatarAnimationView(home);
        CoinFlipStickerAnimator animator = new CoinFlipStickerAnimator(view, new AnimationOwner(home),
                CoinFlipStickerAnimator.FILE_LOADER, Dispatchers.getUnconfined(), Dispatchers.getUnconfined());

        // Here the passive pose has a path but no file behind it.
        animator.showPoseAnimation(home, sticker(home, "heads", true), sticker(home, "missing", false), 64);
        ShadowLooper.idleMainLooper();
        assertNotNull(animator.activeDrawable);
        assertNull(animator.passiveDrawable);
        // The view stays empty even though the active pose loaded, so in this case nothing is
        // shown unless both poses load.
        assertNull(view.getDrawable());
    }
}
