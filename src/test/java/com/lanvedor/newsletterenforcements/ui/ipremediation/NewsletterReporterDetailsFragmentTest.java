/*
 * Seeds the home activity's ReporterDetailsViewModel with a name and email bundle, then adds the
 * reporter-details fragment. It checks that the fragment titles the activity, shows both values,
 * and copies the email to the system clipboard when that row is clicked. The test and the fragment
 * see the same details because both use the view model scoped to the activity.
 */
package com.lanvedor.newsletterenforcements.ui.ipremediation;

import static org.junit.Assert.assertEquals;

import X.ReporterDetailsViewModel;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The reporter-details screen: it shows the activity's details and a tapped row is copied. */
@RunWith(RobolectricTestRunner.class)
public class NewsletterReporterDetailsFragmentTest {

    @Test
    public void showsTheDetailsAndCopiesATappedRow() {
        HomeActivity home = StartApp.launch();
        Bundle details = new Bundle();
        details.putString(ReporterDetailsViewModel.REPORTER_NAME, "Ann Lee");
        details.putString(ReporterDetailsViewModel.REPORTER_EMAIL, "ann@example.org");
        // The bundle is set before the fragment is added, so its first observation already finds
        // the details. ViewModelProvider(home) gives the activity-scoped instance that the test
        // relies on the fragment reading.
        new ViewModelProvider(home).get(ReporterDetailsViewModel.class).details.setValue(details);

        NewsletterReporterDetailsFragment fragment = new NewsletterReporterDetailsFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling the main looper runs the queued value delivery and posted UI work, so the text
        // views are filled before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.APKTOOL_DUMMYVAL_0x7f121c7d), home.getTitle().toString());

        TextView email = fragment.requireView().findViewById(R.id.reporter_details_email);
        assertEquals("ann@example.org", email.getText().toString());
        assertEquals("Ann Lee", ((TextView) fragment.reporterName.getValue()).getText().toString());

        email.performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clicked row's text lands as the first item of the primary clip.
        assertEquals("ann@example.org", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
