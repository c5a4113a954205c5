package X;

import android.content.Context;

/**
 * One kind of shape sticker of the doodle tools (a drawn shape, a clock, a date…): renders a new
 * ShapeResult for the app's language settings and experiment config; preview asks for the tray's
 * small preview rather than the shape placed on the media.
 */
public abstract class ShapeRenderer {
    public abstract ShapeResult render(Context context, AppConfig appConfig, AbConfig abConfig, boolean preview);

    /** A new result of this shape (render's result). */
    public ShapeResult createResult(Context context, AppConfig appConfig, AbConfig abConfig, boolean preview) {
        // Each call renders a new result; nothing is cached here.
        return render(context, appConfig, abConfig, preview);
    }

    /** Whether the shape is offered in this place (status or chat, with music or not): all are. */
    public boolean matches(AbConfig abConfig, boolean forStatus, boolean musicEnabled) {
        // Subclasses may override this to leave a shape out of some places.
        return true;
    }
}
