/*
 * Hosts an AI tab in a plain activity, marks it selected and reads its discovery page from the
 * child fragment manager. The tests then reach the page's view model directly, adding feed items
 * or setting the session id, and idle the main looper after each step. Effects are sent through
 * the view model's UI channel, and the page reacts only once the looper runs.
 */
package com.lanvedor.aiworld.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.aiworld.ui.AiWorldFragment;
import com.lanvedor.jid.UserJid;
import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.AiBot;
import X.NextPositionEffect;

/** The discovery page in the AI tab: a "next" effect moves the feed on; hiding a character asks first. */
@RunWith(RobolectricTestRunner.class)
public class AiImmersiveDiscoveryPageTest {
    static {
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    /**
     * Calling setSelected(true, false) on the tab is what makes it add the discovery page once the
     * looper idles.
     */
    private static AiImmersiveDiscoveryFragment openPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AiWorldFragment tab = new AiWorldFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "ai").commitNow();
        tab.setSelected(true, false);
        ShadowLooper.idleMainLooper();
        return (AiImmersiveDiscoveryFragment) tab.getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void theNextPositionEffectSelectsTheNextCharacter() {
        AiImmersiveDiscoveryFragment page = openPage();
        AiImmersiveDiscoveryViewModel model = page.getViewModel();
        AiBot first = new AiBot(UserJid.parse("13135550001@s.whatsapp.net"), "First");
        AiBot second = new AiBot(UserJid.parse("13135550002@s.whatsapp.net"), "Second");
        // Items are added straight to the model, and selecting position 0 makes the first bot
        // active before any effect is sent.
        model.items.add(first);
        model.items.add(second);
        AiImmersiveDiscoveryViewModel.setSelectedItemInActiveMode(model, 0, false);
        ShadowLooper.idleMainLooper();

        // trySend does not wait; the page collects the effect only when the looper is idled next.
        model.uiEventChannel.trySend(NextPositionEffect.INSTANCE);
        ShadowLooper.idleMainLooper();

        // One "next" effect moves from position 0 to 1, so the second bot becomes active.
        assertSame(second, model.getActiveBot());
    }

    @Test
    public void hidingACharacterAsksWithTheSession() {
        AiImmersiveDiscoveryFragment page = openPage();
        // The session id is set before hideBot, since the dialog reads it when it is created.
        page.getViewModel().sessionId = "session-7";

        page.hideBot();
        ShadowLooper.idleMainLooper();

        // The dialog is shown in the page's child fragment manager under its class name as tag.
        AiImmersiveCharacterHidingDialog dialog = (AiImmersiveCharacterHidingDialog)
                page.getChildFragmentManager().findFragmentByTag("AiImmersiveCharacterHidingDialog");
        // The session id arrives as the dialog's logging id argument.
        assertEquals("session-7", dialog.requireArguments().getString(AiImmersiveCharacterHidingDialog.ARG_LOGGING_ID));
    }
}
