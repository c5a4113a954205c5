/*
 * Builds the dots indicator with null attributes and checks that its inflated dot fields are
 * collected into lists in order, with dot count and index at their initial values.
 */
package com.lanvedor.aiworld.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The immersive feed's page indicator inflates its dots and groups them in order. */
@RunWith(RobolectricTestRunner.class)
public class AiImmersiveDotsIndicatorViewTest {

    @Test
    public void dotsAreInflatedAndGrouped() {
        Context context = RuntimeEnvironment.getApplication();
        AiImmersiveDotsIndicatorView view = new AiImmersiveDotsIndicatorView(context, null);
        assertEquals(4, view.largeDots.size());
        assertSame(view.largeDot1, view.largeDots.get(0));
        assertSame(view.largeDot4, view.largeDots.get(3));
        // The first medium dot is the third entry of the secondary list.
        assertSame(view.mediumDot1, view.secondaryDots.get(2));
        // The view starts with a dot count of 3 and an index of 0.
        assertEquals(3, view.dotCount);
        assertEquals(0, view.currentIndex);
    }
}
