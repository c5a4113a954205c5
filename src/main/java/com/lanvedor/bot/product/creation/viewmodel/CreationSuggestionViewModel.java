package com.lanvedor.bot.product.creation.viewmodel;

import X.BaseViewModel;
import X.MutableStateFlow2;
import X.ServiceLocator;
import X.SuggestionCollector;
import X.ViewModelScopes;

import com.lanvedor.bot.creation.AiCreationService;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Suggests texts for the AI creation steps: the given ones at once, then those the service suggests. */
public final class CreationSuggestionViewModel extends BaseViewModel {
    public final AiCreationService aiCreationService;

    public CreationSuggestionViewModel() {
        super();
        this.aiCreationService = (AiCreationService) ServiceLocator.get(34203);
    }

    /** The suggestion lists of the step: initial first, then the service's once fetched (off the main thread). */
    public SuggestionCollector getSuggestions(String stepName, List initial) {
        // The flow starts with the initial list, so collectors get it at once, before any fetch.
        MutableStateFlow2 suggestions = new MutableStateFlow2(initial);
        // The fetch runs in the view model's scope, so it ends with the view model.
        // fetchSuggestions is called directly and so runs on the IO dispatcher.
        BuildersKt.launch(ViewModelScopes.getScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            List<String> fetched = aiCreationService.fetchSuggestions(stepName);
            // A null answer keeps the initial list. An empty list replaces it.
            if (fetched != null) {
                suggestions.setValue(fetched);
            }
            return kotlin.Unit.INSTANCE;
        });
        // This returns before the fetch finishes.
        return new SuggestionCollector(suggestions);
    }
}
