package X;

import android.content.ClipboardManager;
import android.content.Context;

/** Access to system services the screens use. */
public class DisplayConfig {
    private final Context context;

    public DisplayConfig(Context context) {
        // The application context, so holding this object never keeps an activity alive.
        this.context = context.getApplicationContext();
    }

    public ClipboardManager getClipboardManager() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
    /** Opens the sticker and GIF files the app is handed. */
    public StickerStore getStickerStore() {
        return new StickerStore(context);
    }
}
