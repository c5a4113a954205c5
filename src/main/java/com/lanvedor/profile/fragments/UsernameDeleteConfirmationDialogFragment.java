/*
 * Supplies compose content for a fragment that draws on two view models, ProfileSharedViewModel
 * and UsernameSetViewModel. Each one is described to viewModelLazy by a store producer, a factory
 * producer, an extras producer and its class reference, in that argument order. Every producer is
 * built from this fragment directly, with no separate owner value. The content object is created
 * after both lazy fields exist, and getComposeContent returns it unchanged.
 */
package com.lanvedor.profile.fragments;

import X.LazyValue;
import X.ClassReference;
import X.ComposableContent;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ProfileSharedViewModel;
import X.UsernameDeleteSharedStoreProducer;
import X.UsernameDeleteSharedFactoryProducer;
import X.UsernameDeleteSetStoreProducer;
import X.UsernameDeleteSetFactoryProducer;
import X.UsernameDeleteSharedExtrasProducer;
import X.UsernameDeleteSetExtrasProducer;
import X.UsernameDeleteContent;

import com.lanvedor.compose.core.WaComposeFragment;
import com.lanvedor.profile.viewmodel.UsernameSetViewModel;

public final class UsernameDeleteConfirmationDialogFragment extends WaComposeFragment {
    public final LazyValue sharedViewModel;
    public final LazyValue usernameSetViewModel;
    public final ComposableContent content;

    public UsernameDeleteConfirmationDialogFragment() {
        ClassReference sharedViewModelClass = ArrayListUtils.classReference(ProfileSharedViewModel.class);
        UsernameDeleteSharedStoreProducer sharedStoreProducer = new UsernameDeleteSharedStoreProducer(this);
        UsernameDeleteSharedExtrasProducer sharedExtrasProducer = new UsernameDeleteSharedExtrasProducer(this);
        // The same four-part wiring is repeated for UsernameSetViewModel below. Only the producer
        // types and the class reference differ.
        this.sharedViewModel = ArrayListUtils.viewModelLazy(sharedStoreProducer, new UsernameDeleteSharedFactoryProducer(this), sharedExtrasProducer, sharedViewModelClass);
        ClassReference setViewModelClass = ArrayListUtils.classReference(UsernameSetViewModel.class);
        UsernameDeleteSetStoreProducer setStoreProducer = new UsernameDeleteSetStoreProducer(this);
        UsernameDeleteSetExtrasProducer setExtrasProducer = new UsernameDeleteSetExtrasProducer(this);
        this.usernameSetViewModel = ArrayListUtils.viewModelLazy(setStoreProducer, new UsernameDeleteSetFactoryProducer(this), setExtrasProducer, setViewModelClass);
        // This is created last because the content receives this fragment, so both final lazy
        // fields must already be assigned when it is built.
        this.content = Preconditions2.composableLambda(new UsernameDeleteContent(this), -1793266294);
    }

    @Override
    public ComposableContent getComposeContent() {
        return content;
    }
}
