/*
 * Drives a voice selection screen: a centered row of voice options with previous and next arrows,
 * a round avatar, a title and a description. The constructor sets up three view model holders. A1z
 * binds the views, starts loading the ring background and launches a chain of observer coroutines
 * that feed view model state into the views. updateSelection moves the adapter's selection and
 * redraws items. A1s plays the selected voice, A1r stops and releases the player, and A1q drops
 * the view references.
 */
package com.lanvedor.bot.product.creation;

import X.ActivityHelper;
import X.AiExtrasSupplier;
import X.AiFactorySupplier;
import X.AiStoreSupplier;
import X.AppConfig;
import X.AppLocale;
import X.ArrayListUtils;
import X.CenteredItemContinuation;
import X.ClassReference;
import X.ClickHelper;
import X.CollectionUtils;
import X.ComponentBinder;
import X.Continuation;
import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CreationExtrasSupplier;
import X.CreationFactorySupplier;
import X.CreationStoreSupplier;
import X.CreationViewModel;
import X.DefaultContext;
import X.DelayHelper;
import X.FragmentResourceHelper;
import X.HapticHelper;
import X.LaunchHelper;
import X.LifecycleContext;
import X.NameValuePair;
import X.ParamChecks;
import X.PlaybackState;
import X.Preconditions2;
import X.ResultUtils;
import X.SelectionAdapterBase;
import X.SelectionListener;
import X.Unit;
import X.ViewModelLazy;
import X.VoiceExtrasSupplier;
import X.VoiceFactorySupplier;
import X.VoiceOptionAdapter;
import X.VoiceStoreSupplier;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.FrameLayout;

import com.pelnerio.R;
import com.lanvedor.WaImageView;
import com.lanvedor.WaTextView;
import com.lanvedor.bot.product.creation.service.AiCreationPhotoLoader;
import com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModel;
import com.lanvedor.bot.product.creation.viewmodel.CreationVoiceViewModel;
import com.lanvedor.collections.centeredrecyclerview.CenteredSelectionRecyclerView;
import com.lanvedor.components.button.ThumbnailButton;
import com.lanvedor.util.Log;

public final class SharedVoiceSelectorFragment extends Hilt_SharedVoiceSelectorFragment {
    /**
     * The view fields are set in A1z and cleared in A1q, and every piece of code here that reads
     * them checks for null first.
     */
    public FrameLayout avatarContainer;
    public WaTextView voiceOptionDescription;
    public WaTextView voiceOptionTitle;
    public AiCreationPhotoLoader photoLoader;
    public CenteredSelectionRecyclerView voiceSelectionRow;
    public ThumbnailButton roundPhoto;
    public AppLocale appLocale;
    /**
     * Both $3 and vibrate's fallback path treat a null scope as an error and throw rather than
     * skip.
     */
    public CoroutineScopeHolder coroutineScope;
    public WaImageView nextArrow;
    public WaImageView previousArrow;
    public final ViewModelLazy creationViewModel;
    public final ViewModelLazy aiCreationViewModel;
    public final ViewModelLazy voiceViewModel;
    public final AppConfig appConfig;
    /**
     * Created once for each fragment and installed on each new voice row in A1z.
     */
    public final SelectionListener selectionListener;

    public SharedVoiceSelectorFragment() {
        // Each holder is built from a class reference plus store, extras and factory suppliers,
        // all of which capture this fragment.
        ClassReference creationClass = ArrayListUtils.classReference(CreationViewModel.class);
        CreationStoreSupplier creationStore = new CreationStoreSupplier(this);
        CreationFactorySupplier creationFactory = new CreationFactorySupplier(this);
        this.creationViewModel = ArrayListUtils.viewModelLazy(creationStore, new CreationExtrasSupplier(this), creationFactory, creationClass);
        ClassReference aiCreationClass = Preconditions2.aiCreationViewModelClass();
        AiStoreSupplier aiStore = new AiStoreSupplier(this);
        AiFactorySupplier aiFactory = new AiFactorySupplier(this);
        this.aiCreationViewModel = ArrayListUtils.viewModelLazy(aiStore, new AiExtrasSupplier(this), aiFactory, aiCreationClass);
        ClassReference voiceClass = ArrayListUtils.classReference(CreationVoiceViewModel.class);
        VoiceStoreSupplier voiceStore = new VoiceStoreSupplier(this);
        VoiceFactorySupplier voiceFactory = new VoiceFactorySupplier(this);
        this.voiceViewModel = ArrayListUtils.viewModelLazy(voiceStore, new VoiceExtrasSupplier(this), voiceFactory, voiceClass);
        this.appConfig = Preconditions2.appConfig();
        this.selectionListener = new SelectionListener(this, 0);
    }

