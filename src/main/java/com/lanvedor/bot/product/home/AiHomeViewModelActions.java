package com.lanvedor.bot.product.home;

import X.AbPropsFlags;
import X.AiHomeEvent;
import X.OwnerActions;

/**
 * The AI home view model's collected events: 36 a bot chat was opened from the home (the first
 * open is remembered, so the last-access time is written once), 37 an event of the repository
 * (an AI home event goes on to the host).
 */
public final class AiHomeViewModelActions {
    static {
        OwnerActions.register(AiHomeViewModel.class.getName(), AiHomeViewModelActions::run);
    }

    private AiHomeViewModelActions() {
    }

    /**
     * The owner must be an AiHomeViewModel; an index other than 36 or 37 throws.
     */
    static void run(Object owner, int index, Object value) {
        AiHomeViewModel viewModel = (AiHomeViewModel) owner;
        switch (index) {
            case 36:
                // Only a TRUE value counts, and only while no time is stored, so later opens keep
                // the first time.
                if (Boolean.TRUE.equals(value) && viewModel.lastAccessedFlow.getValue() == null) {
                    viewModel.lastAccessedFlow.setValue(AbPropsFlags.currentTimeMillis(viewModel.clock));
                }
                break;
            case 37:
                if (value instanceof AiHomeEvent) {
                    AiHomeViewModel.sendEvent((AiHomeEvent) value, viewModel);
                }
                break;
            default:
                throw new IllegalArgumentException("no action " + index + " of the AI home");
        }
    }
}
