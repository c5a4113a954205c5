/*
 * Gives NewGroupRouter a wrapped context, inflater and view-model factory, and owns the component
 * that fills its single A00 field. The attach callbacks A1m and A1v create contextWrapper first.
 * Then, guarded by membersInjected, they read the activityComponent of the ComponentBuilder
 * returned by generatedComponent(). That component comes from componentManager, which is created
 * once under componentManagerLock and queried on every call.
 */
package com.lanvedor.group;

import X.FragmentContextWrapper;

import X.GeneratedComponentOwner;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ViewModelFactoryWrapper;
import X.CursorUtils;
import X.ViewModelFactory;
import X.ComponentBuilder;
import X.ArrayListUtils;
import X.Preconditions2;
import X.FragmentResourceHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_NewGroupRouter extends Fragment implements GeneratedComponentOwner {
    public ContextWrapper contextWrapper;
    /**
     * volatile so that a thread skipping the lock in generatedComponent sees only a fully built
     * manager.
     */
    public volatile ContextWrapperUnwrapper componentManager;
    public boolean membersInjected = false;
    public final Object componentManagerLock = CursorUtils.newObject();
    public boolean keepWrapperWithoutContext = false;

    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.keepWrapperWithoutContext = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Example: no super context and a false flag give null; after attach, the wrapper comes
        // back; after super goes null, the flag saved at creation decides.
        if (super.A1k() == null && !this.keepWrapperWithoutContext) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        boolean z;
        // Sets the inherited A0W field directly rather than calling super.A1m.
        A0W = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        if (contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
            z = true;
        } else {
            z = false;
        }
        // z is false when an earlier wrapper unwraps to a different activity; the check runs
        // before that wrapper could be reused.
        Preconditions2.checkState(z);
        initializeContextWrapper();
        if (!this.membersInjected) {
            // Set before the lookup, so whichever attach callback runs second does not inject
            // again.
            this.membersInjected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            ((NewGroupRouter) this).A00 = FragmentResourceHelper.A0q(((ComponentBuilder) fragmentComponent).activityComponent);
        }
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        initializeContextWrapper();
        if (!this.membersInjected) {
            this.membersInjected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            ((NewGroupRouter) this).A00 = FragmentResourceHelper.A0q(((ComponentBuilder) fragmentComponent).activityComponent);
        }
    }

    @Override
    public ViewModelFactory Aje() {
        return ViewModelFactoryWrapper.wrap(this, super.Aje());
    }

    @Override // X.GeneratedComponentOwner
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so that two racing threads create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = ArrayListUtils.createComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