    /**
     * Points the voice adapter at current, centers the row on it if needed, waits in
     * DelayHelper.delay, then refreshes items. L$0, I$0 and I$1 of a CenteredItemContinuation
     * carry the adapter, previous and current across the suspension. It returns with no change
     * when the row has no VoiceOptionAdapter or when current is -1.
     */
    public static final Object updateSelection(SharedVoiceSelectorFragment fragment, Continuation continuation, int previous, int current) {
        CenteredItemContinuation itemContinuation;
        resolve: {
            if (continuation instanceof CenteredItemContinuation) {
                itemContinuation = (CenteredItemContinuation) continuation;
                int label = itemContinuation.label;
                // A CenteredItemContinuation whose label has the top bit set is reused with that
                // bit cleared. For example, 0x80000001 - Integer.MIN_VALUE gives 1, which resumes
                // after the delay. Any other continuation gets wrapped in a new one.
                if ((label & 0x80000000) != 0) {
                    itemContinuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            itemContinuation = new CenteredItemContinuation(fragment, continuation);
        }
        Object result = itemContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = itemContinuation.label;
        SelectionAdapterBase adapter;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalState();
            }
            current = itemContinuation.I$1;
            previous = itemContinuation.I$0;
            adapter = (SelectionAdapterBase) itemContinuation.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            CenteredSelectionRecyclerView view = fragment.voiceSelectionRow;
            SelectionAdapterBase currentAdapter = null;
            if (view != null) {
                currentAdapter = view.A0B;
            }
            // A missing row leaves currentAdapter null, which also fails this check, so view is
            // non-null past this point.
            if (!(currentAdapter instanceof VoiceOptionAdapter)) {
                return Unit.INSTANCE;
            }
            VoiceOptionAdapter voiceAdapter = (VoiceOptionAdapter) currentAdapter;
            adapter = voiceAdapter;
            if (adapter == null || current == -1) {
                return Unit.INSTANCE;
            }
            // An out-of-range position leaves selectedPosition unchanged, but the centering and
            // refresh steps below still run with it.
            if (current >= 0 && current < voiceAdapter.options.size()) {
                voiceAdapter.selectedPosition = current;
            }
            if (view.getCenteredItem() != current) {
                view.A0h(current);
            }
            // The locals are stored before the delay because only the continuation's fields
            // survive suspension, and the resume branch above reads them back.
            itemContinuation.L$0 = adapter;
            itemContinuation.I$0 = previous;
            itemContinuation.I$1 = current;
            itemContinuation.label = 1;
            if (DelayHelper.delay(itemContinuation) == suspended) {
                return suspended;
            }
        }
        // Redraw the previously selected item and the newly selected one
        if (previous != -1 && previous != current) {
            // Example: previous 2 and current 5 refresh items 2 and 5. A previous of -1, or one
            // equal to current, refreshes only current, so no item is refreshed twice.
            adapter.refreshItem(previous);
        }
        adapter.refreshItem(current);
        return Unit.INSTANCE;
    }

    /**
     * Where HapticHelper.supportsConfirmHaptic() holds, the row performs the CONFIRM haptic, a
     * constant added in Android API 30. Otherwise SharedVoiceSelectorFragment$vibrate$1 is
     * launched on coroutineScope.
     */
    public static final void vibrate(SharedVoiceSelectorFragment fragment) {
        if (HapticHelper.supportsConfirmHaptic()) {
            View view = fragment.voiceSelectionRow;
            if (view != null) {
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
            }
            // Returning here keeps the fallback from also running when the haptic path was chosen,
            // even if the row was null.
            return;
        }
        LifecycleContext lifecycleContext = FragmentResourceHelper.lifecycleContext(fragment);
        CoroutineScopeHolder coroutineScope = fragment.coroutineScope;
        if (coroutineScope == null) {
            ArrayListUtils.throwNullReference();
            throw null;
        }
        ArrayListUtils.launchOn(coroutineScope, new SharedVoiceSelectorFragment$vibrate$1(fragment, null), lifecycleContext);
    }

    @Override
    public void A1q() {
        this.A0W = true;
        this.avatarContainer = null;
        this.roundPhoto = null;
        this.voiceSelectionRow = null;
        this.previousArrow = null;
        this.nextArrow = null;
        this.voiceOptionTitle = null;
        this.voiceOptionDescription = null;
    }

    @Override
    public void A1r() {
        this.A0W = true;
        CreationVoiceViewModel creationVoiceViewModel = ComponentBinder.viewModel(this);
        if (creationVoiceViewModel.player != null) {
            Log.i("CreationVoiceViewModel/stop audio");
            MediaPlayer mediaPlayer = creationVoiceViewModel.player;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            MediaPlayer mediaPlayer2 = creationVoiceViewModel.player;
            if (mediaPlayer2 != null) {
                mediaPlayer2.reset();
                mediaPlayer2.release();
            }
            // Clearing the reference makes a later call skip the whole block, so one player is
            // never stopped or released twice.
            creationVoiceViewModel.player = null;
            creationVoiceViewModel.playbackState.setValue(PlaybackState.STOPPED);
        }
    }

