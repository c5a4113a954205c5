/*
 * Holds the state behind the minimized call banner and wires it into coroutine flows. Banner mode,
 * the return-to-call flag and the repository's call state combine into viewState. viewState then
 * joins the audio levels in a state flow that uiState maps. Separately, the requested visibility
 * and the lifecycle event combine into effectiveVisibilityState, which a coroutine launched in the
 * view model scope collects. Callers change these outputs by setting bannerMode through
 * syncActionModeState and lifecycleEvent through onLifecycleChanged.
 */
package com.lanvedor.calling.ui.banner.viewmodel;

import X.BannerActions;
import X.BannerActionHandler;
import X.BannerMode;
import X.BooleanBoxes;
import X.CallManagerHolder;
import X.CallRepository;
import X.CombineTransform;
import X.ContactJid;
import X.CoroutineScopeHolder;
import X.FlowBuilders;
import X.FlowCombiner;
import X.FlowTransform;
import X.FlowUtils;
import X.FragmentResourceHelper;
import X.Lazy;
import X.LazyFactory2;
import X.LazyProvider;
import X.LifecycleEvent;
import X.LifecycleOwner;
import X.MappedStateFlow;
import X.MutableStateFlow;
import X.ParamChecks;
import X.Preconditions2;
import X.Provider;
import X.ServiceInjector;
import X.ServiceLocator;
import X.StateFlow;
import X.StateInHelper;
import X.ArrayListUtils;
import X.Flow;
import X.ViewModel;
import X.ViewModelScopes;

import com.lanvedor.calling.calldatasource.CallRepositoryGetParticipantAudioLevelsClosure;

public final class MinimizedCallBannerViewModel extends ViewModel implements BannerActions {
    public final CallManagerHolder callManagerHolder;
    public final Lazy dataSourceProvider;
    public boolean voiceChatUiShown;
    public final Lazy repositoryProvider;
    public final MutableStateFlow bannerMode;
    public final StateFlow effectiveVisibilityState;
    public ContactJid scope;
    public final Lazy useCaseProvider;
    public final MutableStateFlow visibilityFlow;
    public final MutableStateFlow lifecycleEvent;
    public final CoroutineScopeHolder context;
    public final StateFlow viewState;
    public final MutableStateFlow returnToCallVisible;
    public final StateFlow uiState;
    public final StateFlow audioLevelsFlow;
    public boolean actionModeActive;

    public MinimizedCallBannerViewModel(CoroutineScopeHolder coroutineScopeHolder) {
        super();
        ParamChecks.checkNotNullParameter(coroutineScopeHolder, 1);
        this.context = coroutineScopeHolder;
        this.callManagerHolder = (CallManagerHolder) ServiceLocator.getService(34311);
        this.useCaseProvider = LazyFactory2.lazyGet(34349);
        this.dataSourceProvider = ServiceInjector.lazyInject(67757);
        this.repositoryProvider = LazyFactory2.lazyGet(67776);
        this.returnToCallVisible = ArrayListUtils.createStateFlow(BooleanBoxes.defaultValue());
        this.bannerMode = ArrayListUtils.createStateFlow(BannerMode.None);
        // The repository is reached through the LazyProvider's provider field. get is called again
        // below for the audio-level flow instead of reusing this lookup.
        Provider repositorySource = ((LazyProvider) this.repositoryProvider).provider;
        Flow callState = ((CallRepository) repositorySource.get()).getCallState(true);
        // The combiner receives mode, return-to-call flag and call state in that order, so both
        // state flows have to exist before this line.
        this.viewState = FlowCombiner.combine(new ViewStateCombiner(this, null), this.bannerMode, this.returnToCallVisible, callState);
        CallRepository callRepository = (CallRepository) repositorySource.get();
        Flow participantAudioLevels = FlowBuilders.flow(new CallRepositoryGetParticipantAudioLevelsClosure(callRepository, null));
        FlowTransform flowTransform = new FlowTransform(participantAudioLevels, 19);
        // Wraps the transformed level flow so AudioLevelsEmitter runs as each collection starts.
        this.audioLevelsFlow = FragmentResourceHelper.emitOnStart(new AudioLevelsEmitter(null), flowTransform);
        StateFlow stateFlow = StateInHelper.stateIn(this.context, FlowUtils.toStateFlow(FlowCombiner.combine(new CombineTransform(this, 0), this.audioLevelsFlow, this.viewState)));
        UiStateMapper uiStateMapper = new UiStateMapper(this, null);
        this.uiState = new MappedStateFlow(stateFlow, uiStateMapper, 11);
        // Because lifecycleEvent starts at ON_STOP and visibilityFlow starts at 8,
        // effectiveVisibilityState begins at 8 until a resume event arrives.
        this.lifecycleEvent = ArrayListUtils.createStateFlow(LifecycleEvent.ON_STOP);
        this.visibilityFlow = ArrayListUtils.createStateFlow(8);
        this.effectiveVisibilityState = FlowUtils.toStateFlow(FlowCombiner.combine(new EffectiveVisibilityMapper(null), this.visibilityFlow, this.lifecycleEvent));
        // This must stay after effectiveVisibilityState is assigned, because VisibilityCollector
        // reads that field from this object.
        Preconditions2.launch(new VisibilityCollector(this, null), ViewModelScopes.getViewModelScope(this));
    }

    public static final void syncActionModeState(MinimizedCallBannerViewModel minimizedCallBannerViewModel) {
        Object value = minimizedCallBannerViewModel.bannerMode.getValue();
        // This checks the old mode before it is replaced: leaving VoiceChatUi while
        // voiceChatUiShown is now false marks the use case dismissed.
        if (value == BannerMode.VoiceChatUi && !minimizedCallBannerViewModel.voiceChatUiShown) {
            ((MinimizedCallBannerUseCase) minimizedCallBannerViewModel.useCaseProvider.get()).dismissed = true;
        }

        // Action mode wins over the voice chat UI. For example, actionModeActive true with
        // voiceChatUiShown true gives ActionMode, and both false gives None. Setting the value
        // feeds viewState and reruns ViewStateCombiner.
        Object obtainValue = minimizedCallBannerViewModel.actionModeActive ? BannerMode.ActionMode : minimizedCallBannerViewModel.voiceChatUiShown ? BannerMode.VoiceChatUi : BannerMode.None;
        minimizedCallBannerViewModel.bannerMode.setValue(obtainValue);
    }

    @Override
    public void onBannerClicked() {
        // The handler is fetched from the use case's returnToCallAction provider on every click
        // and handled with a null first argument.
        BannerActionHandler bannerActionHandler = (BannerActionHandler) ((MinimizedCallBannerUseCase) this.useCaseProvider.get()).returnToCallAction.get();
        BannerActionHandler.handle(null, bannerActionHandler);
    }

    @Override
    public void onLifecycleChanged(LifecycleEvent lifecycleEvent, LifecycleOwner lifecycleOwner) {
        ParamChecks.checkNotNullParameter(lifecycleEvent, 1);
        // Updating this flow reruns EffectiveVisibilityMapper, so any event other than ON_RESUME
        // forces the effective visibility to 8.
        this.lifecycleEvent.setValue(lifecycleEvent);
    }
}
