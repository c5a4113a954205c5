/*
 * Supplies compose content for a fragment backed by UsernamePinSetViewModel and
 * ProfileSharedViewModel. The pin-set model goes through a lazy owner value: LazyFactory wraps an
 * owner producer made from this fragment. The store and extras producers take that owner, while
 * the factory producer takes both the fragment and the owner. The shared model's producers take
 * the fragment directly. The content object is built last, and getComposeContent returns it
 * unchanged.
 */
package com.lanvedor.profile.fragments;

import X.UsernamePinDeleteContent;
import X.LazyMode;
import X.LazyFactory;
import X.LazyValue;
import X.ClassReference;
import X.ComposableContent;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ProfileSharedViewModel;
import X.UsernamePinDeleteSharedStoreProducer;
import X.UsernamePinDeleteSharedFactoryProducer;
import X.UsernamePinDeleteOwnerProducer;
import X.UsernamePinDeleteOwnerLazy;
import X.UsernamePinDeleteStoreProducer;
import X.UsernamePinDeleteSharedExtrasProducer;
import X.UsernamePinDeleteExtrasProducer;
import X.UsernamePinDeleteFactoryProducer;

import com.lanvedor.compose.core.WaComposeFragment;
import com.lanvedor.profile.viewmodel.UsernamePinSetViewModel;

public final class UsernamePinDeleteConfirmationDialogFragment extends WaComposeFragment {
    public final LazyValue sharedViewModel;
    public final LazyValue pinSetViewModel;
    public final ComposableContent content;

    public UsernamePinDeleteConfirmationDialogFragment() {
        UsernamePinDeleteOwnerProducer ownerProducer = new UsernamePinDeleteOwnerProducer(this);
        // This one owner value feeds three producers below, so they all receive the same LazyValue
        // instance rather than each getting its own.
        LazyValue owner = LazyFactory.create(LazyMode.NONE, new UsernamePinDeleteOwnerLazy(ownerProducer));
        ClassReference pinSetViewModelClass = ArrayListUtils.classReference(UsernamePinSetViewModel.class);
        UsernamePinDeleteStoreProducer storeProducer = new UsernamePinDeleteStoreProducer(owner);
        UsernamePinDeleteExtrasProducer extrasProducer = new UsernamePinDeleteExtrasProducer(owner);
        this.pinSetViewModel = ArrayListUtils.viewModelLazy(storeProducer, new UsernamePinDeleteFactoryProducer(this, owner), extrasProducer, pinSetViewModelClass);
        ClassReference sharedViewModelClass = ArrayListUtils.classReference(ProfileSharedViewModel.class);
        UsernamePinDeleteSharedStoreProducer sharedStoreProducer = new UsernamePinDeleteSharedStoreProducer(this);
        UsernamePinDeleteSharedExtrasProducer sharedExtrasProducer = new UsernamePinDeleteSharedExtrasProducer(this);
        this.sharedViewModel = ArrayListUtils.viewModelLazy(sharedStoreProducer, new UsernamePinDeleteSharedFactoryProducer(this), sharedExtrasProducer, sharedViewModelClass);
        // This is created once both lazy fields hold their values, because the content is handed
        // this fragment.
        this.content = Preconditions2.composableLambda(new UsernamePinDeleteContent(this), 362626942);
    }

    @Override
    public ComposableContent getComposeContent() {
        return content;
    }
}