    @Override
    public void A1s() {
        this.A0W = true;
        CreationVoiceViewModel creationVoiceViewModel = ComponentBinder.viewModel(this);
        Log.i("CreationVoiceViewModel/start audio");
        creationVoiceViewModel.playVoice(CollectionUtils.toInt(((NameValuePair) creationVoiceViewModel.selectedIndex.getValue()).second));
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        ParamChecks.checkNotNull(view, 0);
        this.avatarContainer = (FrameLayout) view.findViewById(R.id.ai_creation_avatar_container);
        this.roundPhoto = (ThumbnailButton) view.findViewById(R.id.ai_creation_round_photo);
        this.previousArrow = (WaImageView) view.findViewById(R.id.previous_voice_option_arrow);
        this.nextArrow = (WaImageView) view.findViewById(R.id.next_voice_option_arrow);
        this.voiceOptionTitle = ArrayListUtils.findTextView(view, R.id.voice_option_title);
        this.voiceOptionDescription = ArrayListUtils.findTextView(view, R.id.voice_option_description);
        // A null appLocale throws only when the matching arrow view exists, since the locale is
        // read inside that check.
        WaImageView previousArrow = this.previousArrow;
        if (previousArrow != null) {
            AppLocale locale = this.appLocale;
            if (locale == null) {
                ArrayListUtils.throwNullLocale();
                throw null;
            }
            ActivityHelper.setMirroredDrawable(A12(), previousArrow, locale, R.drawable.ic_chevron_left);
        }
        WaImageView nextArrow = this.nextArrow;
        if (nextArrow != null) {
            AppLocale locale = this.appLocale;
            if (locale == null) {
                ArrayListUtils.throwNullLocale();
                throw null;
            }
            ActivityHelper.setMirroredDrawable(A12(), nextArrow, locale, R.drawable.ic_chevron_right);
        }
        WaImageView previousArrowButton = this.previousArrow;
        if (previousArrowButton != null) {
            ClickHelper.bind(previousArrowButton, this, 9);
        }
        WaImageView nextArrowButton = this.nextArrow;
        if (nextArrowButton != null) {
            ClickHelper.bind(nextArrowButton, this, 10);
        }
        LifecycleContext lifecycleContext = FragmentResourceHelper.lifecycleContext(this);
        // launchStart, the result of this first launch, is passed to every later launch in this
        // method.
        SharedVoiceSelectorFragment$onViewCreated$3 ringLoader = new SharedVoiceSelectorFragment$onViewCreated$3(this, null);
        DefaultContext coroutineContext = DefaultContext.INSTANCE;
        Integer launchStart = ArrayListUtils.launch(coroutineContext, ringLoader, lifecycleContext);
        CenteredSelectionRecyclerView row = (CenteredSelectionRecyclerView) view.findViewById(R.id.voice_selection_row);
        if (row != null) {
            Context context = A12();
            // The adapter and listener are installed before the row is stored and before the
            // observers start, so updateSelection can find a VoiceOptionAdapter on a non-null row.
            row.setAdapter(new VoiceOptionAdapter(context));
            row.setCenteredSelectionListener(this.selectionListener);
        } else {
            row = null;
        }
        this.voiceSelectionRow = row;
        // prepare is called before $5 is launched, and $5 awaits the same action flow.
        ComponentBinder.viewModel(this).prepare(AiCreationViewModel.actionFlow(this.aiCreationViewModel));
        // Each observer is launched in turn on the scope returned by the previous launch
        LifecycleContext scope1 = FragmentResourceHelper.lifecycleContext(this);
        LifecycleContext scope2 = LaunchHelper.launchNext(this, launchStart, coroutineContext, new SharedVoiceSelectorFragment$onViewCreated$5(this, null), scope1);
        LifecycleContext scope3 = LaunchHelper.launchNext(this, launchStart, coroutineContext, new SharedVoiceSelectorFragment$onViewCreated$6(this, null), scope2);
        LifecycleContext scope4 = LaunchHelper.launchNext(this, launchStart, coroutineContext, new SharedVoiceSelectorFragment$onViewCreated$7(this, null), scope3);
        LifecycleContext scope5 = LaunchHelper.launchNext(this, launchStart, coroutineContext, new SharedVoiceSelectorFragment$onViewCreated$8(this, null), scope4);
        LifecycleContext scope6 = LaunchHelper.launchNext(this, launchStart, coroutineContext, new SharedVoiceSelectorFragment$onViewCreated$9(view, this, null), scope5);
        LifecycleContext scope7 = LaunchHelper.launchNext(this, launchStart, coroutineContext, new SharedVoiceSelectorFragment$onViewCreated$10(view, this, null), scope6);
        LifecycleContext scope8 = LaunchHelper.launchNext(this, launchStart, coroutineContext, new SharedVoiceSelectorFragment$onViewCreated$11(this, null), scope7);
        // The result of this last launch is not kept, so nothing is chained after the
        // playbackState observer.
        ContextSwitcher.launch(launchStart, coroutineContext, new SharedVoiceSelectorFragment$onViewCreated$12(this, null), scope8);
    }
}
