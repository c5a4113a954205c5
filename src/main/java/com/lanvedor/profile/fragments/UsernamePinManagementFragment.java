/*
 * Supplies compose content for a fragment backed by UsernamePinSetViewModel,
 * ProfileSharedViewModel and a boolean "skippable" fragment argument. viewModelLazy builds both
 * models from store, factory and extras producers plus the model's class reference. Each producer
 * takes this fragment, with no separate owner value. The content object is created after every
 * field is set, and getComposeContent returns it unchanged.
 */
package com.lanvedor.profile.fragments;

import X.LazyValue;
import X.ClassReference;
import X.ComposableContent;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ProfileSharedViewModel;
import X.FragmentArguments;
import X.UsernamePinManagementStoreProducer;
import X.UsernamePinManagementFactoryProducer;
import X.UsernamePinManagementSharedStoreProducer;
import X.UsernamePinManagementSharedFactoryProducer;
import X.UsernamePinManagementExtrasProducer;
import X.UsernamePinManagementSharedExtrasProducer;
import X.UsernamePinManagementContent;

import com.lanvedor.compose.core.WaComposeFragment;
import com.lanvedor.profile.viewmodel.UsernamePinSetViewModel;

public final class UsernamePinManagementFragment extends WaComposeFragment {
    public final LazyValue skippable;
    public final LazyValue sharedViewModel;
    public final LazyValue pinSetViewModel;
    public final ComposableContent content;

    public UsernamePinManagementFragment() {
        ClassReference pinSetViewModelClass = ArrayListUtils.classReference(UsernamePinSetViewModel.class);
        UsernamePinManagementStoreProducer storeProducer = new UsernamePinManagementStoreProducer(this);
        UsernamePinManagementExtrasProducer extrasProducer = new UsernamePinManagementExtrasProducer(this);
        // The pin-set model's producers all receive the fragment here. Other fragments in this
        // package route the same model through a lazy owner instead.
        this.pinSetViewModel = ArrayListUtils.viewModelLazy(storeProducer, new UsernamePinManagementFactoryProducer(this), extrasProducer, pinSetViewModelClass);
        ClassReference sharedViewModelClass = ArrayListUtils.classReference(ProfileSharedViewModel.class);
        UsernamePinManagementSharedStoreProducer sharedStoreProducer = new UsernamePinManagementSharedStoreProducer(this);
        UsernamePinManagementSharedExtrasProducer sharedExtrasProducer = new UsernamePinManagementSharedExtrasProducer(this);
        this.sharedViewModel = ArrayListUtils.viewModelLazy(sharedStoreProducer, new UsernamePinManagementSharedFactoryProducer(this), sharedExtrasProducer, sharedViewModelClass);
        // This is a boolean argument under the key "skippable", held as a LazyValue like the view
        // models.
        this.skippable = FragmentArguments.booleanArgument(this, "skippable");
        // This is created last so that the content, which receives this fragment, never sees an
        // unassigned lazy field.
        this.content = Preconditions2.composableLambda(new UsernamePinManagementContent(this), 1807020616);
    }

    @Override
    public ComposableContent getComposeContent() {
        return content;
    }
}
