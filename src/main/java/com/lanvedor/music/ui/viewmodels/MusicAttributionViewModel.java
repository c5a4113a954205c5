package com.lanvedor.music.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import X.ArrayListUtils;
import X.ArtworkState;
import X.LazyProvider;
import X.MusicSessionManager;
import X.MutableState;
import X.MutableStateFlow2;

/**
 * The song attribution sheet's state: the artwork download's result (loading at first), and the
 * session manager that downloads it.
 */
public class MusicAttributionViewModel extends ViewModel {
    public final LazyProvider musicSessionProvider = new LazyProvider(() -> ArrayListUtils.appService(MusicSessionManager.class));
    public final MutableState artworkStateFlow = new MutableStateFlow2(new ArtworkState(null, null));
    /** The artwork state as the sheet observes it. */
    public final kotlinx.coroutines.flow.StateFlow<Object> uiState = (kotlinx.coroutines.flow.StateFlow<Object>) artworkStateFlow;
}
