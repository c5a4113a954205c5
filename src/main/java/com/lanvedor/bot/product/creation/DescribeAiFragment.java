package com.lanvedor.bot.product.creation;

import X.ArrayListUtils;
import X.CreationAttributeViewModel;
import X.ExtrasProducer;
import X.FactoryProducer;
import X.StoreProducer;
import X.ViewModelLazy;

import com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModel;

/** The AI creation screen of the describe step: the user describes the AI to generate. */
public class DescribeAiFragment extends Hilt_DescribeAiFragment {
    static {
        // Registration runs when the class is initialized. That happens before any instance
        // exists, so the actions are in place before any can be dispatched to this step.
        BaseCreationTextInputActions.register(DescribeAiFragment.class);
    }

    /** The longest text the field takes. */
    public final int maxLength = 1000;
    /** The step's name for its suggestions, or null for a step without suggestions. */
    public final String pageName = null;
    /** Whether the text field takes several lines. */
    public final boolean multiLine = true;
    /** The creation flow's view model, shared by the steps of the host activity. */
    public final ViewModelLazy aiCreationViewModel = ArrayListUtils.lazyViewModel(
            new StoreProducer((kotlin.jvm.functions.Function0<Object>) this::requireActivity),
            new FactoryProducer(this, (kotlin.jvm.functions.Function0<Object>) this::requireActivity),
            new ExtrasProducer(this), ArrayListUtils.kotlinClass(AiCreationViewModel.class));
}
