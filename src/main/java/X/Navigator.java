package X;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the app's help-centre articles in the browser. */
public class Navigator {
    /** The article that explains who sees a status update. */
    public static final String STATUS_PRIVACY_ARTICLE = "status-privacy";

    /** Opens the help article with the given id; returns false when no app can show it. */
    public boolean openHelpArticle(Context context, String articleId) {
        // The URI comes from the article id. Every call builds a new LinkProvider.
        Uri uri = new LinkProvider().getHelpArticleUri(articleId);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starting from a context that is not an Activity needs a new task, or startActivity
        // throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("Navigator", "no app for " + uri);
            return false;
        }
    }
}
