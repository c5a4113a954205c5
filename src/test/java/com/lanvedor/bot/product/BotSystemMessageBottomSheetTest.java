package com.lanvedor.bot.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import X.BotSystemMessageType;

/** The bot's system-message sheet shown over the home screen: the type it explains and its help link. */
@RunWith(RobolectricTestRunner.class)
public class BotSystemMessageBottomSheetTest {
    static {
        // kotlinx's fast service loader skips META-INF/services when it sees Android classes, so
        // Dispatchers.Main (X.MainLooperDispatcherFactory) is found only through the plain loader.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    @Test
    public void systemMessageSheetShowsTypeAndOpensHelp() {
        HomeActivity home = StartApp.launch();
        BotSystemMessageBottomSheet sheet = new BotSystemMessageBottomSheet();
        Bundle args = new Bundle();
        // The sheet reads its type as an ordinal. The argument must be ordinal() of this enum, so
        // reordering the enum changes which type is shown.
        args.putInt("ARG_TYPE_ORDINAL", BotSystemMessageType.PRIVACY.ordinal());
        sheet.setArguments(args);
        sheet.show(home.getSupportFragmentManager(), "bot_system_message");
        // show() commits asynchronously, so the looper must run before requireView() succeeds.
        ShadowLooper.idleMainLooper();

        TextView title = sheet.requireView().findViewById(R.id.bot_system_message_bottom_sheet_title);
        assertEquals(home.getString(BotSystemMessageType.PRIVACY.titleRes), title.getText().toString());

        // Learn more opens the type's help URL and closes the sheet. Both only take effect after
        // the looper runs.
        sheet.requireView().findViewById(R.id.bot_system_message_bottom_sheet_learn_more_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(BotSystemMessageType.PRIVACY.learnMoreUrl, opened.getDataString());
        assertFalse(sheet.isAdded());
    }
}
