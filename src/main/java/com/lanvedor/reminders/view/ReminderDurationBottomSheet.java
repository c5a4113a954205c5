/*
 * Bottom sheet offering fixed reminder durations with counts 2, 8 and 24, plus a custom entry. A1z
 * labels each fixed option with the same plural string formatted with its count. It binds the
 * toolbar and the option views to listeners on this fragment, each with its own index. Finally it
 * launches collection of store events against the fragment's lifecycle scope. The injected
 * viewModel must be set by the base class's inject during attach before A1z runs.
 */
package com.lanvedor.reminders.view;

import common.AlternateIconSet;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.Constants;
import X.CoroutineScopeHolder;
import X.CursorUtils;
import common.CustomDurationOptionProvider;
import common.DefaultIconSet;
import common.EightHourOptionProvider;
import X.FragmentResourceHelper;
import X.IndexedClickListener;
import X.Intrinsics;
import X.Lazy;
import X.LazyFactory;
import X.LazyFactory2;
import X.LifecycleScope;
import X.Preconditions2;
import common.ToolbarStyle;
import common.TwentyFourHourOptionProvider;
import common.TwoHourOptionProvider;
import X.ViewModelLazy;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.R;
import com.lanvedor.wds.components.topbar.WDSToolbar;

public final class ReminderDurationBottomSheet extends Hilt_ReminderDurationBottomSheet {
    public CoroutineScopeHolder viewModel;
    /**
     * Store resolved lazily by a numeric key; the launched onViewCreated$6 block unwraps it to
     * read its events flow.
     */
    public final Lazy reminderStore = LazyFactory2.forKey(33790);
    public final Lazy uiState = Preconditions2.createLazy();
    /**
     * Four option values created lazily with the same mode, each provider given this fragment; A1z
     * itself reads none of them.
     */
    public final ViewModelLazy twoHourOption = LazyFactory.lazy(Constants.LAZY_MODE, new TwoHourOptionProvider(this));
    public final ViewModelLazy eightHourOption = LazyFactory.lazy(Constants.LAZY_MODE, new EightHourOptionProvider(this));
    public final ViewModelLazy twentyFourHourOption = LazyFactory.lazy(Constants.LAZY_MODE, new TwentyFourHourOptionProvider(this));
    public final ViewModelLazy customDurationOption = LazyFactory.lazy(Constants.LAZY_MODE, new CustomDurationOptionProvider(this));

    @Override
    public void A1z(Bundle bundle, View view) {
        Intrinsics.checkNotNull(view, 0);
        super.A1z(bundle, view);
        WDSToolbar wDSToolbar = (WDSToolbar) view.findViewById(R.id.top_bar);
        if (wDSToolbar != null) {
            // The icon set is chosen from the toolbar's own context each time the view is set up.
            wDSToolbar.setIconSet(ToolbarStyle.useAlternateIcons(wDSToolbar.getContext()) ? AlternateIconSet.INSTANCE : DefaultIconSet.INSTANCE);
            wDSToolbar.setNavigationIcon(R.drawable.vec_ic_close);
            // Close action gets index 2, distinct from the values 3 to 6 bound to the options
            // below.
            wDSToolbar.setNavigationOnClickListener(new IndexedClickListener(this, 2));
        }
        // When an option view is absent, no text and no listener are set for it, and the remaining
        // options are still bound.
        TextView textView = ArrayListUtils.findTextView(view, R.id.duration_2hr);
        if (textView != null) {
            Resources resources = FragmentResourceHelper.getResources(textView);
            Object[] objArr = new Object[1];
            // The count fills format slot 0 and is also the quantity given to getQuantityString,
            // so the plural form and the shown number agree. For example, 2 picks the form for 2
            // and prints 2.
            CursorUtils.putInt(objArr, 2, 0);
            textView.setText(resources.getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f100183, 2, objArr));
            ComponentBinder.setClickListener(textView, this, 3);
        }
        TextView textView2 = ArrayListUtils.findTextView(view, R.id.duration_8hr);
        if (textView2 != null) {
            Resources resources2 = FragmentResourceHelper.getResources(textView2);
            Object[] objArr2 = new Object[1];
            CursorUtils.putInt(objArr2, 8, 0);
            textView2.setText(resources2.getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f100183, 8, objArr2));
            ComponentBinder.setClickListener(textView2, this, 4);
        }
        TextView textView3 = ArrayListUtils.findTextView(view, R.id.duration_24hr);
        if (textView3 != null) {
            Resources resources3 = FragmentResourceHelper.getResources(textView3);
            Object[] objArr3 = new Object[1];
            CursorUtils.putInt(objArr3, 24, 0);
            textView3.setText(resources3.getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f100183, 24, objArr3));
            ComponentBinder.setClickListener(textView3, this, 5);
        }
        // The custom entry gets only a click listener; no text is set for it here.
        View findViewById = view.findViewById(R.id.duration_custom);
        if (findViewById != null) {
            ComponentBinder.setClickListener(findViewById, this, 6);
        }
        LifecycleScope lifecycleScope = FragmentResourceHelper.getLifecycleScope(this);
        CoroutineScopeHolder coroutineScopeHolder = this.viewModel;
        if (coroutineScopeHolder == null) {
            // Field is injected; reaching here means injection has not run yet
            ArrayListUtils.throwUninitialized();
            throw null;
        }
        // Each A1z call launches a new collection block, passing the fragment's lifecycle scope
        // along with the injected holder.
        ArrayListUtils.launch(coroutineScopeHolder, new ReminderDurationBottomSheet$onViewCreated$6(this, null), lifecycleScope);
    }
}
