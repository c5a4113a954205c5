package X;

/** The app's service that the AI info sheet reads its help links from (the help centre's LinkProvider). */
public interface FeatureFlagStore {
    /** The Uri of the help article with the given id. */
    android.net.Uri getHelpArticleUri(String articleId);
}
