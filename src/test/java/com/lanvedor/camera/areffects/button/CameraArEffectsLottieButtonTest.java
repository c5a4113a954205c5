/*
 * Builds the button under a Material theme, first with the camera effects flag on and then off. It
 * checks visibility, that the base button is a checked direct child, and that the surface is
 * pre-capture.
 */
package com.lanvedor.camera.areffects.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.AbConfig;
import X.AbProps;
import X.ApplicationComponent;
import X.ArEffectsSurface;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera's AR effects button shows its toggled base button only while the camera's effects flag is on. */
@RunWith(RobolectricTestRunner.class)
public class CameraArEffectsLottieButtonTest {

    /**
     * Binds a new AbProps over a config that answers only id 12253, so the flag has to be set
     * before a button is built.
     */
    private static void setCameraEffectsFlag(boolean on) {
        ApplicationComponent.current().bindInstance(AbProps.class, new AbProps(new AbConfig() {
            @Override
            public long getLong(int id) {
                // Every other id, and id 12253 while the flag is off, reads as 0.
                return id == 12253 && on ? 1L : 0L;
            }
        }));
    }

    @Test
    public void shownOnlyWhileFlagIsOn() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        setCameraEffectsFlag(true);
        CameraArEffectsLottieButton button = new CameraArEffectsLottieButton(context);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertSame(button, button.getBaseButton().getParent());
        assertTrue(button.getBaseButton().isChecked());
        assertEquals(ArEffectsSurface.PRE_CAPTURE, button.getSurface());

        // The off case is checked on a newly built button.
        setCameraEffectsFlag(false);
        assertEquals(View.GONE, new CameraArEffectsLottieButton(context).getVisibility());
    }
}
