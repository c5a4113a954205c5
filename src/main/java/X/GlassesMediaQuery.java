package X;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Asks the glasses companion app's content providers how much media waits to be imported. */
public class GlassesMediaQuery {
    public final Context context;

    public GlassesMediaQuery(Context context) {
        this.context = context;
    }

    /** The count the provider at uri answers (first column of its first row), or null when it is missing or answers nothing. */
    public static Number queryCount(Uri uri, GlassesMediaQuery query) {
        // try-with-resources closes the cursor; a null cursor is allowed and skipped on close.
        try (Cursor cursor = query.context.getContentResolver().query(uri, null, null, null, null)) {
            // An empty cursor gives null rather than 0, so no answer stays apart from zero media.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (RuntimeException e) {
            // A missing or failing provider counts as no answer.
        }
        return null;
    }
}
