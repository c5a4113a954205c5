/*
 * Gives NonAdminGJRFragment a wrapped context, inflater and view-model factory, and lazily owns a
 * component. On attach through A1m or A1v, the single contextWrapper is created. The first pass
 * also calls generatedComponent(), which builds componentManager under componentManagerLock; its
 * result is not kept and no field is assigned.
 */
package com.lanvedor.group;

import X.FragmentContextWrapper;

import X.GeneratedComponentOwner;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ViewModelFactoryWrapper;
import X.CursorUtils;
import X.ViewModelFactory;
import X.ArrayListUtils;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_NonAdminGJRFragment extends Fragment implements GeneratedComponentOwner {
    public ContextWrapper contextWrapper;
    public volatile ContextWrapperUnwrapper componentManager;
    public boolean membersInjected = false;
    public final Object componentManagerLock = CursorUtils.newObject();
    /**
     * Fixed together with the wrapper by ActivityContextChecker; true keeps A1k returning the
     * wrapper after super.A1k() turns null.
     */
    public boolean keepWrapperWithoutContext = false;

    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.keepWrapperWithoutContext = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Null only when super returns null and the flag is false; otherwise the wrapper, created
        // on demand.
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
        // Sets the inherited A0W field directly instead of calling super.A1m.
        A0W = true;
        // An existing wrapper must belong to the activity being attached
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeContextWrapper();
        if (!this.membersInjected) {
            this.membersInjected = true;
            // The call makes sure componentManager exists; the returned component is discarded.
            generatedComponent();
        }
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        initializeContextWrapper();
        if (!this.membersInjected) {
            this.membersInjected = true;
            generatedComponent();
        }
    }

    @Override
    public ViewModelFactory Aje() {
        return ViewModelFactoryWrapper.wrap(this, super.Aje());
    }

    @Override // X.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Unlocked fast path: volatile on componentManager lets this read see a fully published
        // manager, and the inner recheck stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = ArrayListUtils.createComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
