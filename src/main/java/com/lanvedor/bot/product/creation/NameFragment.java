package com.lanvedor.bot.product.creation;

import X.AbPropsFlags;
import X.ArrayListUtils;
import X.CreationAttributeViewModel;
import X.ExtrasProducer;
import X.FactoryProducer;
import X.StoreProducer;
import X.ViewModelLazy;

import com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModel;

import android.os.Bundle;
import android.view.View;

/** The AI creation screen of the name step: the persona's name, with suggestions. */
public class NameFragment extends Hilt_NameFragment {
    static {
        // Registration runs when the class is initialized. That happens before any instance
        // exists, so the actions are in place before any can be dispatched to this step.
        BaseCreationTextInputActions.register(NameFragment.class);
    }

    /** The longest text the field takes. */
    public final int maxLength = 50;
    /** The step's name for its suggestions, or null for a step without suggestions. */
    public final String pageName = "NAME";
    /** The creation flow's view model, shared by the steps of the host activity. */
    public final ViewModelLazy aiCreationViewModel = ArrayListUtils.lazyViewModel(
            new StoreProducer((kotlin.jvm.functions.Function0<Object>) this::requireActivity),
            new FactoryProducer(this, (kotlin.jvm.functions.Function0<Object>) this::requireActivity),
            new ExtrasProducer(this), ArrayListUtils.kotlinClass(AiCreationViewModel.class));
    /** The view model that sends this step's attribute for the draft. */
    public final ViewModelLazy attributeViewModel = ArrayListUtils.lazyViewModel(new StoreProducer(this), new FactoryProducer(this),
            new ExtrasProducer(this), ArrayListUtils.kotlinClass(CreationAttributeViewModel.class));

    /** Before the step's views are set up, its attribute updates are pointed at the flow's persona. */
    @Override
    public void A1z(Bundle savedInstanceState, View view) {
        ((CreationAttributeViewModel) attributeViewModel.getValue()).prepare(AbPropsFlags.aiCreationViewModelOf(aiCreationViewModel).resultFlow);
        // This call must stay after prepare, so the view setup in super already finds the
        // fragment's own attribute view model bound to the result flow of the activity-scoped
        // creation view model.
        super.A1z(savedInstanceState, view);
    }
}
