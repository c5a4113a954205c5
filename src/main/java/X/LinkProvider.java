package X;

import android.net.Uri;

/** Builds the links of the app's help centre: an article is addressed by its numeric id. */
public class LinkProvider implements FeatureFlagStore {
    /** The help centre's address. */
    public static final String HELP_CENTER = "https://faq.lanvedor.com/";

    /** The Uri of the help article with the given id. */
    public Uri getHelpArticleUri(String articleId) {
        // appendPath encodes the id as a single path segment, so a "/" inside it does not add a
        // level.
        return Uri.parse(HELP_CENTER).buildUpon().appendPath(articleId).build();
    }
}
