/*
 * Checks that adding the how-to-email fragment to a launched home activity sets the activity's
 * title to a string resource, and that clicking the get-report-details button turns the
 * ReporterDetailsViewModel's detailsRequested flag from false to true.
 */
package com.lanvedor.newsletterenforcements.ui.ipremediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.ReporterDetailsViewModel;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The how-to-email screen: it titles its host and its button asks for the report details. */
@RunWith(RobolectricTestRunner.class)
public class HowToEmailTheReporterFragmentTest {

    @Test
    public void titlesTheHostAndAsksForTheReportDetails() {
        HomeActivity home = StartApp.launch();
        HowToEmailTheReporterFragment fragment = new HowToEmailTheReporterFragment();
        // commitNow adds the fragment synchronously, so its view and the title change exist before
        // the assertions run.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(home.getString(R.string.APKTOOL_DUMMYVAL_0x7f121c7d), home.getTitle().toString());

        ReporterDetailsViewModel viewModel = (ReporterDetailsViewModel) fragment.viewModel.getValue();
        // Checking false first shows that the later true comes from the click and not from a
        // starting value.
        assertFalse(viewModel.detailsRequested.getValue());
        fragment.requireView().findViewById(R.id.get_report_details_btn).performClick();
        assertTrue(viewModel.detailsRequested.getValue());
    }
}
