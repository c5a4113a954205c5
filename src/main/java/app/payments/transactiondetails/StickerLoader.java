package app.payments.transactiondetails;

import com.pelnerio.stickers.StickerView;

/** Loads a sticker into its view at a size, and says whether it could. */
public interface StickerLoader {
    /** Told whether the sticker was loaded. */
    interface Listener {
        void onStickerLoaded(boolean loaded);
    }

    /**
     * Loads at width by height; the listener is told whether loading worked.
     */
    void load(StickerInfo info, StickerView view, int width, int height, boolean animate, Listener listener);
}
