/*
 * Supplies compose content for a fragment backed by StartConversationSettingsViewModel and
 * ProfileSharedViewModel. Each model is built by viewModelLazy from a store producer, a factory
 * producer, an extras producer and its class reference. Every producer takes this fragment
 * directly, with no separate owner value. The content object is built once both lazy fields are
 * set, and getComposeContent returns that same instance on every call.
 */
package com.lanvedor.profile.fragments;

import X.LazyValue;
import X.ClassReference;
import X.ComposableContent;
import X.ArrayListUtils;
import X.Preconditions2;
import X.StartConversationSettingsViewModel;
import X.ProfileSharedViewModel;
import X.StartConversationSettingsStoreProducer;
import X.StartConversationSettingsFactoryProducer;
import X.StartConversationSettingsSharedStoreProducer;
import X.StartConversationSettingsSharedFactoryProducer;
import X.StartConversationSettingsExtrasProducer;
import X.StartConversationSettingsSharedExtrasProducer;
import X.StartConversationSettingsContent;

import com.lanvedor.compose.core.WaComposeFragment;

public final class UsernameStartConversationWithSettingsFragment extends WaComposeFragment {
    public final LazyValue sharedViewModel;
    public final LazyValue settingsViewModel;
    public final ComposableContent content;

    public UsernameStartConversationWithSettingsFragment() {
        ClassReference settingsViewModelClass = ArrayListUtils.classReference(StartConversationSettingsViewModel.class);
        StartConversationSettingsStoreProducer storeProducer = new StartConversationSettingsStoreProducer(this);
        StartConversationSettingsExtrasProducer extrasProducer = new StartConversationSettingsExtrasProducer(this);
        // The settings model is wired first, and the shared model below follows the same argument
        // order of store, factory, extras and class.
        this.settingsViewModel = ArrayListUtils.viewModelLazy(storeProducer, new StartConversationSettingsFactoryProducer(this), extrasProducer, settingsViewModelClass);
        ClassReference sharedViewModelClass = ArrayListUtils.classReference(ProfileSharedViewModel.class);
        StartConversationSettingsSharedStoreProducer sharedStoreProducer = new StartConversationSettingsSharedStoreProducer(this);
        StartConversationSettingsSharedExtrasProducer sharedExtrasProducer = new StartConversationSettingsSharedExtrasProducer(this);
        this.sharedViewModel = ArrayListUtils.viewModelLazy(sharedStoreProducer, new StartConversationSettingsSharedFactoryProducer(this), sharedExtrasProducer, sharedViewModelClass);
        // This is built last so that both final lazy fields are already assigned when the content
        // object receives this.
        this.content = Preconditions2.composableLambda(new StartConversationSettingsContent(this), 1937709404);
    }

    @Override
    public ComposableContent getComposeContent() {
        return content;
    }
}
