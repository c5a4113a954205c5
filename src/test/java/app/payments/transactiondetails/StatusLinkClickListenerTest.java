/*
 * Tests a status ad's link button and the playback sheet callbacks. StatusLinkClickListener picks
 * what to open and logs each tap into page.adLogger. Robolectric's package manager is given one
 * activity in com.shop.app with a VIEW filter for the "shopapp" scheme, so only that deep link
 * resolves. The expand and slide callbacks pause playback and hide the controls when the sheet
 * expands, and undo both when it collapses.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** A status ad's link button: the app's deep link when it resolves, else the store, else the web address. */
@RunWith(RobolectricTestRunner.class)
public class StatusLinkClickListenerTest {

    /**
     * Only the deep link and the store link vary. The package name and the web address stay fixed
     * across calls.
     */
    private static StatusAdLinkAd ad(String deepLink, String storeLink) {
        return new StatusAdLinkAd("ad1", "t1", 0L, "Open", null, null, null, deepLink, storeLink,
                "com.shop.app", "https://shop.example/item", "shop.example", null, null, "Item", null);
    }

    @Test
    public void opensTheDeepLinkWhenItResolvesElseTheWebAddress() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(home);
        PlaybackPage page = new PlaybackPage(home, new View(home), new View(home), null);

        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("shopapp");
        // The activity must exist before its filter can be attached. The filter needs the DEFAULT
        // category for an implicit VIEW intent to match it.
        Shadows.shadowOf(home.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.shop.app", "com.shop.app.Main"));
        Shadows.shadowOf(home.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.shop.app", "com.shop.app.Main"), filter);

        // The deep link resolves, so the started intent carries it as data and is bound to the
        // ad's package.
        new StatusLinkClickListener(page, ad("shopapp://item/1", "market://details?id=com.shop.app")).onClick(null);
        Intent started = shadow.getNextStartedActivity();
        assertEquals(Uri.parse("shopapp://item/1"), started.getData());
        assertEquals("com.shop.app", started.getPackage());

        new StatusLinkClickListener(page, ad("other://x", "market://details?id=com.shop.app")).onClick(null);
        started = shadow.getNextStartedActivity();
        assertEquals(Uri.parse("https://shop.example/item"), started.getData());

        // With neither a deep link nor a store link, the web address is opened.
        new StatusLinkClickListener(page, ad(null, null)).onClick(null);
        assertEquals(Uri.parse("https://shop.example/item"), shadow.getNextStartedActivity().getData());

        // Each click logs the tap and then the kind of link chosen, in click order: link_deeplink,
        // link_url, then null for the third click.
        assertEquals("[action:open_link_button_tap, link:link_deeplink, action:open_link_button_tap, link:link_url, "
                + "action:open_link_button_tap, link:null]", page.adLogger.events.toString());
    }

    @Test
    public void slidingTheSheetPausesAndCollapsingResumes() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PlaybackPage page = new PlaybackPage(home, new View(home), new View(home), null);
        PlaybackPanel panel = new PlaybackPanelController(new PlaybackPanelContext(new ExpandableLayout(home), new View(home), new View(home)));

        // Requesting the expand returns true, expands the panel, pauses the content and hides the
        // controls.
        assertTrue(new PlaybackExpandCallback(page, panel).onExpandRequested());
        assertTrue(panel.isExpanded());
        assertTrue(page.getPlaybackContent().isPaused());
        assertEquals(View.GONE, page.controlsView.getVisibility());

        // The collapsed state resumes the paused content.
        new PlaybackPanelSlideCallback(page).onStateChanged(null, com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED);
        assertTrue(!page.getPlaybackContent().isPaused());
        // The offset provider reports the content's progress, so setting 0.25 reads back as 0.25.
        page.getPlaybackContent().setProgress(0.25f);
        assertEquals(0.25f, new PlaybackOffsetProvider(page).getPanelOffset(), 0f);
    }

    @Test
    public void collapsingTheSheetShowsTheControlsAgain() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PlaybackPage page = new PlaybackPage(home, new View(home), new View(home), null);
        PlaybackPanel panel = new PlaybackPanelController(new PlaybackPanelContext(new ExpandableLayout(home), new View(home), new View(home)));

        new PlaybackExpandCallback(page, panel).onExpandRequested();
        // Expand and collapse run in sequence, as the sheet would drive them.
        new PlaybackPanelSlideCallback(page).onStateChanged(null, com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED);

        assertEquals(View.VISIBLE, page.controlsView.getVisibility());
    }
}
