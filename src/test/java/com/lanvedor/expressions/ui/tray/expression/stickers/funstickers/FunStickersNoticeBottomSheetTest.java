/*
 * Shows the fun stickers notice over the home activity with a sticker origin argument. It checks
 * that the disclosure layout has four children and that the notice is not yet accepted. It then
 * taps get started and expects the acceptance recorded, the origin returned to the home activity
 * through a fragment result, and the sheet dismissed.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import common.ClickAction;
import common.NoticeBuilder;

/** The fun-stickers notice, shown over the home screen: "get started" records the acceptance, hands the origin to the host and closes. */
@RunWith(RobolectricTestRunner.class)
public class FunStickersNoticeBottomSheetTest {

    @Test
    public void getStartedRecordsAcceptanceAndTellsTheHost() {
        HomeActivity home = StartApp.launch();
        Bundle[] result = new Bundle[1];
        // The listener is registered on the activity's fragment manager before the sheet is shown,
        // with home as lifecycle owner, so the result posted on the click lands in the one-element
        // array.
        home.getSupportFragmentManager().setFragmentResultListener(ClickAction.FUN_STICKERS_NOTICE_RESULT, home,
                (key, bundle) -> result[0] = bundle);
        Bundle args = new Bundle();
        // Origin 4 is a value the sheet must pass back unchanged.
        args.putInt("stickerOrigin", 4);
        FunStickersNoticeBottomSheet sheet = new FunStickersNoticeBottomSheet();
        sheet.setArguments(args);
        sheet.show(home.getSupportFragmentManager(), "fun_stickers_notice");
        ShadowLooper.idleMainLooper();

        // two bullets, the section, and the footer
        LinearLayout bullets = sheet.requireView().findViewById(R.id.disclosure_bullet);
        assertEquals(4, bullets.getChildCount());
        // Checked before the tap, so the later true can only come from the click.
        assertFalse(NoticeBuilder.isAccepted(home));

        sheet.requireView().findViewById(R.id.get_started).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(NoticeBuilder.isAccepted(home));
        // The same origin 4 must come back in the result bundle.
        assertEquals(4, result[0].getInt("stickerOrigin"));
        assertFalse(sheet.isAdded());
    }
}
