package X;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that plays an animated avatar sticker drawable, once or in a loop, and tells its
 * listener when a single play has ended.
 */
public class AvatarAnimationView extends AppCompatImageView {
    /** Told when a drawable played once has finished. */
    public interface Listener {
        void onAnimationEnd(Drawable drawable);
    }

    private boolean loop = true;
    private Listener listener;
    private final Animatable2.AnimationCallback endCallback = new Animatable2.AnimationCallback() {
        @Override
        public void onAnimationEnd(Drawable drawable) {
            // While looping, every end restarts the drawable, so the listener hears only single
            // plays.
            if (loop) {
                ((Animatable) drawable).start();
            } else if (listener != null) {
                listener.onAnimationEnd(drawable);
            }
        }
    };

    public AvatarAnimationView(Context context) {
        super(context);
    }

    public AvatarAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setAvatarAnimationListener(Listener listener) {
        this.listener = listener;
    }

    /** Shows drawable (null clears the view) and starts it when it is animated. */
    public void setAvatarAnimatedDrawable(Drawable drawable) {
        Drawable old = getDrawable();
        // Animatable2 exists from API 23 (M); below it no end is reported, so the drawable neither
        // restarts nor reaches the listener.
        boolean callbacks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        // Unregistered from the replaced drawable so it can no longer restart or report.
        if (callbacks && old instanceof Animatable2) {
            ((Animatable2) old).unregisterAnimationCallback(endCallback);
        }
        setImageDrawable(drawable);
        if (callbacks && drawable instanceof Animatable2) {
            ((Animatable2) drawable).registerAnimationCallback(endCallback);
        }
        // Started after the callback is registered, so the end of this play is not missed.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
