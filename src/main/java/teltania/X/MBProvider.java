/*
 * A content provider base that serves no data: query, getType and insert answer null, and delete
 * and update report zero rows. The activity lifecycle callbacks are empty, so subclasses override
 * only the ones they need. As a ContentProvider, it is created when its process starts, and
 * concrete subclasses must still implement onCreate.
 */
package teltania.X;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * A provider that starts with the process and follows every activity's lifecycle; it serves no
 * data of its own.
 */
public abstract class MBProvider extends ContentProvider implements Application.ActivityLifecycleCallbacks {

    /**
     * A null cursor means no data, so callers of a resolver query must handle null.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /**
     * Zero tells callers that no rows were deleted.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
