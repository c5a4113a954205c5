package com.lanvedor.aiworld.ui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryFragment;
import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModel;
import com.lanvedor.jid.UserJid;
import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.AiBot;

/** The AI tab: selecting it adds the discovery page; showing a bot makes it the feed's active bot. */
@RunWith(RobolectricTestRunner.class)
public class AiWorldFragmentTest {
    static {
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    @Test
    public void selectingTheTabAddsDiscoveryAndShowsABot() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AiWorldFragment tab = new AiWorldFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "ai").commitNow();

        tab.setSelected(true, false);
        ShadowLooper.idleMainLooper();
        Fragment page = tab.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(page instanceof AiImmersiveDiscoveryFragment);
        assertTrue(tab.fragmentAdded);

        AiBot bot = new AiBot(UserJid.parse("13135550007@s.whatsapp.net"), "Guide");
        tab.showBotInImmersiveTab(bot, null, "ai_home");
        ShadowLooper.idleMainLooper();
        AiImmersiveDiscoveryViewModel model = (AiImmersiveDiscoveryViewModel) tab.viewModel.getValue();
        assertSame(bot, model.getActiveBot());
    }
}
