/*
 * Supplies the compose content for a fragment that depends on a UsernameSetSuccessDialogViewModel
 * and a "username" fragment argument, both held as LazyValue fields. The constructor first wraps
 * an owner producer in a lazy owner value and feeds that value into the view model's store, extras
 * and factory producers. It then binds the argument and builds the content object last, handing it
 * this fragment so it can reach both fields. getComposeContent returns that one content instance
 * on every call.
 */
package com.lanvedor.profile.fragments;

import X.LazyMode;
import X.ComposableContent;
import X.LazyFactory;
import X.LazyValue;
import X.ArrayListUtils;
import X.Preconditions2;
import X.FragmentArguments;
import X.UsernameChangedOwnerProducer;
import X.UsernameChangedOwnerLazy;
import X.UsernameChangedStoreProducer;
import X.UsernameChangedContent;
import X.UsernameChangedExtrasProducer;
import X.UsernameChangedFactoryProducer;
import X.ClassReference;

import com.lanvedor.compose.core.WaComposeFragment;
import com.lanvedor.profile.viewmodel.UsernameSetSuccessDialogViewModel;

public final class UsernameChangedDialogFragment extends WaComposeFragment {
    public final LazyValue username;
    public final LazyValue viewModel;
    public final ComposableContent content;

    public UsernameChangedDialogFragment() {
        UsernameChangedOwnerProducer ownerProducer = new UsernameChangedOwnerProducer(this);
        // The store and extras producers below take this lazy owner rather than the fragment. The
        // factory producer takes both the fragment and the owner.
        LazyValue owner = LazyFactory.create(LazyMode.NONE, new UsernameChangedOwnerLazy(ownerProducer));
        ClassReference viewModelClass = ArrayListUtils.classReference(UsernameSetSuccessDialogViewModel.class);
        UsernameChangedStoreProducer storeProducer = new UsernameChangedStoreProducer(owner);
        UsernameChangedExtrasProducer extrasProducer = new UsernameChangedExtrasProducer(owner);
        this.viewModel = ArrayListUtils.viewModelLazy(storeProducer, new UsernameChangedFactoryProducer(this, owner), extrasProducer, viewModelClass);
        this.username = FragmentArguments.stringArgument(this, "username");
        this.content = Preconditions2.composableLambda(new UsernameChangedContent(this), -1507248768);
    }

    @Override
    public ComposableContent getComposeContent() {
        return content;
    }
}
