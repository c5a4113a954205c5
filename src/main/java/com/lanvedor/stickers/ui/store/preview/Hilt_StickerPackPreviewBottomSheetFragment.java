/*
 * Supplies StickerPackPreviewBottomSheetFragment with a wrapped context and injects its fields.
 * A1k builds the wrapper lazily, and both attach callbacks build the wrapper and then call A2D.
 * A02 makes the injection run once, no matter how many attach callbacks fire.
 */
package com.lanvedor.stickers.ui.store.preview;

import X.FragmentContextWrapper;

import X.ArrayListUtils;
import X.ComponentFactory;
import X.ComponentHolder;
import X.ComponentProvider;
import X.ComponentResolver;
import X.ComponentUtils;
import X.ContextCheck;
import X.ContextUnwrapper;
import X.FlowUtils;
import X.FragmentResourceHelper;
import X.LayoutModeUtils;
import X.Preconditions2;
import X.ViewModelOwner2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_StickerPackPreviewBottomSheetFragment extends WDSBottomSheetDialogFragment {
    public ContextWrapper A00;
    public boolean A01;
    public boolean A02 = false;

    /**
     * The wrapper and the A01 flag are computed together on first use only; later calls keep the
     * first wrapper.
     */
    private void initializeComponentContext() {
        if (this.A00 == null) {
            this.A00 = ArrayListUtils.A0m(super.A1k(), this);
            this.A01 = ContextCheck.A00(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // With no base context and A01 false, the method returns null instead of building a
        // wrapper around a missing context.
        if (super.A1k() == null && !this.A01) {
            return null;
        }
        initializeComponentContext();
        return this.A00;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    /**
     * When a wrapper already exists, it must unwrap to the activity being attached; a different
     * activity makes the A1a check fail before any injection.
     */
    @Override
    public void A1m(Activity activity) {
        boolean z;
        boolean z2;
        super.A1m(activity);
        ContextWrapper contextWrapper = this.A00;
        if (contextWrapper == null) {
            z = true;
        } else {
            if (ContextUnwrapper.A00(contextWrapper) == activity) {
                z2 = true;
            } else {
                z2 = false;
            }
            z = z2;
        }
        Preconditions2.A1a(z);
        initializeComponentContext();
        A2D();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        initializeComponentContext();
        A2D();
    }

    // Injects the fragment's dependencies once.
    @Override
    public void A2D() {
        // A1m and A1v both call this method, so the flag keeps fields from being assigned twice.
        if (!this.A02) {
            this.A02 = true;
            ComponentProvider componentProvider = ComponentUtils.A0M(this);
            // The cast assumes every instance is StickerPackPreviewBottomSheetFragment; each field
            // below comes from the fragment component or its A00 holder.
            StickerPackPreviewBottomSheetFragment stickerPackPreviewBottomSheetFragment = (StickerPackPreviewBottomSheetFragment) this;
            ViewModelOwner2 fragmentComponent = ComponentFactory.A0U(stickerPackPreviewBottomSheetFragment, componentProvider);
            stickerPackPreviewBottomSheetFragment.A06 = FlowUtils.A0d(fragmentComponent);
            ComponentHolder componentHolder = fragmentComponent.A00;
            stickerPackPreviewBottomSheetFragment.A03 = ComponentResolver.A0Q(componentHolder);
            stickerPackPreviewBottomSheetFragment.A04 = FragmentResourceHelper.A0O(fragmentComponent);
            stickerPackPreviewBottomSheetFragment.A08 = LayoutModeUtils.A0Z(componentHolder);
            stickerPackPreviewBottomSheetFragment.A0E = ComponentUtils.A1A(fragmentComponent);
            stickerPackPreviewBottomSheetFragment.A05 = ComponentFactory.A0c(fragmentComponent);
        }
    }
}
