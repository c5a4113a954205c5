/*
 * Gives SearchFunStickersBottomSheet a wrapped context and fills its dependencies from the
 * activity component when it attaches. getContext and onGetLayoutInflater route the fragment's
 * context and inflater through componentContext, which initComponentContext builds once from the
 * base context. Both onAttach overloads build that wrapper and then call inject, and the injected
 * flag keeps the field setup to a single run. The activity overload of onAttach also checks that
 * an existing wrapper still unwraps to the activity now being attached.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentInjector;
import X.LazyProvider;
import X.Preconditions2;
import common.SearchSheetFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_SearchFunStickersBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            // componentContext and contextInjected are set together and only while
            // componentContext is null, so later calls keep the first wrapper.
            componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            contextInjected = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only before a wrapper exists for an unattached fragment; once
        // contextInjected is true, the stored wrapper is returned even when the base context is
        // gone, because initComponentContext does not rebuild it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        if (contextWrapper != null) {
            // A fragment attached to a different activity keeps its old wrapper, so checkState
            // fails here rather than injecting against the wrong activity.
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
                z = false;
            }
        }
        Preconditions2.checkState(z);
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before any lookup, so a second onAttach call, from either overload,
            // skips injection.
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.generatedComponentOf(this);
            // inject assumes this object is a SearchFunStickersBottomSheet; any other subclass
            // would throw ClassCastException here.
            SearchFunStickersBottomSheet searchFunStickersBottomSheet = (SearchFunStickersBottomSheet) this;
            ActivityComponent activityComponent = FragmentInjector.activityComponentOf(searchFunStickersBottomSheet, fragmentComponent);
            searchFunStickersBottomSheet.stickerConfig = LazyProvider.lazy(ComponentHolder.stickerConfigProvider(activityComponent.holder));
            searchFunStickersBottomSheet.stickerLoader = ComponentBinder.provideStickerLoader(activityComponent);
            searchFunStickersBottomSheet.searchController = SearchSheetFactory.create(activityComponent);
        }
    }
}
