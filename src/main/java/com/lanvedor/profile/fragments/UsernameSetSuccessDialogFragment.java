/*
 * Supplies compose content for a fragment backed by UsernameSetSuccessDialogViewModel,
 * ProfileSharedViewModel and a "username" fragment argument. The success model's store and extras
 * producers take a lazy owner value that LazyFactory builds from an owner producer over this
 * fragment. Its factory producer takes the fragment and that owner. The shared model's producers
 * take the fragment directly. After the argument is bound, the content object is built last, and
 * getComposeContent returns that same instance each time.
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
import X.FragmentArguments;
import X.UsernameSetSuccessSharedStoreProducer;
import X.UsernameSetSuccessSharedFactoryProducer;
import X.UsernameSetSuccessOwnerProducer;
import X.UsernameSetSuccessOwnerLazy;
import X.UsernameSetSuccessStoreProducer;
import X.UsernameSetSuccessSharedExtrasProducer;
import X.UsernameSetSuccessContent;
import X.UsernameSetSuccessExtrasProducer;
import X.UsernameSetSuccessFactoryProducer;

import com.lanvedor.compose.core.WaComposeFragment;
import com.lanvedor.profile.viewmodel.UsernameSetSuccessDialogViewModel;

public final class UsernameSetSuccessDialogFragment extends WaComposeFragment {
    public final LazyValue username;
    public final LazyValue sharedViewModel;
    public final LazyValue successViewModel;
    public final ComposableContent content;

    public UsernameSetSuccessDialogFragment() {
        UsernameSetSuccessOwnerProducer ownerProducer = new UsernameSetSuccessOwnerProducer(this);
        // The store, extras and factory producers of the success model below all receive this one
        // owner value.
        LazyValue owner = LazyFactory.create(LazyMode.NONE, new UsernameSetSuccessOwnerLazy(ownerProducer));
        ClassReference successViewModelClass = ArrayListUtils.classReference(UsernameSetSuccessDialogViewModel.class);
        UsernameSetSuccessStoreProducer storeProducer = new UsernameSetSuccessStoreProducer(owner);
        UsernameSetSuccessExtrasProducer extrasProducer = new UsernameSetSuccessExtrasProducer(owner);
        this.successViewModel = ArrayListUtils.viewModelLazy(storeProducer, new UsernameSetSuccessFactoryProducer(this, owner), extrasProducer, successViewModelClass);
        ClassReference sharedViewModelClass = ArrayListUtils.classReference(ProfileSharedViewModel.class);
        UsernameSetSuccessSharedStoreProducer sharedStoreProducer = new UsernameSetSuccessSharedStoreProducer(this);
        UsernameSetSuccessSharedExtrasProducer sharedExtrasProducer = new UsernameSetSuccessSharedExtrasProducer(this);
        this.sharedViewModel = ArrayListUtils.viewModelLazy(sharedStoreProducer, new UsernameSetSuccessSharedFactoryProducer(this), sharedExtrasProducer, sharedViewModelClass);
        // This binds the argument under the key "username", the same key that
        // UsernameChangedDialogFragment reads for the same view model class.
        this.username = FragmentArguments.stringArgument(this, "username");
        // The content is created after all three lazy fields are assigned, since it receives this
        // fragment.
        this.content = Preconditions2.composableLambda(new UsernameSetSuccessContent(this), -1911249558);
    }

    @Override
    public ComposableContent getComposeContent() {
        return content;
    }
}
