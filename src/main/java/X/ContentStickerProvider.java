package X;

import android.content.Context;

/** The media composer's sticker rows: the drawn shapes, the live-content stickers and the recent shapes. */
public class ContentStickerProvider {
    public final Context context;
    public final AppConfig appConfig;
    public final LazyValue abConfigHolder;
    public final RecentShapes recentShapes;

    /**
     * Each argument is kept for the provider's lifetime. A screen context given here stays
     * reachable as long as the provider does.
     */
    public ContentStickerProvider(Context context, AppConfig appConfig, LazyValue abConfigHolder, RecentShapes recentShapes) {
        this.context = context;
        this.appConfig = appConfig;
        this.abConfigHolder = abConfigHolder;
        this.recentShapes = recentShapes;
    }
}
