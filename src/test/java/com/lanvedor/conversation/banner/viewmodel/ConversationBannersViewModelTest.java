/*
 * Checks that a group's pending suggested-groups banner appears and disappears through the banner
 * strategy. A lifecycle owner is set to resumed, and the strategy starts collecting the view
 * model's banners for it. The view model is then told the group has three pending suggestions.
 * After the looper is drained, the strategy's banner must be the suggestions event with a payload
 * count of three. Acknowledging it must then clear the state to a fallback with no banner.
 */
package com.lanvedor.conversation.banner.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.ArrayListUtils;
import X.AsyncBannerStrategy;
import X.BannerEvent;
import X.BannerProvider;
import X.BannerState;
import X.ContactCache;
import X.ContactRow;
import X.ConversationBannersViewModel;
import X.GroupJid;
import X.NameValuePair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A group's pending group suggestions show as the conversation's banner, and acknowledging hides it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationBannersViewModelTest {

    /** A started screen. */
    static final class Screen implements X.LifecycleOwner {
        /**
         * The registry is this owner's real lifecycle, and getLifecycle adapts it through
         * Lifecycle.of on each call.
         */
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public X.Lifecycle getLifecycle() {
            return X.Lifecycle.of(registry);
        }
    }

    @Test
    public void suggestedGroupsBannerShowsAndHides() {
        GroupJid group = new GroupJid("120363012345678901");
        // The group's contact row is put in the app's contact cache before the view model is
        // built.
        ArrayListUtils.appService(ContactCache.class).put(new ContactRow(group));
        ConversationBannersViewModel model = new ConversationBannersViewModel();
        BannerEvent suggestions = new BannerEvent();
        model.A00 = new BannerProvider(suggestions);
        model.A07 = group;
        Screen screen = new Screen();
        // Set to resumed so that collection tied to this owner's lifecycle is active when updates
        // arrive.
        screen.registry.setCurrentState(Lifecycle.State.RESUMED);
        AsyncBannerStrategy strategy = new AsyncBannerStrategy();
        strategy.initAndCollectConversationBannersViewModel(screen, model);

        model.updateMemberSuggestedGroupsPendingSuggestionsBanner(group, 3);
        // The update reaches the strategy through the main looper, so the looper is idled before
        // the banner is read.
        ShadowLooper.idleMainLooper();
        BannerState shown = (BannerState) strategy.banner.getValue();
        assertSame(suggestions, shown.banner);
        // Only the count, the pair's second element, is compared; the group half of the payload is
        // not checked.
        assertEquals(new NameValuePair(group, 3).second, ((NameValuePair) shown.payload).second);

        model.onSuggestedGroupBannerAcknowledged(group);
        ShadowLooper.idleMainLooper();
        shown = (BannerState) strategy.banner.getValue();
        // After acknowledgement the state holds no banner and is flagged as the fallback.
        assertNull(shown.banner);
        assertTrue(shown.isFallback);
    }
}
