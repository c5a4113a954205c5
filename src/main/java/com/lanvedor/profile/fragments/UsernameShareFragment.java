/*
 * Supplies compose content for a fragment backed by UsernameShareViewModel and
 * ProfileSharedViewModel. The share model is wired through a lazy owner: LazyFactory wraps an
 * owner producer made from this fragment. The store and extras producers take that owner, while
 * the factory producer takes the fragment and the owner. The shared model's producers are built
 * from the fragment itself. The content object is constructed last, and getComposeContent returns
 * it unchanged.
 */
package com.lanvedor.profile.fragments;

import X.UsernameShareViewModel;
import X.LazyMode;
import X.LazyFactory;
import X.LazyValue;
import X.ClassReference;
import X.ComposableContent;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ProfileSharedViewModel;
import X.UsernameShareSharedStoreProducer;
import X.UsernameShareSharedFactoryProducer;
import X.UsernameShareOwnerProducer;
import X.UsernameShareOwnerLazy;
import X.UsernameShareStoreProducer;
import X.UsernameShareSharedExtrasProducer;
import X.UsernameShareContent;
import X.UsernameShareExtrasProducer;
import X.UsernameShareFactoryProducer;

import com.lanvedor.compose.core.WaComposeFragment;

public final class UsernameShareFragment extends WaComposeFragment {
    public final LazyValue sharedViewModel;
    public final LazyValue shareViewModel;
    public final ComposableContent content;

    public UsernameShareFragment() {
        UsernameShareOwnerProducer ownerProducer = new UsernameShareOwnerProducer(this);
        // This one owner instance is shared by the store, extras and factory producers of the
        // share model below.
        LazyValue owner = LazyFactory.create(LazyMode.NONE, new UsernameShareOwnerLazy(ownerProducer));
        ClassReference shareViewModelClass = ArrayListUtils.classReference(UsernameShareViewModel.class);
        UsernameShareStoreProducer storeProducer = new UsernameShareStoreProducer(owner);
        UsernameShareExtrasProducer extrasProducer = new UsernameShareExtrasProducer(owner);
        this.shareViewModel = ArrayListUtils.viewModelLazy(storeProducer, new UsernameShareFactoryProducer(this, owner), extrasProducer, shareViewModelClass);
        ClassReference sharedViewModelClass = ArrayListUtils.classReference(ProfileSharedViewModel.class);
        UsernameShareSharedStoreProducer sharedStoreProducer = new UsernameShareSharedStoreProducer(this);
        UsernameShareSharedExtrasProducer sharedExtrasProducer = new UsernameShareSharedExtrasProducer(this);
        this.sharedViewModel = ArrayListUtils.viewModelLazy(sharedStoreProducer, new UsernameShareSharedFactoryProducer(this), sharedExtrasProducer, sharedViewModelClass);
        // This is created after both lazy fields exist, because the content receives this fragment
        // and may read them through it.
        this.content = Preconditions2.composableLambda(new UsernameShareContent(this), 1319668346);
    }

    @Override
    public ComposableContent getComposeContent() {
        return content;
    }
}
