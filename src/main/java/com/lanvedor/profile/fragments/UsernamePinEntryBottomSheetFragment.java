/*
 * Supplies compose content for a WaComposeBottomSheetFragment backed by ProfileSharedViewModel,
 * UsernamePinEntryViewModel and a "username" fragment argument. The shared model's producers are
 * built from the fragment. The pin-entry model's store and extras producers take a lazy owner
 * value, and its factory producer takes both the fragment and that owner. A1z adjusts the soft
 * input mode of the window returned by A24(). getComposeContent returns the content object built
 * at the end of the constructor.
 */
package com.lanvedor.profile.fragments;

import X.LazyMode;
import X.ParameterChecks;
import X.LazyFactory;
import X.LazyValue;
import X.ClassReference;
import X.ComposableContent;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ProfileSharedViewModel;
import X.FragmentArguments;
import X.UsernamePinEntrySharedStoreProducer;
import X.UsernamePinEntrySharedFactoryProducer;
import X.UsernamePinEntryOwnerProducer;
import X.UsernamePinEntryOwnerLazy;
import X.UsernamePinEntryStoreProducer;
import X.UsernamePinEntrySharedExtrasProducer;
import X.UsernamePinEntryContent;
import X.UsernamePinEntryExtrasProducer;
import X.UsernamePinEntryFactoryProducer;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.lanvedor.compose.core.WaComposeBottomSheetFragment;
import com.lanvedor.profile.viewmodel.UsernamePinEntryViewModel;

public final class UsernamePinEntryBottomSheetFragment extends WaComposeBottomSheetFragment {
    public final LazyValue username;
    public final LazyValue sharedViewModel;
    public final LazyValue pinEntryViewModel;
    public final ComposableContent content;

    public UsernamePinEntryBottomSheetFragment() {
        ClassReference sharedViewModelClass = ArrayListUtils.classReference(ProfileSharedViewModel.class);
        UsernamePinEntrySharedStoreProducer sharedStoreProducer = new UsernamePinEntrySharedStoreProducer(this);
        UsernamePinEntrySharedExtrasProducer sharedExtrasProducer = new UsernamePinEntrySharedExtrasProducer(this);
        this.sharedViewModel = ArrayListUtils.viewModelLazy(sharedStoreProducer, new UsernamePinEntrySharedFactoryProducer(this), sharedExtrasProducer, sharedViewModelClass);
        UsernamePinEntryOwnerProducer ownerProducer = new UsernamePinEntryOwnerProducer(this);
        // Only the pin-entry model goes through this owner; sharedViewModel above was wired from
        // the fragment itself.
        LazyValue owner = LazyFactory.create(LazyMode.NONE, new UsernamePinEntryOwnerLazy(ownerProducer));
        ClassReference pinEntryViewModelClass = ArrayListUtils.classReference(UsernamePinEntryViewModel.class);
        UsernamePinEntryStoreProducer storeProducer = new UsernamePinEntryStoreProducer(owner);
        UsernamePinEntryExtrasProducer extrasProducer = new UsernamePinEntryExtrasProducer(owner);
        this.pinEntryViewModel = ArrayListUtils.viewModelLazy(storeProducer, new UsernamePinEntryFactoryProducer(this, owner), extrasProducer, pinEntryViewModelClass);
        // This binds the string argument stored under the key "username", held lazily like the
        // view models.
        this.username = FragmentArguments.stringArgument(this, "username");
        // This is built last so that all three lazy fields are assigned before the content
        // receives this.
        this.content = Preconditions2.composableLambda(new UsernamePinEntryContent(this), -1663675510);
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        // The view is checked first, and the superclass then finishes its own A1z work before the
        // window is touched.
        ParameterChecks.requireParameter(view, 0);
        super.A1z(bundle, view);
        // The null check skips the mode change when no window is returned, instead of throwing on
        // the call below.
        Window window = A24().getWindow();
        if (window != null) {
            // Resize the sheet when the soft keyboard is shown.
            window.setSoftInputMode(16);
        }
    }

    @Override
    public ComposableContent getComposeContent() {
        return content;
    }
}
