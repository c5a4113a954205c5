/*
 * Supplies compose content for a WaComposeBottomSheetFragment backed only by
 * ProfileSharedViewModel. The store, extras and factory producers for that model are each built
 * from this fragment and handed to viewModelLazy with the class reference. The content object
 * receives the fragment after the lazy field is set, and getComposeContent always returns that
 * single instance.
 */
package com.lanvedor.profile.fragments;

import X.LazyValue;
import X.ClassReference;
import X.ComposableContent;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ProfileSharedViewModel;
import X.UsernameEditSharedStoreProducer;
import X.UsernameEditSharedFactoryProducer;
import X.UsernameEditSharedExtrasProducer;
import X.UsernameEditContent;

import com.lanvedor.compose.core.WaComposeBottomSheetFragment;

public final class UsernameEditBottomSheetFragment extends WaComposeBottomSheetFragment {
    public final LazyValue sharedViewModel;
    public final ComposableContent content;

    public UsernameEditBottomSheetFragment() {
        ClassReference sharedViewModelClass = ArrayListUtils.classReference(ProfileSharedViewModel.class);
        UsernameEditSharedStoreProducer storeProducer = new UsernameEditSharedStoreProducer(this);
        UsernameEditSharedExtrasProducer extrasProducer = new UsernameEditSharedExtrasProducer(this);
        this.sharedViewModel = ArrayListUtils.viewModelLazy(storeProducer, new UsernameEditSharedFactoryProducer(this), extrasProducer, sharedViewModelClass);
        // This is built after sharedViewModel so that the field is already assigned when the
        // content gets this.
        this.content = Preconditions2.composableLambda(new UsernameEditContent(this), -1988848284);
    }

    @Override
    public ComposableContent getComposeContent() {
        return content;
    }
}
