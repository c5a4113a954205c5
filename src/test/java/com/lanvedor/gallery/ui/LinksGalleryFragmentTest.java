/*
 * Adds the links fragment into the home screen's content container with commitNow and idles the
 * looper so attach and view creation both run. It checks that three fields on the fragment and
 * three on its GalleryFragmentBase side are set. Finally, the object in A09 must be the adapter
 * returned by A02.getAdapter().
 */
package com.lanvedor.gallery.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The links tab, shown in a screen, is injected on attach and puts its links adapter on its list. */
@RunWith(RobolectricTestRunner.class)
public class LinksGalleryFragmentTest {

    @Test
    public void attachInjectsAndViewGetsTheLinksAdapter() {
        HomeActivity home = StartApp.launch();
        LinksGalleryFragment links = new LinksGalleryFragment();
        // Passing the content container id makes the fragment create a view and attach it, which
        // the checks on the base fields rely on.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, links, "links").commitNow();
        ShadowLooper.idleMainLooper();

        assertNotNull(links.A00);
        assertNotNull(links.A01);
        assertNotNull(links.A02);
        // The same object is viewed through its base type to reach the base class fields of the
        // same names.
        GalleryFragmentBase base = links;
        assertNotNull(base.A0C);
        assertNotNull(base.A02);
        assertNotNull(base.A09);
        assertSame(base.A09, base.A02.getAdapter());
    }
}
