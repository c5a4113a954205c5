/*
 * Builds a one-row header of buttons in a RelativeLayout and connects them to the view model's
 * state flows. onCreateView inflates the header layout. onViewCreated adds an exit button at the
 * top start, then one ArEffectButton for each effects entry stacked from the top end, then a
 * remove-all button placed beyond them. It then launches onViewCreated$2, which ties each button
 * to its state stream for as long as the view lifecycle is at least started. The view model's
 * effectStates keys drive both the buttons made here and the collectors started later, so the two
 * must agree.
 */
package com.lanvedor.areffects;

import X.AbPropsFlags;
import X.AccessibilityUtils;
import X.ArEffect;
import X.ArEffectButton;
import X.ArrayListUtils;
import X.CollectionUtils2;
import X.CollectionUtils3;
import X.Constants;
import X.CoroutineScope;
import X.CursorUtils;
import X.DisplayConfig;
import X.EffectClickListener;
import X.EffectSlot;
import X.FragmentResourceHelper;
import X.FragmentViewModelInitializer;
import X.HeaderClickListener;
import X.HeaderLayoutState;
import X.InjectedLazy;
import X.LazyFactory;
import X.MutableCollections;
import X.NameValuePair;
import X.NullChecks;
import X.Preconditions2;
import X.ViewModelDelegates;
import X.ViewModelLazy;
import X.WdsButtonFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelnerio.R;
import com.lanvedor.areffects.model.ArEffectsCategory;
import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;
import com.lanvedor.wds.components.button.WDSButton;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ArEffectsButtonHeaderFragment extends Hilt_ArEffectsButtonHeaderFragment {
    /**
     * Lazy view model delegate; every read here goes through AbPropsFlags.lazyValue, and the
     * coroutine blocks read it through this field too.
     */
    public final ViewModelLazy viewModel = ViewModelDelegates.viewModelLazy(this);

    public DisplayConfig factory;

    public final InjectedLazy stateHolder = Preconditions2.injectedLazy();
    public final ViewModelLazy lazyHolder = LazyFactory.create(Constants.LAZY_MODE, new FragmentViewModelInitializer(this));

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        NullChecks.checkParameterNotNull(view, 0);
        // All header setup depends on the root being a RelativeLayout; any other root gets no
        // buttons and starts no collectors.
        if (view instanceof RelativeLayout viewGroup) {
            ViewModelLazy viewModelLazy = this.viewModel;
            // A single HeaderLayoutState supplies the button factory for the exit, effect and
            // remove-all buttons and the spacing resource.
            final HeaderLayoutState headerLayoutState = (HeaderLayoutState) ((BaseArEffectsViewModel) AbPropsFlags.lazyValue(viewModelLazy)).headerLayoutState.getValue();
            WdsButtonFactory wdsButtonFactory = headerLayoutState.buttonFactory;
            WDSButton exitEffectButton = wdsButtonFactory.createButton(Preconditions2.contextOf(viewGroup));
            exitEffectButton.setId(R.id.ar_effects_exit_button);
            exitEffectButton.setIcon(R.drawable.ic_arrow_back_white);
            exitEffectButton.setMirrorIconForRtl(true);
            AccessibilityUtils.setContentDescription(exitEffectButton, R.string.ar_effects_exit_button_label);
            // The exit and remove-all buttons share the HeaderClickListener type and differ only
            // in the integer passed as the last argument.
            exitEffectButton.setOnClickListener(new HeaderClickListener(this, exitEffectButton, 17));
            RelativeLayout.LayoutParams exitClickListener = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // In RelativeLayout.addRule, -1 is the TRUE anchor, so the rule turns on with no
            // sibling view.
            exitClickListener.addRule(RelativeLayout.ALIGN_PARENT_START, -1);
            exitClickListener.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
            viewGroup.addView(exitEffectButton, exitClickListener);

            Map buttonMap = CursorUtils.newLinkedMap();
            // The spacing resource is converted to pixels once; it is the base step between effect
            // buttons.
            int effectButtonPadding = FragmentResourceHelper.resourcesOf(this).getDimensionPixelSize(headerLayoutState.buttonSpacingRes);
            int nextMarginStart = effectButtonPadding;
            // Effect buttons are stacked from the end; after the first one the step also includes its width
            for (EffectSlot effectSlot : (Iterable<EffectSlot>) CollectionUtils3.withIndex(CollectionUtils3.toList(AbPropsFlags.mapValueOf(((BaseArEffectsViewModel) AbPropsFlags.lazyValue(viewModelLazy)).effectStates).keySet()))) {
                int index = effectSlot.index;
                NameValuePair effectAndCategoryEntryKey = (NameValuePair) effectSlot.value;
                ArEffectsCategory category = (ArEffectsCategory) effectAndCategoryEntryKey.first;
                ArEffect arEffect = (ArEffect) effectAndCategoryEntryKey.second;
                ArEffectButton arEffectButton = new ArEffectButton(Preconditions2.contextOf(viewGroup));
                arEffectButton.setId(View.generateViewId());
                arEffectButton.setUp(arEffect, new EffectClickListener(this, arEffectButton, category, arEffect), wdsButtonFactory);
                RelativeLayout.LayoutParams layoutParamsList = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margin is the step times the index. With 8 px spacing and a 40 px first
                // button, index 0 gets 0, then the step grows to 48, so index 1 gets 48 and index
                // 2 gets 96.
                layoutParamsList.setMarginEnd(nextMarginStart * index);
                layoutParamsList.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
                layoutParamsList.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                viewGroup.addView(arEffectButton, layoutParamsList);
                // buttonMap is keyed by the same category and effect pair that onViewCreated$2$1
                // later looks up; each effect's button has to be stored here for that lookup to
                // succeed.
                buttonMap.put(effectAndCategoryEntryKey, arEffectButton);
                // The step grows only once, by the first button's width, so the spacing assumes
                // later buttons have the same width.
                if (index == 0) {
                    nextMarginStart += arEffectButton.getButtonWidth();
                }
            }

            // The remove-all button sits one step past the last effect button: with three effects
            // and a 48 px step its end margin is 144. With no effects the step stays at the bare
            // spacing but is multiplied by zero, so the margin is 0.
            int initialMarginStart = nextMarginStart * AbPropsFlags.mapValueOf(((BaseArEffectsViewModel) AbPropsFlags.lazyValue(viewModelLazy)).effectStates).size();

            WDSButton removeAllEffectsButton = wdsButtonFactory.createButton(Preconditions2.contextOf(viewGroup));
            removeAllEffectsButton.setId(R.id.remove_all_effects_button);
            removeAllEffectsButton.setIcon(R.drawable.vec_ic_undo_wds);
            AccessibilityUtils.setContentDescription(removeAllEffectsButton, R.string.ar_effects_remove_all_label);
            removeAllEffectsButton.setOnClickListener(new HeaderClickListener(this, removeAllEffectsButton, 16));
            RelativeLayout.LayoutParams removeAllButtonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            removeAllButtonParams.setMarginEnd(initialMarginStart);
            removeAllButtonParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
            removeAllButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
            viewGroup.addView(removeAllEffectsButton, removeAllButtonParams);

            Collection collection = buttonMap.values();
            // The list holds the inner buttons of the ArEffectButtons, not the wrappers, so the
            // all-buttons collector works on WDSButton instances only.
            AbstractCollection arEffectButtons = MutableCollections.newArrayListFor(collection);
            for (final Object item : collection) {
                arEffectButtons.add(((ArEffectButton) item).getButton$app_productinfra_areffects_areffects());
            }

            WDSButton[] fixedButtons = new WDSButton[2];
            ArrayListUtils.fillPair(exitEffectButton, removeAllEffectsButton, fixedButtons);
            // The final list order is exit, remove-all, then the effect buttons in buttonMap
            // iteration order.
            ArrayList allButtons = CollectionUtils3.plus(CollectionUtils2.asList(fixedButtons), arEffectButtons);
            CoroutineScope viewLifecycleScope = FragmentResourceHelper.viewLifecycleScopeOf(this);
            // The coroutine runs in the view lifecycle scope, so it ends when the fragment's view
            // is destroyed.
            Preconditions2.launchIn(new ArEffectsButtonHeaderFragment$onViewCreated$2(this, removeAllEffectsButton, allButtons, buttonMap, null), viewLifecycleScope);
        }
    }

    @Override
    public View onCreateView(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkParameterNotNull(layoutInflater, 0);
        // attachToRoot is false, so the inflated header is returned for the fragment to attach,
        // and the container only provides layout parameters.
        return layoutInflater.inflate(R.layout.horizontal_ar_effect_buttons_header, viewGroup, false);
    }
}
