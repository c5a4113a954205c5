/*
 * Drives the cart's promo code dialog in a bare AppCompatActivity, with a business id passed as an
 * argument. The dialog shows a helper text, rejects an over-long code with an error that mentions
 * 20, clears that error once the text changes, and closes after an accepted code. A new
 * PromotionApplicationViewModel built for the same business id then reads back the coupon. This
 * shows the applied code outlives the dialog and is found by business id.
 */
package com.lanvedor.order.ui.biz.cart.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.BusinessJidHolder;
import X.PromotionApplicationViewModel;

import com.lanvedor.jid.UserJid;

/** The cart's promo code dialog: a refused code shows its reason, an accepted one closes it. */
@RunWith(RobolectricTestRunner.class)
public class PromotionApplicationFragmentTest {

    @Test
    public void refusedCodeShowsItsReasonAndAnAcceptedCodeIsAppliedAndCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PromotionApplicationFragment dialog = new PromotionApplicationFragment();
        Bundle args = new Bundle();
        args.putString("business.jid.arg", "13135550042@s.whatsapp.net");
        dialog.setArguments(args);
        // showNow commits synchronously, and the looper idle that follows runs posted layout work
        // before the helper text is read.
        dialog.showNow(host.getSupportFragmentManager(), "promo");
        ShadowLooper.idleMainLooper();

        assertEquals(host.getString(R.string.APKTOOL_DUMMYVAL_0x7f120330), String.valueOf(dialog.inputLayout.getHelperText()));
        EditText input = dialog.inputLayout.getEditText();
        // This code is 32 characters long, and the error it causes is expected to mention 20.
        input.setText("WAY-TOO-LONG-A-CODE-FOR-ANY-CART");
        dialog.getView().findViewById(R.id.apply_promo_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(dialog.inputLayout.getError()).contains("20"));
        // A refused code leaves the dialog open.
        assertTrue(dialog.isAdded());

        input.setText("SPRING25");
        // Editing the text alone clears the earlier error, before any new click.
        assertNull(dialog.inputLayout.getError());
        dialog.getView().findViewById(R.id.apply_promo_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());

        PromotionApplicationViewModel sameCart = new PromotionApplicationViewModel(
                new BusinessJidHolder(UserJid.parse("13135550042@s.whatsapp.net")));
        assertEquals("SPRING25", sameCart.getCoupon().code);
    }
}
