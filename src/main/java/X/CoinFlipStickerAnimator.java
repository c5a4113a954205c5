package X;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lanvedor.stickers.coinflip.CoinFlipStickerAnimatorCoinFlipSideChangedClosure;
import com.lanvedor.stickers.coinflip.CoinFlipStickerAnimatorShowPoseAnimationClosure;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Plays the coin-flip avatar sticker in an avatar view: the active pose once, then the passive
 * pose in a loop. The drawables are loaded off the main thread; a failed load is logged and
 * leaves the view as it was.
 */
public class CoinFlipStickerAnimator {
    /** Loads a sticker's drawable at the given size and hands it to the callback. */
    public interface StickerLoader {
        void load(Context context, StickerItem sticker, StickerLoadCallback callback, int width, int height);
    }

    /** Loads the sticker's cached file. */
    public static final StickerLoader FILE_LOADER = (context, sticker, callback, width, height) -> {
        // A sticker with no cached path fails the same way as an unreadable file.
        Drawable drawable = sticker.cachedPath != null ? Drawable.createFromPath(sticker.cachedPath) : null;
        if (drawable == null) {
            // FILE_LOADER calls the callback before load returns, on the calling thread.
            callback.onFailed("sticker " + sticker.getStickerId() + " has no readable file");
        } else {
            // A drawable from createFromPath has empty bounds and draws nothing until they are set
            // to the requested size.
            drawable.setBounds(0, 0, width, height);
            callback.onLoaded(drawable);
        }
    };

    public final String logger = "CoinFlipStickerAnimator";
    public final AvatarAnimationView avatarView;
    public final AnimationOwner animationOwner;
    public final StickerLoader stickerLoader;
    /** Where the view is touched (the main thread). */
    public final CoroutineContext scopeHolder;
    /** Where the drawables are loaded. */
    public final CoroutineContext loadDispatcher;
    public Drawable activeDrawable;
    public Drawable passiveDrawable;

    public CoinFlipStickerAnimator(AvatarAnimationView avatarView, AnimationOwner animationOwner) {
        // By default the view is touched on the main dispatcher and files are read on the IO
        // dispatcher.
        this(avatarView, animationOwner, FILE_LOADER, Dispatchers.getMain(), Dispatchers.getIO());
    }

    public CoinFlipStickerAnimator(AvatarAnimationView avatarView, AnimationOwner animationOwner, StickerLoader stickerLoader,
            CoroutineContext scopeHolder, CoroutineContext loadDispatcher) {
        this.avatarView = avatarView;
        this.animationOwner = animationOwner;
        this.stickerLoader = stickerLoader;
        this.scopeHolder = scopeHolder;
        this.loadDispatcher = loadDispatcher;
    }

    /** Loads both poses at size and plays them; the old animation is cleared if loading takes long. */
    public CleanupJob showPoseAnimation(Context context, StickerItem active, StickerItem passive, int size) {
        // Runs on scopeHolder in animationOwner's scope; the returned job belongs to the caller.
        return ContextSwitcher.launch(Constants.DEFAULT_START, scopeHolder,
                new CoinFlipStickerAnimatorShowPoseAnimationClosure(context, active, passive, this, null, size),
                FragmentResourceHelper.scopeOf(animationOwner));
    }

    /** The coin flipped to its other side: plays the loaded poses again. */
    public CleanupJob coinFlipSideChanged() {
        // Plays activeDrawable and passiveDrawable as they are now set; nothing here loads them
        // again.
        return ContextSwitcher.launch(Constants.DEFAULT_START, scopeHolder,
                new CoinFlipStickerAnimatorCoinFlipSideChangedClosure(this, null),
                FragmentResourceHelper.scopeOf(animationOwner));
    }
}
