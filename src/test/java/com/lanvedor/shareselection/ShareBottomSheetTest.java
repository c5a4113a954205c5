/*
 * Checks that the share bottom sheet, shown over the launched home activity, lists the activities
 * the package manager resolves for a text/plain ACTION_SEND intent. Tapping a row must store that
 * target as the view model's selected target. The only resolvable target is one registered with
 * Robolectric's shadow package manager, so exactly one row is expected.
 */
package com.lanvedor.shareselection;

import static org.junit.Assert.assertEquals;

import X.ShareTarget;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The share sheet lists the apps that take shared text, and a tap picks one. */
@RunWith(RobolectricTestRunner.class)
public class ShareBottomSheetTest {

    @Test
    public void listsShareTargetsAndPicksOne() {
        HomeActivity home = StartApp.launch();
        // The fake target needs a label for the row text, and package names on both the activity
        // and application info, because the picked target's component is checked by package.
        ResolveInfo notes = new ResolveInfo();
        notes.nonLocalizedLabel = "Notes";
        notes.activityInfo = new ActivityInfo();
        notes.activityInfo.packageName = "com.example.notes";
        notes.activityInfo.name = "com.example.notes.ShareActivity";
        notes.activityInfo.applicationInfo = new ApplicationInfo();
        notes.activityInfo.applicationInfo.packageName = "com.example.notes";
        // Registers the target for the same action and MIME type that the sheet's query must
        // match.
        Shadows.shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), notes);

        ShareBottomSheet sheet = new ShareBottomSheet();
        sheet.show(home.getSupportFragmentManager(), "share");
        // show commits the fragment asynchronously, so idling the main looper is what lets the
        // sheet build its view and list.
        ShadowLooper.idleMainLooper();

        RecyclerView list = sheet.recyclerView;
        // Zero measure specs are unspecified sizes; after layout the RecyclerView has attached its
        // first row as child 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView row = (TextView) list.getChildAt(0);
        assertEquals("Notes", row.getText().toString());

        row.performClick();
        ShareTarget picked = sheet.viewModel.selectedTarget.getValue();
        assertEquals("com.example.notes", picked.component.getPackageName());
    }
}
