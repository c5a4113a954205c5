package X;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/** Builds the intent that opens the status media composer on shared media. */
public class ComposerIntentBuilder {
    private final Context context;
    private final Bundle extras;
    private final UriMediaSource background;
    private final ArrayList<Uri> streamUris;

    public ComposerIntentBuilder(Context context, Bundle extras, UriMediaSource background, ArrayList<Uri> streamUris) {
        this.context = context;
        this.extras = extras;
        this.background = background;
        this.streamUris = streamUris;
    }

    /** A send-multiple intent to this app carrying the caller's extras, the media and the background. */
    public Intent build() {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // Limits the intent to this app's own package, so no other app's activity receives it.
        intent.setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Put after the caller's extras, so this list replaces any EXTRA_STREAM they carried;
        // copied, so later edits to streamUris miss the intent.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(streamUris));
        if (background != null) {
            // Also replaces any background_media key the extras held.
            intent.putExtra("background_media", background.uri);
        }
        intent.setType("image/*");
        return intent;
    }
}
