/*
 * Launches the home screen, seeds the discovery repository with two bots, selects the AI tab and
 * idles the main looper so the tab can add its child page. The discovery page's active bot starts
 * as the feed's first item. Asking the tab to show another bot changes the active bot in the tab's
 * view model.
 */
package com.lanvedor.aiworld.ui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lanvedor.aiworld.discovery.data.repository.AiImmersiveRepository;
import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryFragment;
import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModel;
import com.lanvedor.home.ui.HomeActivity;
import com.lanvedor.jid.UserJid;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import X.AiBot;
import X.ServiceRegistry;

/** The home's AI tab: chosen, it shows the discovery page on its feed's first bot; showing a bot makes it the active one. */
@RunWith(RobolectricTestRunner.class)
public class AiWorldFragmentTest {
    static {
        // Set in a static block so the property is in place before any coroutine class used by
        // this test loads.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    @Test
    public void theHomesAiTabShowsTheDiscoveryPageOnItsFirstBot() {
        HomeActivity home = StartApp.launch();
        AiBot first = new AiBot(UserJid.parse("13135550007@s.whatsapp.net"), "Guide");
        AiBot second = new AiBot(UserJid.parse("13135550008@s.whatsapp.net"), "Chef");
        // Stands in for the server: the discovery feed it would serve.
        ((AiImmersiveRepository) ServiceRegistry.get(34253)).setItems(Arrays.asList(first, second));

        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(home.pagePosition).select();
        // Tab selection and fragment setup are posted, so the page exists only after the looper
        // runs.
        ShadowLooper.idleMainLooper();
        // The home activity keeps the selected tab's fragment in its page field.
        AiWorldFragment tab = (AiWorldFragment) home.page;
        Fragment page = tab.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(page instanceof AiImmersiveDiscoveryFragment);
        // Identity, not equality: the active bot is the very first object given to the repository.
        assertSame(first, AiImmersiveDiscoveryViewModel.activeBotOf((AiImmersiveDiscoveryFragment) page));

        // After another idle, the second bot becomes the active bot in the tab's view model.
        tab.showBotInImmersiveTab(second, null, "ai_home");
        ShadowLooper.idleMainLooper();
        assertSame(second, ((AiImmersiveDiscoveryViewModel) tab.viewModel.getValue()).getActiveBot());
    }
}
