package X;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Set;

/** Opens the status composer for media shared through the status API (deep link intents). */
public class StatusApiHelper {
    /** The intent extras the status API reads to paint the background. */
    public static final Set<String> TAGS = Set.of("background_color", "color_gradient_top", "color_gradient_bottom", "foreground_media");

    /** Where the background is painted and saved (off the main thread). */
    public final CoroutineScopeHolder scopeHolder;
    /** Gives the MarkerLoggerHolder of the composer-start marker. */
    public final Lazy markerLoggerProvider;
    /** Gives the MediaBuilder the background is built with. */
    public final Lazy mediaBuilder;

    public StatusApiHelper(CoroutineScopeHolder scopeHolder, Lazy markerLoggerProvider, Lazy mediaBuilder) {
        this.scopeHolder = scopeHolder;
        this.markerLoggerProvider = markerLoggerProvider;
        this.mediaBuilder = mediaBuilder;
    }

    /** The composer intent for the shared media, with the painted background as its backdrop. */
    @SuppressWarnings("unchecked")
    public static ComposerIntentBuilder createComposerIntent(Activity activity, Intent intent, StatusApiHelper helper, UriMediaSource background, ArrayList streamUris) {
        return new ComposerIntentBuilder(activity, intent.getExtras(), background, (ArrayList<Uri>) streamUris);
    }
}
