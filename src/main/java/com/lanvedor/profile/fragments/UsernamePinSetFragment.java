/*
 * Supplies compose content for a fragment backed by UsernamePinSetViewModel and
 * ProfileSharedViewModel. For the pin-set model, LazyFactory wraps an owner producer built from
 * this fragment in a LazyValue. That value goes to the store and extras producers and, together
 * with the fragment, to the factory producer. The shared model's three producers are built from
 * the fragment alone. The content object is constructed last, and getComposeContent returns that
 * same instance on every call.
 */
package com.lanvedor.profile.fragments;

import X.LazyMode;
import X.LazyFactory;
import X.LazyValue;
import X.ClassReference;
import X.ComposableContent;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ProfileSharedViewModel;
import X.UsernamePinSetSharedStoreProducer;
import X.UsernamePinSetSharedFactoryProducer;
import X.UsernamePinSetOwnerProducer;
import X.UsernamePinSetOwnerLazy;
import X.UsernamePinSetStoreProducer;
import X.UsernamePinSetSharedExtrasProducer;
import X.UsernamePinSetContent;
import X.UsernamePinSetExtrasProducer;
import X.UsernamePinSetFactoryProducer;

import com.lanvedor.compose.core.WaComposeFragment;
import com.lanvedor.profile.viewmodel.UsernamePinSetViewModel;

public final class UsernamePinSetFragment extends WaComposeFragment {
    public final LazyValue sharedViewModel;
    public final LazyValue pinSetViewModel;
    public final ComposableContent content;

    public UsernamePinSetFragment() {
        UsernamePinSetOwnerProducer ownerProducer = new UsernamePinSetOwnerProducer(this);
        // The store, extras and factory producers below all receive this same owner instance.
        LazyValue owner = LazyFactory.create(LazyMode.NONE, new UsernamePinSetOwnerLazy(ownerProducer));
        ClassReference pinSetViewModelClass = ArrayListUtils.classReference(UsernamePinSetViewModel.class);
        UsernamePinSetStoreProducer storeProducer = new UsernamePinSetStoreProducer(owner);
        UsernamePinSetExtrasProducer extrasProducer = new UsernamePinSetExtrasProducer(owner);
        this.pinSetViewModel = ArrayListUtils.viewModelLazy(storeProducer, new UsernamePinSetFactoryProducer(this, owner), extrasProducer, pinSetViewModelClass);
        ClassReference sharedViewModelClass = ArrayListUtils.classReference(ProfileSharedViewModel.class);
        UsernamePinSetSharedStoreProducer sharedStoreProducer = new UsernamePinSetSharedStoreProducer(this);
        UsernamePinSetSharedExtrasProducer sharedExtrasProducer = new UsernamePinSetSharedExtrasProducer(this);
        this.sharedViewModel = ArrayListUtils.viewModelLazy(sharedStoreProducer, new UsernamePinSetSharedFactoryProducer(this), sharedExtrasProducer, sharedViewModelClass);
        // This is placed after both assignments because the content is handed this fragment and
        // may reach either field through it.
        this.content = Preconditions2.composableLambda(new UsernamePinSetContent(this), 675710314);
    }

    @Override
    public ComposableContent getComposeContent() {
        return content;
    }
}
