/*
 * Supplies compose content for a fragment backed by UsernameSettingsViewModel and
 * ProfileSharedViewModel. The constructor builds each model as a LazyValue from viewModelLazy,
 * passing a store producer, a factory producer, an extras producer and the class reference. Every
 * producer is created from this fragment. Once both fields are set, the constructor builds the
 * content object from the fragment, and getComposeContent returns that same object each time.
 */
package com.lanvedor.profile.fragments;

import X.LazyValue;
import X.ClassReference;
import X.ComposableContent;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ProfileSharedViewModel;
import X.UsernameManagementSettingsStoreProducer;
import X.UsernameManagementSettingsFactoryProducer;
import X.UsernameManagementSharedStoreProducer;
import X.UsernameManagementSharedFactoryProducer;
import X.UsernameManagementSettingsExtrasProducer;
import X.UsernameManagementSharedExtrasProducer;
import X.UsernameManagementContent;

import com.lanvedor.compose.core.WaComposeFragment;
import com.lanvedor.profile.viewmodel.UsernameSettingsViewModel;

public final class UsernameManagementFragment extends WaComposeFragment {
    public final LazyValue sharedViewModel;
    public final LazyValue settingsViewModel;
    public final ComposableContent content;

    public UsernameManagementFragment() {
        ClassReference settingsViewModelClass = ArrayListUtils.classReference(UsernameSettingsViewModel.class);
        UsernameManagementSettingsStoreProducer settingsStoreProducer = new UsernameManagementSettingsStoreProducer(this);
        UsernameManagementSettingsExtrasProducer settingsExtrasProducer = new UsernameManagementSettingsExtrasProducer(this);
        // viewModelLazy takes the store producer, factory producer, extras producer and class
        // reference in that order. The shared model below is wired with the same order.
        this.settingsViewModel = ArrayListUtils.viewModelLazy(settingsStoreProducer, new UsernameManagementSettingsFactoryProducer(this), settingsExtrasProducer, settingsViewModelClass);
        ClassReference sharedViewModelClass = ArrayListUtils.classReference(ProfileSharedViewModel.class);
        UsernameManagementSharedStoreProducer sharedStoreProducer = new UsernameManagementSharedStoreProducer(this);
        UsernameManagementSharedExtrasProducer sharedExtrasProducer = new UsernameManagementSharedExtrasProducer(this);
        this.sharedViewModel = ArrayListUtils.viewModelLazy(sharedStoreProducer, new UsernameManagementSharedFactoryProducer(this), sharedExtrasProducer, sharedViewModelClass);
        // This is built after both lazy fields so that neither is still null when the content
        // object gets this.
        this.content = Preconditions2.composableLambda(new UsernameManagementContent(this), 1996477482);
    }

    @Override
    public ComposableContent getComposeContent() {
        return content;
    }
}
