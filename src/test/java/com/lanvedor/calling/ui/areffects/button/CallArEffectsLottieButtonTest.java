package com.lanvedor.calling.ui.areffects.button;

import static org.junit.Assert.assertEquals;

import X.AbConfig;
import X.AbProps;
import X.ActivityBase;
import X.ApplicationComponent;
import android.view.ContextThemeWrapper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The call screen's AR effects button is offered once it is on the screen, where the effects are supported and the flag is on. */
@RunWith(RobolectricTestRunner.class)
public class CallArEffectsLottieButtonTest {

    @Test
    public void shownOnceAttachedToTheCallScreen() {
        ApplicationComponent.current().bindInstance(AbProps.class, new AbProps(new AbConfig() {
            @Override
            public long getLong(int id) {
                return id == 13230 ? 1L : 0L;
            }
        }));
        ActivityBase screen = Robolectric.buildActivity(ActivityBase.class).setup().get();
        CallArEffectsLottieButton button = new CallArEffectsLottieButton(new ContextThemeWrapper(screen,
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        // the effects engine, absent here, reports that the device supports the effects
        button.arEffectsState.isSupported.set(true);

        screen.setContentView(button);

        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
