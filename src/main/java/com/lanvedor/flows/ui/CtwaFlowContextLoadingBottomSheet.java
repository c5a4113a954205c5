/*
 * Builds a loading bottom sheet with a close toolbar, limits its height from an experiment value,
 * and can show an error view. A1o inflates the layout and styles the toolbar from themeResources.
 * A1t reads a height percentage from abProps and passes it to the sheet's
 * PercentageBasedMaxHeightLinearLayout before calling the superclass step. setupErrorView finds or
 * inflates the error view and posts work that uses it through viewStateObserver. The superclass's
 * inject fills all three fields, and each method ends in a throw if the field it needs is still
 * null.
 */
package com.lanvedor.flows.ui;

import X.AbConfig;
import X.AbExperiment;
import X.AppConfig;
import X.ArrayListUtils;
import X.ComponentResolver;
import X.ContinuationCallbackFactory;
import X.ExperimentFlags;
import X.IndexedClickListener;
import X.IndexedRunnable;
import X.NullChecks;
import X.NullableIntRef;
import X.PlaybackPreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.pelnerio.R;
import com.lanvedor.WaTextView;

public final class CtwaFlowContextLoadingBottomSheet extends Hilt_CtwaFlowContextLoadingBottomSheet {
    public AbConfig abProps;
    public AppConfig themeResources;
    public PlaybackPreferences viewStateObserver;

    public CtwaFlowContextLoadingBottomSheet() {
    }

    /**
     * The int is never read, so this builds the same empty sheet as the no-argument constructor.
     */
    public CtwaFlowContextLoadingBottomSheet(int ignored) {
    }

    @Override
    public View A1o(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the returned view is the layout root and the
        // container only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e04fc, viewGroup, false);
        Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.ctwa_flow_context_loading_toolbar);
        // If the layout has no toolbar, the view is returned unstyled and themeResources is not
        // checked.
        if (toolbar != null) {
            AppConfig appConfig = this.themeResources;
            if (appConfig != null) {
                toolbar.setNavigationIcon(ContinuationCallbackFactory.getDrawable(A12(), appConfig, R.drawable.vec_ic_close));
                toolbar.setNavigationOnClickListener(new IndexedClickListener(this, 23));
                ComponentResolver.styleToolbar(toolbar.getContext(), A12(), toolbar, R.attr.APKTOOL_DUMMYVAL_0x7f040daf, R.color.APKTOOL_DUMMYVAL_0x7f060e71);
            } else {
                ArrayListUtils.throwMissingAppConfig();
                throw null;
            }
        }
        return inflate;
    }

    @Override
    public void A1t() {
        AbConfig abConfig = this.abProps;
        if (abConfig != null) {
            // The layout applies this percentage only when it is between 1 and 99. A value of 100
            // or more, or of 0 or less, leaves the height the parent gives.
            int maxHeightPercent = ExperimentFlags.getInt(AbExperiment.DEFAULT, abConfig, 3319);
            View view = getView();
            // If there is no view, or no sheet layout inside it, the value is dropped, but
            // super.A1t still runs.
            if (view != null) {
                PercentageBasedMaxHeightLinearLayout percentageBasedMaxHeightLinearLayout = (PercentageBasedMaxHeightLinearLayout) view.findViewById(R.id.ctwa_flow_context_loading_bottom_sheet);
                if (percentageBasedMaxHeightLinearLayout != null) {
                    percentageBasedMaxHeightLinearLayout.setMaxHeightPercent(maxHeightPercent);
                }
            }
        } else {
            NullChecks.throwUninitializedProperty("abProps");
            throw null;
        }
        super.A1t();
    }

    public final void setupErrorView() {
        // A mutable holder, so the posted runnable reads the view chosen here.
        NullableIntRef errorViewRef = ArrayListUtils.newRef();
        View view = getView();
        errorViewRef.element = view != null ? view.findViewById(R.id.error) : null;
        // The stub is inflated only when no view with the error id is found.
        if (errorViewRef.element == null) {
            View view2 = getView();
            View view3 = null;
            ViewStub viewStub = view2 != null ? (ViewStub) view2.findViewById(R.id.error_view_stub) : null;
            if (viewStub != null) {
                view3 = viewStub.inflate();
            }
            // The inflated stub is only used when it is a WaTextView
            errorViewRef.element = view3 instanceof WaTextView ? view3 : null;
        }
        PlaybackPreferences playbackPreferences = this.viewStateObserver;
        if (playbackPreferences != null) {
            // The runnable gets the holder and this sheet. The holder may contain null when
            // neither the error view nor the stub exists, or when the stub does not inflate to a
            // WaTextView.
            playbackPreferences.post(new IndexedRunnable(errorViewRef, this, 28));
        } else {
            ArrayListUtils.throwMissingPlaybackPreferences();
            throw null;
        }
    }
}
