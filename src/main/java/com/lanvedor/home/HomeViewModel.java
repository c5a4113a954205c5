/*
 * View model holding two flows: `limitState` starting at 200, and a filters flag starting from
 * `IteratorUtils.defaultFlag()`.
 */
package com.lanvedor.home;

import X.IteratorUtils;
import X.MutablePromptFlow;
import X.PromptFlow;
import X.ViewModelBase;

import android.app.Application;

public final class HomeViewModel extends ViewModelBase {
    public final MutablePromptFlow limitState;
    public final MutablePromptFlow mutableFiltersEnabled;
    public final PromptFlow filtersEnabled;

    public HomeViewModel(Application application) {
        super(application);
        this.limitState = new MutablePromptFlow(200);
        this.mutableFiltersEnabled = new MutablePromptFlow(IteratorUtils.defaultFlag());
        // The same instance is exposed under the `PromptFlow` type.
        this.filtersEnabled = this.mutableFiltersEnabled;
    }
}
