package com.lanvedor.bot.product.creation;

import X.OwnerActions;

import java.util.List;

/**
 * The index-dispatched actions of the AI creation text steps (see {@link OwnerActions}): 2 the
 * text changed, 14 new suggestions arrived, 16 a suggestion was tapped, 42 the next button was tapped.
 */
public final class BaseCreationTextInputActions {
    private BaseCreationTextInputActions() {
    }

    /** Registers the actions for a concrete text step. */
    public static void register(Class<? extends BaseCreationTextInputFragment> step) {
        // Actions are keyed by the step's full class name. Each concrete step registers from its
        // static initializer.
        OwnerActions.register(step.getName(), BaseCreationTextInputActions::run);
    }

    static void run(Object owner, int index, Object value) {
        BaseCreationTextInputFragment fragment = (BaseCreationTextInputFragment) owner;
        switch (index) {
            case 2:
                fragment.updateNextButton();
                break;
            case 14:
                fragment.suggestions = (List) value;
                break;
            case 16:
                fragment.setInputText((String) value);
                break;
            case 42:
                // With no text field yet, an empty string is submitted.
                fragment.submitInput(fragment.userInput == null ? "" : String.valueOf(fragment.userInput.getText()));
                break;
            default:
                // An index with no case fails at once instead of being silently ignored.
                throw new IllegalStateException("no action " + index + " for " + owner.getClass().getName());
        }
    }
}
