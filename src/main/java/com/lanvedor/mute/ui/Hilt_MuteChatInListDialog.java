/*
 * Wraps the mute-chat-in-list dialog's context and fills in its dependencies from the activity
 * component once it attaches. Both onAttach overloads build the wrapper through
 * ensureComponentContext and then call inject. The injected flag makes sure the fields are filled
 * only once per instance. getContext hands out the wrapper in place of the host context, and
 * onGetLayoutInflater passes the inflater through FragmentContextWrapper together with this
 * fragment.
 */
package com.lanvedor.mute.ui;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ActivityComponentFactory;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentBuilder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ListsUtil;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_MuteChatInListDialog extends WaDialogFragment {
    /**
     * Set before any work in inject, so a second attach or a later direct call returns at once.
     */
    public boolean injected = false;
    /**
     * Built at most once and never reset here, which is why onAttach(Activity) checks that a
     * reattach targets the same activity.
     */
    public ContextWrapper componentContext;
    /**
     * Result of ActivityContextChecker on the host context when the wrapper was built; it decides
     * whether getContext keeps returning the wrapper after the host context goes null.
     */
    public boolean baseContextFlag;

    /**
     * Only the first call builds the wrapper; later calls keep it even if super.getContext() now
     * returns another context or null.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            baseContextFlag = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        Context superContext = super.getContext();
        // Before the wrapper exists this flag is still false, so a fragment with no host gets null
        // rather than a wrapper built on a null context.
        if (superContext == null && !baseContextFlag) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(
                super.onGetLayoutInflater(savedInstanceState),
                    this
        );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the activity being attached
        boolean cond = componentContext == null || ContextWrapperUnwrapper.unwrap(componentContext) == activity;
        Preconditions2.checkArgument(cond);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void inject() {
        if (injected) return;
        injected = true;

        FragmentComponent fragmentComponent = AbPropsFlags.getComponent(this);

        // The cast gives access to the activityComponent field; a component of any other type
        // fails here with a ClassCastException.
        ComponentBuilder componentBuilder = ((ComponentBuilder) fragmentComponent);
        ActivityComponent activityComponent = componentBuilder.activityComponent;

        MuteChatInListDialog dialog = (MuteChatInListDialog) this;
        ActivityComponentFactory.inject(activityComponent, dialog);
        // Filled after ActivityComponentFactory.inject, from the provider, once per instance.
        dialog.listsUtil = (ListsUtil) activityComponent.listsUtilProvider.get();
    }
}
