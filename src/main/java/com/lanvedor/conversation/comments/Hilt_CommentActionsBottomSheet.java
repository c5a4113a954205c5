/*
 * Supplies CommentActionsBottomSheet with a wrapped context and its dependencies. The context
 * wrapper A00 is built the first time it is needed from the parent fragment's context, and A1k
 * hands out that wrapper instead of the parent's context. Both attach callbacks, A1m with an
 * activity and A1v with a context, make sure the wrapper exists and then call A2D. A2D copies
 * every dependency of the subclass from one activity component, guarded by A02 so the fields are
 * assigned at most once per instance.
 */
package com.lanvedor.conversation.comments;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ChatActionHandler;
import X.Clock;
import X.CommentSender;
import X.ComponentBinder;
import X.ComponentHolder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.ContinuationCallbackFactory;
import X.FragmentResourceHelper;
import X.MessageOptionsProvider;
import X.Preconditions2;
import X.ProviderUtils;
import X.SecurityCodeManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_CommentActionsBottomSheet extends WDSBottomSheetDialogFragment {
    /**
     * Built once by A00 and then reused; A1k returns this wrapper, not the parent's context.
     */
    public ContextWrapper A00;
    /**
     * Set from ActivityContextChecker.A00 on the parent's context at the moment the wrapper is
     * built.
     */
    public boolean A01;
    /**
     * Guard that keeps A2D's field assignments to a single run per instance.
     */
    public boolean A02 = false;

    @Override
    public Context A1k() {
        // Returns null only when the parent has no context and A01 is false. A01 is set only
        // together with A00, so when it is true the existing wrapper is returned even if the
        // parent's context is gone.
        if (super.A1k() == null && !this.A01) {
            return null;
        }
        A00();
        return this.A00;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        // The parent's inflater is passed through FragmentContextWrapper.inflaterFor together with
        // this fragment.
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    private void A00() {
        // The null check makes both the wrapper and A01 computed once; later calls keep the first
        // context even if the parent's context changes.
        if (this.A00 == null) {
            this.A00 = ArrayListUtils.A0m(super.A1k(), this);
            this.A01 = ActivityContextChecker.A00(super.A1k());
        }
    }

    @Override
    public void A1m(Activity activity) {
        boolean z = true;
        super.A1m(activity);
        ContextWrapper contextWrapper = this.A00;
        // When a wrapper already exists, the activity being attached must be the one that wrapper
        // unwraps to, otherwise Preconditions2.A1a receives false; with no wrapper yet, it
        // receives true.
        if (contextWrapper != null && ContextWrapperUnwrapper.A00(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.A1a(z);
        A00();
        A2D();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        A00();
        A2D();
    }

    @Override
    public void A2D() {
        if (!this.A02) {
            this.A02 = true;
            // The cast assumes that this is a CommentActionsBottomSheet; any other subclass would
            // fail here with a ClassCastException.
            CommentActionsBottomSheet commentActionsBottomSheet = (CommentActionsBottomSheet) this;
            // Every field below comes from this one component, taken directly, through get() on a
            // provider, or wrapped by ProviderUtils.A00 into the LazyInstance fields.
            ActivityComponent component = ComponentResolver.A0S(commentActionsBottomSheet, AbPropsFlags.A0M(this));
            commentActionsBottomSheet.A0R = ProviderUtils.A00(component.A17);
            commentActionsBottomSheet.A0S = ProviderUtils.A00(component.A1J);
            commentActionsBottomSheet.A0T = ProviderUtils.A00(component.A0s);
            commentActionsBottomSheet.A0A = (SecurityCodeManager) ActivityComponent.A9X(component).get();
            commentActionsBottomSheet.A0F = ComponentBinder.A0b(component);
            commentActionsBottomSheet.A07 = FragmentResourceHelper.A0X(component);
            commentActionsBottomSheet.A0I = (CommentSender) ActivityComponent.AE1(component).get();
            commentActionsBottomSheet.A0J = ComponentBinder.A0c(component);
            commentActionsBottomSheet.A0U = ProviderUtils.A00(component.A3s);
            commentActionsBottomSheet.A00 = FragmentResourceHelper.A0O(component);
            commentActionsBottomSheet.A0G = FragmentResourceHelper.A0k(component);
            commentActionsBottomSheet.A0V = ProviderUtils.A00(component.A8W);
            commentActionsBottomSheet.A0W = ProviderUtils.A00(ActivityComponent.AEG(component));
            commentActionsBottomSheet.A0X = ProviderUtils.A00(ComponentHolder.AAs(component.A00));
            commentActionsBottomSheet.A0H = FragmentResourceHelper.A0l(component);
            commentActionsBottomSheet.A0Z = FragmentResourceHelper.A16(component);
            commentActionsBottomSheet.A0a = FragmentResourceHelper.A17(component);
            commentActionsBottomSheet.A05 = ComponentBinder.A0I(component);
            commentActionsBottomSheet.A0N = (MessageOptionsProvider) component.A7b.get();
            commentActionsBottomSheet.A0Y = ProviderUtils.A00(ActivityComponent.AEb(component));
            commentActionsBottomSheet.A0O = ContinuationCallbackFactory.A0e(component);
            commentActionsBottomSheet.A0M = ComponentBinder.A0g(component);
            commentActionsBottomSheet.A0B = ComponentBinder.A0W(component);
            commentActionsBottomSheet.A0C = (Clock) component.clockProvider.get();
            commentActionsBottomSheet.A06 = FragmentResourceHelper.A0P(component);
            commentActionsBottomSheet.A08 = FragmentResourceHelper.A0Y(component);
            commentActionsBottomSheet.A09 = FragmentResourceHelper.A0Z(component);
            commentActionsBottomSheet.A0D = ComponentBinder.A0Z(component);
            commentActionsBottomSheet.A0Q = ComponentBinder.A0p(component);
            commentActionsBottomSheet.A0K = ComponentBinder.A0f(component);
            commentActionsBottomSheet.A0L = (ChatActionHandler) ActivityComponent.AEj(component).get();
            commentActionsBottomSheet.A0E = ComponentBinder.A0a(component);
        }
    }
}
