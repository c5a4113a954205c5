/*
 * Info bottom sheet whose layout comes from getLayoutId. When its view is created, it wires a
 * listener onto the learn-more button and fills the description with linked text. The linkifier
 * receives a LinkClickHandler bound to this sheet, the description string, the tag
 * "private-ai-settings" and the theme's link color, and its result becomes the description's text.
 */
package com.lanvedor.plugins;

import X.AbConfig;
import X.AbPropsManager;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentResolver;
import X.CursorUtils;
import X.FeatureFlagStore;
import X.FragmentResourceHelper;
import X.LinkClickHandler;
import X.Linkifier;
import X.NavigationHandler;
import X.NullChecks;
import X.Preconditions2;
import X.ServiceLocator;
import X.ViewFinder;

import android.os.Bundle;
import android.view.View;

import com.pelnerio.R;
import com.lanvedor.WaTextView;

public final class InfoDetailsBottomSheet extends Hilt_InfoDetailsBottomSheet {
    /**
     * These four are resolved when the instance is constructed, before attach or injection;
     * onViewCreated uses only linkifier.
     */
    public final AbPropsManager abProps = Preconditions2.provideAbProps();
    public final FeatureFlagStore featureFlags = (FeatureFlagStore) ServiceLocator.get(33095);
    public final Linkifier linkifier = (Linkifier) ServiceLocator.get(32828);
    public final AbConfig abConfig = CursorUtils.getAbConfig();
    /**
     * Assigned by inject in Hilt_InfoDetailsBottomSheet during attach, so it is null until then.
     */
    public NavigationHandler navigator;

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(Bundle bundle, View view) {
        NullChecks.checkParameterNotNull(view, 0);
        super.onViewCreated(bundle, view);
        FragmentResourceHelper.setClickListener(ViewFinder.requireViewById(view, R.id.ai_processing_learn_more_btn), this, 20);
        WaTextView waTextView = ArrayListUtils.findWaTextView(view, R.id.ai_processing_description);
        // The text view's own AbProps are bound to it before its text is set.
        ComponentBinder.bindAbProps(waTextView, waTextView.getAbProps());
        // requireContext throws if the sheet is detached; here it is called from onViewCreated,
        // when the sheet is attached.
        waTextView.setText(this.linkifier.linkify(requireContext(), new LinkClickHandler(this, 12), getString(R.string.APKTOOL_DUMMYVAL_0x7f1225ba), "private-ai-settings", ComponentResolver.getLinkColor(requireContext())));
    }

    @Override // com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment
    public int getLayoutId() {
        return R.layout.APKTOOL_DUMMYVAL_0x7f0e07ca;
    }
}
