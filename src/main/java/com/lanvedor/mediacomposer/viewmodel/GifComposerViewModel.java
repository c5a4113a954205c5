/*
 * Holds the GIF composer's state flow and the two dispatchers that the prepareData coroutines
 * switch between: mainDispatcher comes from the constructor, backgroundDispatcher from
 * ComponentResolver.
 */
package com.lanvedor.mediacomposer.viewmodel;

import X.ArrayListUtils;
import X.ComponentResolver;
import X.CoroutineScopeHolder;
import X.PromptFlow;
import X.ViewModel;

public final class GifComposerViewModel extends ViewModel {
    public final CoroutineScopeHolder backgroundDispatcher;
    public final CoroutineScopeHolder mainDispatcher;
    public final PromptFlow state;

    public GifComposerViewModel(CoroutineScopeHolder coroutineScopeHolder) {
        this.mainDispatcher = coroutineScopeHolder;
        this.backgroundDispatcher = ComponentResolver.backgroundDispatcher();
        // notifyState writes the GifPreparedState built by prepareData into this flow from
        // mainDispatcher.
        this.state = ArrayListUtils.createPromptFlow();
    }
}
