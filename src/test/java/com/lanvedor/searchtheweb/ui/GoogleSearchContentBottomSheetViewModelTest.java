/*
 * Runs a query on the bottom sheet view model, then polls its load state until a value appears or
 * about two seconds pass, idling the main looper between rounds. The published result must hold
 * the very option that was passed in, an empty result list, and the client's unavailability
 * message.
 */
package com.lanvedor.searchtheweb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.GoogleLensClient;
import X.GoogleLensOption;
import X.GoogleSearchContentBottomSheetViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A Google Lens query: the answer of the (stand-in) client reaches the sheet's load state. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSearchContentBottomSheetViewModelTest {

    @Test
    public void queryPublishesTheClientsAnswer() throws Exception {
        GoogleSearchContentBottomSheetViewModel viewModel = new GoogleSearchContentBottomSheetViewModel(new GoogleLensClient());
        GoogleLensOption option = new GoogleLensOption("content://picture/1", "search");

        viewModel.queryGoogleLens(option);
        // Sleeping gives background work time to finish, and idling delivers anything posted to
        // the main thread, so the answer reaches loadState by either route.
        for (int i = 0; i < 200 && viewModel.loadState.getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        GoogleLensClient.Result result = (GoogleLensClient.Result) viewModel.loadState.getValue();
        // assertSame requires the identical option object, not an equal copy.
        assertSame(option, result.option);
        assertTrue(result.results.isEmpty());
        assertEquals("Google Lens is unavailable", result.error);
    }
}
