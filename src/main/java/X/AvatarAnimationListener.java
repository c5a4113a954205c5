package X;

import android.graphics.drawable.Drawable;

/** Coin flip: once the active pose has played, the passive pose is shown, looping. */
public class AvatarAnimationListener implements AvatarAnimationView.Listener {
    public final CoinFlipStickerAnimator animator;

    public AvatarAnimationListener(CoinFlipStickerAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        AvatarAnimationView view = animator.avatarView;
        // Without a view or a passive pose nothing changes, and the active pose stays.
        if (view != null && animator.passiveDrawable != null) {
            // Loop is set first so that the passive pose restarts itself instead of reaching this
            // listener again.
            view.setLoop(true);
            view.setAvatarAnimatedDrawable(animator.passiveDrawable);
        }
    }
}
