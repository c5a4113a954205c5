/*
 * Media composer screen model on top of BaseMediaViewModel. It intercepts action 3: when any item
 * in the selection list is restricted, it emits ComposerLimitEvent on its events flow and does not
 * pass the action on. eventState wraps that same emitter for observers. isEditorAvailable applies
 * the same restriction test, so the editor check and the action guard agree.
 */
package com.lanvedor.mediacomposer.viewmodel;

import X._1jU;
import X.BaseMediaViewModel;
import common.BufferOverflow;
import common.ComposerLimitEvent;
import common.ComposerMediaItem;
import X.ConsentFlow;
import X.CoroutineScopeHolder;
import X.FlowEmitter;
import X.IntegerConstants;
import common.MediaComposerArgs;
import common.MediaComposerOptions;
import common.MediaComposerParams;
import X.MediaItemSource;
import common.MutableStateFlow3;
import X.ServiceInjector;

import android.app.Application;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MediaComposerViewModel extends BaseMediaViewModel {
    public final CoroutineScopeHolder computeDispatcher;
    public final ConsentFlow eventState;
    public final FlowEmitter events;
    public final CoroutineScopeHolder ioDispatcher;
    public final MediaItemSource mediaItemSource;

    public MediaComposerViewModel(Application application, MediaComposerParams mediaComposerParams, MediaComposerArgs mediaComposerArgs, MediaItemSource mediaItemSource, MediaComposerOptions mediaComposerOptions, List list, CoroutineScopeHolder coroutineScopeHolder, CoroutineScopeHolder coroutineScopeHolder2, int i, int i2, boolean z) {
        // The selection list, media source, dispatchers and both int arguments go to the base
        // class; the five ServiceInjector.provide results are looked up by those fixed keys at
        // construction.
        super(application, mediaComposerParams, mediaComposerArgs, IntegerConstants.defaultArgument(), mediaItemSource, mediaComposerOptions, ServiceInjector.provide(49678), ServiceInjector.provide(49679), ServiceInjector.provide(34084), ServiceInjector.provide(34006), ServiceInjector.provide(49173), list, coroutineScopeHolder, coroutineScopeHolder2, i, i2, z);
        this.mediaItemSource = mediaItemSource;
        this.ioDispatcher = coroutineScopeHolder;
        this.computeDispatcher = coroutineScopeHolder2;
        // The emitter is built with BufferOverflow.SUSPEND and the values 0 and 1; eventState
        // below wraps this same object, so collectors of eventState see what onAction emits.
        FlowEmitter mutableSharedFlow = new _1jU(BufferOverflow.SUSPEND, 0, 1);
        this.events = mutableSharedFlow;
        this.eventState = new MutableStateFlow3(null, mutableSharedFlow);
    }

    @Override
    public void onAction(int i, boolean z) {
        // Only action 3 is checked; every other action goes straight to super.onAction.
        if (i == 3) {
            Iterable items = getSelectionList().getItems();
            // An empty Collection skips the scan, so action 3 with nothing selected reaches
            // super.onAction; an Iterable that is not a Collection is always scanned.
            if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    // The first restricted item emits one event and returns, so super.onAction is
                    // not called and at most one event is sent per action.
                    if (((ComposerMediaItem) it.next()).isRestricted()) {
                        this.events.tryEmit(ComposerLimitEvent.INSTANCE);
                        return;
                    }
                }
            }
        }
        super.onAction(i, z);
    }

    /** The selection changed: the screen reloads its media, keeping its position. */
    public void onSelectionChanged() {
        refresh(true, true);
    }

    /** The editor is available while no selected item is restricted. */
    public boolean isEditorAvailable() {
        // An empty selection has nothing restricted and returns true.
        for (Object item : getSelectionList().getItems()) {
            if (((ComposerMediaItem) item).isRestricted()) {
                return false;
            }
        }
        return true;
    }
}
