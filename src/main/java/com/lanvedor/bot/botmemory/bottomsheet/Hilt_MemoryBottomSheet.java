/*
 * Wraps the fragment's context in a component context and fills in the sheet's dependencies when
 * the fragment is attached. getContext and both onAttach overloads go through
 * initComponentContext, which builds the wrapper once and records hasParentContext. inject then
 * resolves a component and assigns MemoryBottomSheet.dependencies, and the injected flag makes
 * every later attach skip it. The layout inflater is wrapped as well, so inflated views use the
 * wrapped context.
 */
package com.lanvedor.bot.botmemory.bottomsheet;

import X.FragmentContextWrapper;

import X.ComponentProvider;
import X.ComponentResolver;
import X.ComponentUtils;
import X.ContextCheck;
import X.ContextUnwrapper;
import X.FragmentComponent;
import X.Preconditions;
import X.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_MemoryBottomSheet extends WDSBottomSheetDialogFragment {
    /**
     * Null until the first initComponentContext call, then kept for the life of the instance.
     */
    public ContextWrapper componentContext;
    public boolean hasParentContext;
    public boolean injected = false;

    private void initComponentContext() {
        // The null check makes this idempotent, so later calls keep the first wrapper and
        // hasParentContext value.
        if (componentContext == null) {
            componentContext = Strings.createContextWrapper(super.getContext(), this);
            hasParentContext = ContextCheck.isEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a parent context, only hand out the wrapped context when the check allows it
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // On a repeat attach the new activity must be the one the existing wrapper unwraps to, or
        // checkState fails.
        Preconditions.checkState(context == null || activity == ContextUnwrapper.unwrap(context));
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    // Field injection runs only once per instance
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            FragmentComponent component = ComponentResolver.getComponent(this);
            // The cast requires the concrete instance to be a MemoryBottomSheet, or attaching
            // throws ClassCastException.
            MemoryBottomSheet sheet = (MemoryBottomSheet) this;
            sheet.dependencies = ComponentUtils.unwrap(ComponentProvider.provide(sheet, component));
        }
    }
}
