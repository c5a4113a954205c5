/*
 * Supplies compose content for a fragment backed by UsernameSetViewModel and
 * ProfileSharedViewModel. The set model is wired through a lazy owner: LazyFactory wraps an owner
 * producer made from this fragment. The store and extras producers receive that owner, and the
 * factory producer receives the fragment and the owner. The shared model's producers are built
 * from the fragment directly. The content object is created after both fields are assigned and is
 * returned unchanged by getComposeContent.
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
import X.UsernameSetSharedStoreProducer;
import X.UsernameSetSharedFactoryProducer;
import X.UsernameSetOwnerProducer;
import X.UsernameSetOwnerLazy;
import X.UsernameSetStoreProducer;
import X.UsernameSetSharedExtrasProducer;
import X.UsernameSetContent;
import X.UsernameSetExtrasProducer;
import X.UsernameSetFactoryProducer;

import com.lanvedor.compose.core.WaComposeFragment;
import com.lanvedor.profile.viewmodel.UsernameSetViewModel;

public final class UsernameSetFragment extends WaComposeFragment {
    public final LazyValue sharedViewModel;
    public final LazyValue usernameSetViewModel;
    public final ComposableContent content;

    public UsernameSetFragment() {
        UsernameSetOwnerProducer ownerProducer = new UsernameSetOwnerProducer(this);
        // This single owner value is passed to three producers below, so the set model's store,
        // extras and factory all draw on the same instance.
        LazyValue owner = LazyFactory.create(LazyMode.NONE, new UsernameSetOwnerLazy(ownerProducer));
        ClassReference setViewModelClass = ArrayListUtils.classReference(UsernameSetViewModel.class);
        UsernameSetStoreProducer storeProducer = new UsernameSetStoreProducer(owner);
        UsernameSetExtrasProducer extrasProducer = new UsernameSetExtrasProducer(owner);
        this.usernameSetViewModel = ArrayListUtils.viewModelLazy(storeProducer, new UsernameSetFactoryProducer(this, owner), extrasProducer, setViewModelClass);
        ClassReference sharedViewModelClass = ArrayListUtils.classReference(ProfileSharedViewModel.class);
        UsernameSetSharedStoreProducer sharedStoreProducer = new UsernameSetSharedStoreProducer(this);
        UsernameSetSharedExtrasProducer sharedExtrasProducer = new UsernameSetSharedExtrasProducer(this);
        this.sharedViewModel = ArrayListUtils.viewModelLazy(sharedStoreProducer, new UsernameSetSharedFactoryProducer(this), sharedExtrasProducer, sharedViewModelClass);
        // This is built last, when both final lazy fields are already set, because it is handed
        // this fragment.
        this.content = Preconditions2.composableLambda(new UsernameSetContent(this), 1937551156);
    }

    @Override
    public ComposableContent getComposeContent() {
        return content;
    }
}
