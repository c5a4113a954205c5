/*
 * Runs the music editor dialog: it copies the chosen item and snippet length from its arguments
 * into a state view model, binds and labels its views once a window exists, and drives the player
 * returned by DisplayConstants.playerOf through click codes and through the player, seek bar and
 * scrub callbacks. Dialog state such as position, the released flag and the error guard lives in
 * MusicEditorState, read through getState. The editor view model carries selection, visibility,
 * page navigation and scrub events for other observers. Background work is launched as closure
 * objects on the injected IO dispatcher, and in this class pendingOperationCount changes only
 * under stateMutex inside incrementPending and decrementPending. Views are bound in A1z and
 * cleared in A1q, so the callbacks check them for null.
 */
package com.lanvedor.music.ui.musiceditor;

import X.ArrayListUtils;
import X.ArtworkLoadCallback;
import X.BackPressedCallback;
import X.BackPressedHandler;
import X.Boxing;
import X.BucketMerger;
import X.BundleUtils;
import X.ClickBinder;
import X.CommonHelpers;
import X.ComponentBinder;
import X.ConfigurationUtils;
import X.Constants;
import X.Continuation;
import X.ContinuationCallbackFactory;
import X.CoroutineExceptions;
import X.CoroutineMutex;
import X.CoroutineMutexImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DecrementPendingContinuation;
import X.DialogBuilder;
import X.DialogFragmentHolder;
import X.DisplayConstants;
import X.DurationFormatter;
import X.EditorExtrasProducer;
import X.EditorFactoryProducer;
import X.EditorListener;
import X.EditorOwnerFactory;
import X.EditorOwnerProducer;
import X.EditorStoreProducer;
import X.FlowUtils;
import X.FragmentCoroutineContexts;
import X.FragmentInjector;
import X.FragmentResourceHelper;
import X.HeaderController;
import X.IncrementPendingContinuation;
import X.JsonHelper;
import X.KClass;
import X.LaunchScope;
import X.LayoutChangeListener;
import X.LayoutModeUtils;
import X.Lazy;
import X.LazyFactory;
import X.LazyProvider;
import X.LifecycleOwner;
import X.ListenerList;
import X.LiveValue;
import X.MediaLogger;
import X.MediaPlayerHandle;
import X.MusicEditorState;
import X.MusicEditorViewModel;
import X.MusicFeatureGate;
import X.MusicItem;
import X.MusicPlayer;
import X.MusicPlayerError;
import X.MusicSheet;
import X.NavigationTimeSpentManager;
import X.ObserverAdapter;
import X.OnBackPressedDispatcher;
import X.PlayerListener;
import X.PositionListener;
import X.PositionLogAction;
import X.ResultUtils;
import X.ScrubEvent;
import X.ScrubEventDelta;
import X.ScrubEventIdle;
import X.ScrubEventPosition;
import X.SeekBarListener;
import X.SeekBarState;
import X.ServiceInjector;
import X.SheetBehavior;
import X.SingletonInjector;
import X.SnippetLogAction;
import X.SnippetTimer;
import X.StateChangeAction;
import X.StateExtrasProducer;
import X.StateFactoryProducer;
import X.StateStoreProducer;
import X.StringResolver;
import X.TaskDispatcher;
import X.UnitValue;
import X.ViewFinder;
import X.ViewLookup;
import X.ViewUtils;
import X.WdsDialog;
import X.WdsDialogParts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnerio.R;
import com.lanvedor.music.ui.MusicBrowseFragment;
import com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader;
import com.lanvedor.util.Log;
import com.lanvedor.wds.components.button.WDSButton;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Iterator;

/**
 * Full-screen dialog for previewing a selected music item and choosing the snippet
 * that is attached to the media.
 */
public final class MusicEditorDialog extends Hilt_MusicEditorDialog
        implements EditorListener, PlayerListener, SeekBarListener {
    /**
     * View references are bound in A1z once the dialog window exists and set back to null in A1q.
     * Callbacks such as updatePlayButton, setPosition and onScrubStarted check them for null, so a
     * player event that arrives without a view skips the UI step.
     */
    public FrameLayout progressOverlay;
    public ImageView deleteButton;
    public ImageView artworkImage;
    public ImageView playbackToggle;
    public TextView authorText;
    public TextView durationText;
    public TextView snippetTimerText;
    public TextView titleText;
    public ViewPager2 viewPager;
    /**
     * Expanded by onMusicPlayerError when it is collapsed, and cleared in A1q.
     */
    public MusicSheet musicSheet;
    public X.ShapePickerAdapter playerController;
    /**
     * Built by initControllers together with headerController from the measured screen width. A1q
     * releases it and drops both, and its progress indicator is reset to zero whenever a scrub
     * starts.
     */
    public SnippetTimer snippetTimer;
    public WDSButton doneButton;
    /**
     * The constructor does not set these providers. Every use in this class checks for null and
     * throws through a helper, so reaching one before it is filled fails at once instead of
     * silently skipping the work.
     */
    public LazyProvider artworkDownloader;
    public LazyProvider analyticsSink;
    public LazyProvider crashLogs;
    public LazyProvider featureCheck;
    public LazyProvider ioDispatcher;
    public LazyProvider mediaLogger;
    public X.CoroutineScope scheduler;
    public LazyProvider navigationTimeSpentManager;
    public LazyProvider userActions;
    public LazyProvider systemServices;
    public ImageView errorArtworkView;
    public HeaderController headerController;
    public final LazyProvider browseTracker = ServiceInjector.lazyOf(49318);
    public final LazyProvider configHandler = SingletonInjector.lazyOf(49157);
    /**
     * Created at construction; A1z asks it whether to bind the title and author views (gate off)
     * or to start the shape picker (gate on).
     */
    public final LazyProvider featureGate = BucketMerger.musicFeatureGate();
    public final LazyProvider clock = ServiceInjector.lazyOf(49296);
    /**
     * Editor view model holding the selected item and snippet, editor visibility, scrub events and
     * page navigation. It is read through JsonHelper.viewModel.
     */
    public final Lazy editorViewModel;
    /**
     * Holds the dialog's own MusicEditorState. Its store and extras come from a lazily built owner
     * set up in the constructor, and every read goes through getState.
     */
    public final Lazy stateViewModel;
    /**
     * Position listeners told of each progress change and of playback completion; HeaderController
     * and SnippetTimer receive this list when they are built.
     */
    public final ListenerList listenerList;
    /**
     * Serializes the read-modify-write of pendingOperationCount in incrementPending and
     * decrementPending, so two coroutines cannot interleave their updates.
     */
    public final CoroutineMutex stateMutex;

    public MusicEditorDialog() {
        // Builds two view models: the editor one from producers bound directly to this dialog, and
        // the state one from producers that share a single lazily built owner.
        KClass editorViewModelClass = ArrayListUtils.kotlinClass(MusicEditorViewModel.class);
        EditorStoreProducer storeProducer = new EditorStoreProducer(this);
        EditorExtrasProducer extrasProducer = new EditorExtrasProducer(this);
        editorViewModel = ArrayListUtils.viewModelLazy(
                storeProducer, new EditorFactoryProducer(this), extrasProducer, editorViewModelClass);
        // The owner is itself lazy, built in LAZY_MODE from the owner producer. The store and
        // extras producers share that one Lazy, so both resolve against the same owner.
        EditorOwnerProducer ownerProducer = new EditorOwnerProducer(this);
        Lazy owner = LazyFactory.lazy(Constants.LAZY_MODE, new EditorOwnerFactory(ownerProducer));
        KClass stateViewModelClass = ArrayListUtils.kotlinClass(MusicEditorState.class);
        StateStoreProducer stateStoreProducer = new StateStoreProducer(owner);
        StateExtrasProducer stateExtrasProducer = new StateExtrasProducer(owner);
        stateViewModel = ArrayListUtils.viewModelLazy(
                stateStoreProducer, new StateFactoryProducer(this, owner), stateExtrasProducer, stateViewModelClass);
        listenerList = new ListenerList(this);
        stateMutex = new CoroutineMutexImpl();
    }

    public static final MusicEditorState getState(MusicEditorDialog dialog) {
        return (MusicEditorState) dialog.stateViewModel.getValue();
    }

    /**
     * Suspending helper: under the state mutex, lowers the pending operation count and
     * schedules a follow-up once it reaches zero.
     */
    public static final Object decrementPending(MusicEditorDialog dialog, Continuation continuation) {
        // A DecrementPendingContinuation whose label has the top bit set means this call is being
        // resumed: the bit is cleared and that frame reused. Any other continuation is wrapped in
        // a new frame that keeps the caller's continuation.
        DecrementPendingContinuation frame;
        resume: {
            if (continuation instanceof DecrementPendingContinuation) {
                frame = (DecrementPendingContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new DecrementPendingContinuation(dialog, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and label 1 the resume after waiting for the lock; any other
        // label throws.
        int label = frame.label;
        CoroutineMutex mutex;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineExceptions.resumeBeforeInvoke();
            }
            // On resume, the dialog and mutex come back from the frame slots saved before
            // suspending, and a failed lock result is rethrown before counting.
            mutex = (CoroutineMutex) frame.L$1;
            dialog = (MusicEditorDialog) frame.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // The dialog and mutex are saved in the frame and the label set to 1 before locking,
            // so a lock that suspends resumes straight into the counting step. When lock returns
            // COROUTINE_SUSPENDED, that marker is handed back to the caller.
            mutex = dialog.stateMutex;
            frame.L$0 = dialog;
            frame.L$1 = mutex;
            frame.label = 1;
            if (mutex.lock(frame) == suspended) {
                return suspended;
            }
        }
        try {
            // Only the call that brings the count to zero schedules the follow-up. With two
            // pending operations, the first call leaves 1 and does nothing; the second leaves 0
            // and runs action 37 on featureCheck's executor. A count already at 0 drops to -1 with
            // no follow-up.
            if (--getState(dialog).pendingOperationCount == 0) {
                LazyProvider provider = dialog.featureCheck;
                if (provider == null) {
                    ArrayListUtils.throwMissingDependency();
                    throw null;
                }
                LayoutModeUtils.runOn(JsonHelper.executor(provider), dialog, 37);
            }
            return UnitValue.INSTANCE;
        } finally {
            // Unlocking in finally means a missing featureCheck, or a failure in the scheduled
            // call, still releases the mutex for the next caller.
            mutex.unlock(null);
        }
    }

    /** Suspending helper: under the state mutex, raises the pending operation count. */
    public static final Object incrementPending(MusicEditorDialog dialog, Continuation continuation) {
        // Same resume protocol as decrementPending: a top-bit label on an
        // IncrementPendingContinuation marks a resume of this call, and anything else gets a fresh
        // frame.
        IncrementPendingContinuation frame;
        resume: {
            if (continuation instanceof IncrementPendingContinuation) {
                frame = (IncrementPendingContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new IncrementPendingContinuation(dialog, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        CoroutineMutex mutex;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineExceptions.resumeBeforeInvoke();
            }
            mutex = (CoroutineMutex) frame.L$1;
            dialog = (MusicEditorDialog) frame.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            mutex = dialog.stateMutex;
            frame.L$0 = dialog;
            frame.L$1 = mutex;
            frame.label = 1;
            if (mutex.lock(frame) == suspended) {
                return suspended;
            }
        }
        try {
            // The increment runs with the lock held and the unlock in finally, so a later
            // decrementPending always observes it.
            getState(dialog).pendingOperationCount++;
        } finally {
            mutex.unlock(null);
        }
        return UnitValue.INSTANCE;
    }

    private final void resetPlayerSelection() {
        Lazy viewModelLazy = editorViewModel;
        // Clears the selection first: the snippet id is kept but its flag set to false, and a
        // missing state stays null.
        LiveValue selectedSnippet = JsonHelper.viewModel(viewModelLazy).selectedSnippet;
        SeekBarState seekBarState = (SeekBarState) selectedSnippet.getValue();
        SeekBarState clearedState = null;
        if (seekBarState != null) {
            Integer snippetId = seekBarState.snippetId;
            clearedState = new SeekBarState(snippetId, false);
        }
        selectedSnippet.setValue(clearedState);
        // Looks for the first MusicBrowseFragment in the collection from A1D().A0V.A04(). The loop
        // stops on a match, or leaves fragment null when the iterator runs out.
        Iterator iterator = BucketMerger.iterate(A1D().A0V.A04());
        Integer noPage;
        Object fragment;
        do {
            boolean hasNext = iterator.hasNext();
            noPage = null;
            if (!hasNext) {
                fragment = null;
                break;
            }
            fragment = iterator.next();
        } while (!(fragment instanceof MusicBrowseFragment));
        // With no browse fragment present, the editor is hidden. Unless the kept snippet id is
        // RESULT_PAGE, the view model then navigates to DEFAULT_PAGE. When a browse fragment is
        // found, only the cleared selection above changes.
        if (!(fragment instanceof MusicBrowseFragment) || fragment == null) {
            FlowUtils.setBoolean(JsonHelper.viewModel(viewModelLazy).isEditorVisible, false);
            SeekBarState currentState = MusicEditorViewModel.getSeekBarState(viewModelLazy);
            if ((currentState != null ? currentState.snippetId : noPage) != Constants.RESULT_PAGE) {
                JsonHelper.viewModel(viewModelLazy).navigateTo(Constants.DEFAULT_PAGE);
            }
        }
    }

    /**
     * Needs screenWidth already in state, because SnippetTimer takes it at construction; A1z
     * stores the width just before calling this. HeaderController is assigned before crashLogs is
     * checked, so a missing crashLogs leaves the header built and the timer null before throwing.
     */
    public static final void initControllers(View view, MusicEditorDialog dialog) {
        ListenerList listeners = dialog.listenerList;
        LazyProvider services = dialog.systemServices;
        String missing;
        if (services != null) {
            dialog.headerController = new HeaderController(view, listeners, services);
            LazyProvider logs = dialog.crashLogs;
            if (logs != null) {
                int screenWidth = getState(dialog).screenWidth;
                dialog.snippetTimer = new SnippetTimer(view, listeners, logs, screenWidth);
                return;
            }
            missing = "crashLogs";
        } else {
            missing = "systemServices";
        }
        CommonHelpers.throwUninitialized(missing);
        throw null;
    }

    /**
     * A1z calls this for an item flagged with no artwork. The placeholder goes into artworkImage
     * if it is bound, and the error view is looked up from the root view either way.
     */
    public static final void showArtworkError(View view, MusicEditorDialog dialog) {
        ImageView artwork = dialog.artworkImage;
        if (artwork != null) {
            BucketMerger.setPlaceholder(dialog.A12(), artwork, R.drawable.music_artwork_error_placeholder);
        }
        dialog.errorArtworkView = (ImageView) ViewLookup.find(view, R.id.music_artwork_error);
    }

    /**
     * Watches selectedMusicItem for as long as the owner from A1E lives, handing each change to
     * StateChangeAction. A1z calls this right after initControllers when the view is already laid
     * out.
     */
    public static final void observeState(MusicEditorDialog dialog) {
        LiveValue selectedMusicItem = JsonHelper.viewModel(dialog.editorViewModel).selectedMusicItem;
        LifecycleOwner owner = dialog.A1E();
        StateChangeAction action = new StateChangeAction(dialog);
        CommonHelpers.checkNotNull(selectedMusicItem, 0);
        selectedMusicItem.observe(owner, new ObserverAdapter(selectedMusicItem, action, 4));
    }

    /**
     * Position is written to state first and the label is then formatted from state, so the text
     * matches the stored value; the player's currentPosition is updated last. The label shows the
     * current position, not the track length.
     */
    public static final void setPosition(MusicEditorDialog dialog, int position) {
        getState(dialog).currentPosition = position;
        TextView duration = dialog.durationText;
        if (duration != null) {
            duration.setText(DurationFormatter.format(Boxing.box(getState(dialog).currentPosition)));
        }
        DisplayConstants.playerOf(dialog).currentPosition = position;
    }

    /**
     * Scrub reporting is turned off before posting. Idle is posted and then a position of 0, so an
     * observer sees the reset as two values in that order.
     */
    public static final void onSnippetReset(MusicEditorDialog dialog, MusicEditorViewModel viewModel) {
        getState(dialog).reportsScrubEvents = false;
        ScrubEventIdle idle = ScrubEventIdle.INSTANCE;
        LiveValue scrubEvents = viewModel.scrubEvents;
        scrubEvents.setValue(idle);
        scrubEvents.setValue(new ScrubEventPosition(0));
    }

    /**
     * Replaces the selected snippet with the given id and a false flag, then calls A26.
     */
    public static final void setPlaybackState(MusicEditorDialog dialog, Integer snippetId) {
        MusicEditorViewModel viewModel = JsonHelper.viewModel(dialog.editorViewModel);
        SeekBarState seekBarState = new SeekBarState(snippetId, false);
        viewModel.selectedSnippet.setValue(seekBarState);
        dialog.A26();
    }

    /**
     * Does nothing without a selected item and a preview URL. When the player was released (A1h
     * sets the flag, onMusicPlayerPrepared clears it), a closure is launched on the IO dispatcher
     * and the progress overlay is shown. A SnippetLogAction is posted in every case, carrying the
     * default duration, URL, optional seek position, stored position and a weak listener.
     */
    public static final void toggleMusicPlayback(MusicEditorDialog dialog, Integer seekPosition) {
        MusicItem musicItem = getState(dialog).selectedMusicItem;
        if (musicItem != null) {
            URL url = musicItem.previewUrl;
            if (url != null) {
                if (getState(dialog).isPlayerReleased) {
                    LaunchScope scope = FragmentCoroutineContexts.scope(dialog);
                    LazyProvider dispatcher = dialog.ioDispatcher;
                    if (dispatcher == null) {
                        ArrayListUtils.throwMissingIoDispatcher();
                        throw null;
                    }
                    ArrayListUtils.launch((TaskDispatcher) CommonHelpers.get(dispatcher),
                            new MusicEditorDialogToggleMusicPlaybackClosure1x1(dialog, null), scope);
                    ContinuationCallbackFactory.show(dialog.progressOverlay);
                }
                MediaLogger player = DisplayConstants.playerOf(dialog);
                Context context = dialog.A12();
                int position = getState(dialog).currentPosition;
                // Held weakly, so the posted action does not keep the dialog reachable after it
                // goes away.
                WeakReference listener = ArrayListUtils.weakReference(dialog);
                Long duration = getState(dialog).defaultDuration;
                MediaLogger.post(player,
                        new SnippetLogAction(player, duration, url, context, seekPosition, listener, position, 2));
            }
        }
    }

    /**
     * Picks the pause icon while playing and the play icon otherwise, each with its own
     * description string. The title goes in slot 0 and the artist is passed for slot 1; either may
     * be null when no item is selected.
     */
    private final void updatePlayButton(boolean isPlaying) {
        ImageView playButton = playbackToggle;
        if (playButton != null) {
            if (isPlaying) {
                playButton.setImageResource(R.drawable.vec_ic_pause_filled);
                Resources resources = playButton.getResources();
                Object[] args = new Object[2];
                MusicItem item = getState(this).selectedMusicItem;
                args[0] = item != null ? item.title : null;
                MusicItem item1 = getState(this).selectedMusicItem;
                playButton.setContentDescription(ArrayListUtils.formatString(resources,
                        item1 != null ? item1.artist : null, args, 1,
                        R.string.APKTOOL_DUMMYVAL_0x7f121b77));
            } else {
                playButton.setImageResource(R.drawable.vec_ic_play_arrow_filled);
                Resources resources = playButton.getResources();
                Object[] args = new Object[2];
                MusicItem item = getState(this).selectedMusicItem;
                args[0] = item != null ? item.title : null;
                MusicItem item1 = getState(this).selectedMusicItem;
                playButton.setContentDescription(ArrayListUtils.formatString(resources,
                        item1 != null ? item1.artist : null, args, 1,
                        R.string.APKTOOL_DUMMYVAL_0x7f121b78));
            }
        }
        // Enabling here undoes the disable in A1z, so the toggle stays inert until the first call
        // to this method.
        View button = playbackToggle;
        if (button != null) {
            button.setEnabled(true);
        }
        // While scrub reporting is on, playing posts a delta event with no value, and pausing
        // posts Idle.
        ScrubEvent scrubEvent = isPlaying ? new ScrubEventDelta(null) : ScrubEventIdle.INSTANCE;
        if (getState(this).reportsScrubEvents) {
            JsonHelper.viewModel(editorViewModel).scrubEvents.setValue(scrubEvent);
        }
    }

    /**
     * Rotation was locked to portrait on attach. SCREEN_ORIENTATION_UNSPECIFIED hands orientation
     * back to the activity's default when the dialog goes away.
     */
    @Override
    public void A1f() {
        super.A1f();
        // When A19 returns null, the orientation is left unchanged.
        Activity activity = A19();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    public void A1h() {
        super.A1h();
        // Sends command 24 and marks the player released, so the next toggleMusicPlayback launches
        // the prepare closure and shows the overlay before posting.
        MediaLogger.sendCommand(DisplayConstants.playerOf(this), 24);
        getState(this).isPlayerReleased = true;
    }

    @Override
    public View A1o(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        CommonHelpers.checkNotNull(inflater, 0);
        // The view is not attached to container here; attaching it is left to the caller of A1o.
        return inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e09b0, container, false);
    }

    @Override
    public void A1q() {
        super.A1q();
        // Cancels every artwork download first, then releases the snippet timer and drops all view
        // references. Callbacks that arrive afterwards find null views and skip their UI work.
        LazyProvider downloader = artworkDownloader;
        if (downloader == null) {
            CommonHelpers.throwUninitialized("artworkDownloader");
            throw null;
        }
        ((AlbumArtworkDirectDownloader) downloader.get()).cancelAll();
        SnippetTimer timer = snippetTimer;
        if (timer != null) {
            timer.release();
        }
        snippetTimer = null;
        headerController = null;
        doneButton = null;
        deleteButton = null;
        titleText = null;
        authorText = null;
        durationText = null;
        playbackToggle = null;
        artworkImage = null;
        errorArtworkView = null;
        snippetTimerText = null;
        progressOverlay = null;
        viewPager = null;
        playerController = null;
        musicSheet = null;
    }

    @Override
    public void A1r() {
        // Sets A0W on the base class directly rather than calling super. It then sends command 20,
        // the same command onScrubStarted sends to a playing player, and returns scrub events to
        // Idle when reporting is on.
        super.A0W = true;
        MediaLogger.sendCommand(DisplayConstants.playerOf(this), 20);
        if (getState(this).reportsScrubEvents) {
            MusicEditorViewModel viewModel = JsonHelper.viewModel(editorViewModel);
            ScrubEventIdle idle = ScrubEventIdle.INSTANCE;
            viewModel.scrubEvents.setValue(idle);
        }
    }

    @Override
    public void A1t() {
        super.A1t();
        LazyProvider provider = navigationTimeSpentManager;
        if (provider == null) {
            CommonHelpers.throwUninitialized("navigationTimeSpentManager");
            throw null;
        }
        NavigationTimeSpentManager manager = (NavigationTimeSpentManager) CommonHelpers.get(provider);
        Lazy managerInstance = NavigationTimeSpentManager.instance;
        // Reports the screen as shown to the time-spent manager, with a null first argument and
        // key 132.
        manager.onScreenShown(null, 132);
    }

    @Override
    public void A1v(Context context) {
        CommonHelpers.checkNotNull(context, 0);
        super.A1v(context);
        // With no activity, nothing is locked, and A1f likewise skips the reset.
        Activity activity = A19();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void A1z(Bundle savedInstanceState, View view) {
        CommonHelpers.checkNotNull(view, 0);
        // Launch arguments are copied into state before any view work, so state is filled even if
        // the dialog or window below is missing.
        MusicEditorState state = getState(this);
        Bundle arguments = A13();
        state.mediaUri = (Uri) arguments.getParcelable("media_uri");
        state.journeySessionId = arguments.getLong("journey_session_id");
        state.selectedMusicItem = BundleUtils.getParcelable(arguments, MusicItem.class, "music_item");
        // A missing key reads as 0, and any value of 0 or below falls back to 15000. For example,
        // 30000 is kept, while 0 or -5 becomes 15000.
        long rawDuration = arguments.getLong("music_snippet_timer_duration");
        Long duration = rawDuration;
        state.defaultDuration = rawDuration <= 0L || duration == null ? Long.valueOf(15000L) : duration;
        Dialog dialog = ((com.lanvedor.base.WaDialogFragment) this).A03;
        // All view binding needs both the dialog and its window; if either is null, the method
        // stops after filling state.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // If the view is already measured, its width feeds the controllers and the
                // observer starts now. Otherwise a layout listener is added, and neither is built
                // here.
                if (view.isLaidOut() && !view.isLayoutRequested()) {
                    getState(this).screenWidth = view.getWidth();
                    initControllers(view, this);
                    observeState(this);
                } else {
                    view.addOnLayoutChangeListener(new LayoutChangeListener(view, this, 3));
                }
                Lazy viewModelLazy = editorViewModel;
                // Only the non-standalone type binds a delete button. For standalone it stays
                // null, so its click binding and description are skipped.
                if (!JsonHelper.viewModel(viewModelLazy).isStandaloneType) {
                    deleteButton = (ImageView) ViewLookup.find(view, R.id.music_editor_dialog_delete);
                }
                LazyProvider gate = featureGate;
                // Title and author are bound only while the feature gate is off. With the gate on,
                // both stay null, and the gate instead allows the shape picker further down.
                if (!((MusicFeatureGate) gate.get()).isEnabled()) {
                    titleText = (TextView) ViewLookup.find(view, R.id.music_title);
                    authorText = (TextView) ViewLookup.find(view, R.id.music_author);
                }
                doneButton = ArrayListUtils.findButton(view, R.id.music_editor_dialog_done);
                durationText = ArrayListUtils.findTextView(view, R.id.music_duration);
                snippetTimerText = ArrayListUtils.findTextView(view, R.id.music_snippet_timer);
                // The toggle starts disabled; updatePlayButton enables it.
                ImageView playButton = ViewUtils.findImageView(view, R.id.music_toggle_playback);
                playbackToggle = playButton;
                if (playButton != null) {
                    playButton.setEnabled(false);
                }
                artworkImage = ViewUtils.findImageView(view, R.id.music_artwork);
                progressOverlay = (FrameLayout) view.findViewById(R.id.progress_overlay);
                FragmentInjector.applyWindowInsets(window);
                // From Android P (API 28), the window may lay out into the short-edge display
                // cutout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                // The window draws the system bar backgrounds, so the navigation bar color set next
                // is applied.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                Context themeContext = A12();
                window.setNavigationBarColor(ComponentBinder.resolveColor(A12(), themeContext,
                        R.attr.APKTOOL_DUMMYVAL_0x7f0400df, R.color.APKTOOL_DUMMYVAL_0x7f0600fb));
                // Back presses go to BackPressedHandler through the dialog's own dispatcher, tied
                // to the A1E owner. setCancelable(false) below keeps the dialog from cancelling
                // itself.
                Dialog dialog1 = ((com.lanvedor.base.WaDialogFragment) this).A03;
                if (dialog1 != null) {
                    OnBackPressedDispatcher dispatcher = ((DialogFragmentHolder) dialog1).backPressedDispatcher;
                    LifecycleOwner owner = A1E();
                    BackPressedHandler handler = new BackPressedHandler(this);
                    CommonHelpers.checkNotNull(dispatcher, 0);
                    dispatcher.A09(new BackPressedCallback(handler), owner);
                }
                // Each bound view sends its clicks back to this dialog with its own action code:
                // 45 done, 46 delete, 47 play toggle, 48 artwork. Views that were not bound get no
                // listener.
                WDSButton done = doneButton;
                if (done != null) {
                    ClickBinder.bind(done, this, 45);
                }
                ImageView delete = deleteButton;
                if (delete != null) {
                    ClickBinder.bind(delete, this, 46);
                }
                ImageView toggle = playbackToggle;
                if (toggle != null) {
                    ClickBinder.bind(toggle, this, 47);
                }
                ImageView artwork = artworkImage;
                if (artwork != null) {
                    ClickBinder.bind(artwork, this, 48);
                }
                MusicItem musicItem = getState(this).selectedMusicItem;
                if (musicItem != null) {
                    String missing;
                    // An item flagged with no artwork shows the error placeholder. Otherwise a
                    // download starts only when artworkUrl is set, and a null URL leaves the image
                    // as laid out.
                    if (!musicItem.hasNoArtwork) {
                        URL url = musicItem.artworkUrl;
                        if (url != null) {
                            LazyProvider downloader = artworkDownloader;
                            if (downloader == null) {
                                missing = "artworkDownloader";
                                CommonHelpers.throwUninitialized(missing);
                                throw null;
                            }
                            ((AlbumArtworkDirectDownloader) downloader.get()).download(url, new ArtworkLoadCallback(view, this));
                        }
                    } else {
                        showArtworkError(view, this);
                    }
                    TextView title = titleText;
                    if (title != null) {
                        title.setText(musicItem.title);
                    }
                    TextView author = authorText;
                    if (author != null) {
                        author.setText(musicItem.artist);
                    }
                    TextView timerText = snippetTimerText;
                    if (timerText != null) {
                        Resources resources = FragmentResourceHelper.resources(this);
                        Object[] args = new Object[1];
                        Number snippetDuration = getState(this).defaultDuration;
                        // The label is filled from defaultDuration passed through
                        // ViewUtils.toSeconds. defaultDuration was set above, so the null branch
                        // is not taken here.
                        timerText.setText(ArrayListUtils.formatString(resources,
                                snippetDuration != null ? Long.valueOf(ViewUtils.toSeconds(snippetDuration.longValue())) : null,
                                args, 0, R.string.APKTOOL_DUMMYVAL_0x7f121b7f));
                    }
                    View deleteView = deleteButton;
                    if (deleteView != null) {
                        Resources resources = FragmentResourceHelper.resources(this);
                        Object[] args = new Object[2];
                        args[0] = musicItem.title;
                        deleteView.setContentDescription(ArrayListUtils.formatString(resources, musicItem.artist, args, 1,
                                R.string.APKTOOL_DUMMYVAL_0x7f121b76));
                    }
                    // The scrubber focus box must exist in the layout. Its description uses the
                    // title alone, while the artwork and delete descriptions use both title and
                    // artist.
                    View focusBox = ViewFinder.requireView(view, R.id.scrubber_focus_box_background_view);
                    Resources resources = focusBox.getResources();
                    Object[] args = new Object[1];
                    String itemTitle = musicItem.title;
                    focusBox.setContentDescription(ArrayListUtils.formatString(resources, itemTitle, args, 0,
                            R.string.APKTOOL_DUMMYVAL_0x7f122940));
                    View artworkView = artworkImage;
                    if (artworkView != null) {
                        Resources artworkResources = FragmentResourceHelper.resources(this);
                        Object[] artworkArgs = new Object[2];
                        artworkArgs[0] = itemTitle;
                        artworkView.setContentDescription(ArrayListUtils.formatString(artworkResources, musicItem.artist,
                                artworkArgs, 1, R.string.APKTOOL_DUMMYVAL_0x7f120909));
                    }
                    // Standalone items start a background image preload in the lifecycle scope; a
                    // null ioDispatcher throws here.
                    if (JsonHelper.viewModel(viewModelLazy).isStandaloneType) {
                        LaunchScope scope = FragmentResourceHelper.lifecycleScope(this);
                        LazyProvider dispatcher = ioDispatcher;
                        if (dispatcher == null) {
                            missing = "ioDispatcher";
                            CommonHelpers.throwUninitialized(missing);
                            throw null;
                        }
                        ArrayListUtils.launch((TaskDispatcher) CommonHelpers.get(dispatcher),
                                new MusicEditorDialogMaybePreloadStandaloneTypeBackgroundImageClosure(musicItem, this, null),
                                scope);
                    }
                    // The shape picker starts only when it has not been shown yet, the gate is on,
                    // and title, artist and shapeId are all present; any missing value skips it
                    // without error.
                    if (!JsonHelper.viewModel(viewModelLazy).shapePickerShown
                            && ((MusicFeatureGate) gate.get()).isEnabled() && itemTitle != null) {
                        String artist = musicItem.artist;
                        if (artist != null) {
                            String shapeId = musicItem.shapeId;
                            if (shapeId != null) {
                                LaunchScope scope = FragmentResourceHelper.viewScope(this);
                                LazyProvider dispatcher = ioDispatcher;
                                if (dispatcher == null) {
                                    missing = "ioDispatcher";
                                    CommonHelpers.throwUninitialized(missing);
                                    throw null;
                                }
                                ArrayListUtils.launch((TaskDispatcher) CommonHelpers.get(dispatcher),
                                        new MusicEditorDialogInitShapePickerClosure(view, musicItem, this, shapeId,
                                                itemTitle, artist, null),
                                        scope);
                            }
                        }
                    }
                }
                Dialog dialog2 = ((com.lanvedor.base.WaDialogFragment) this).A03;
                if (dialog2 != null) {
                    // With cancelling off, onCancel and onDismiss still reset the selection
                    // whenever either runs.
                    dialog2.setCancelable(false);
                }
                MediaLogger player = DisplayConstants.playerOf(this);
                // The player reports back through a weak reference to this dialog and is marked
                // active.
                player.listenerRef = ArrayListUtils.weakReference(this);
                player.active = true;
                MusicEditorViewModel viewModel = JsonHelper.viewModel(viewModelLazy);
                // Marks the editor visible and selects DEFAULT_PAGE with the flag true.
                // resetPlayerSelection later keeps that id but sets the flag to false.
                FlowUtils.setBoolean(viewModel.isEditorVisible, true);
                Integer initialPage = Constants.DEFAULT_PAGE;
                SeekBarState seekBarState = new SeekBarState(initialPage, true);
                viewModel.selectedSnippet.setValue(seekBarState);
            }
        }
    }

    @Override
    public int A23() {
        return R.style.APKTOOL_DUMMYVAL_0x7f150336;
    }

    @Override
    public void onProgressChanged(int progress, boolean fromUser) {
        // Every progress update is stored as sheetPeekHeight and forwarded to all position
        // listeners. Only user moves made while reporting is on also post a delta; for example,
        // progress 12000 with currentPosition 10000 posts a delta of 2000.
        getState(this).sheetPeekHeight = progress;
        if (fromUser && getState(this).reportsScrubEvents) {
            MusicEditorViewModel viewModel = JsonHelper.viewModel(editorViewModel);
            Integer delta = progress - getState(this).currentPosition;
            ScrubEventDelta event = new ScrubEventDelta(delta);
            viewModel.scrubEvents.setValue(event);
        }
        for (PositionListener listener : listenerList.listeners) {
            listener.onPositionChanged(progress);
        }
    }

    @Override
    public void onMusicPlayerError(MusicPlayerError error) {
        CommonHelpers.checkNotNull(error, 0);
        // The error is shown only while A1a holds, A0Y and A0i are false, and no error dialog is
        // already up. scrubberVisible is set after showing, so repeated errors produce a single
        // dialog.
        if (A1a() && !A0Y && !A0i && !getState(this).scrubberVisible) {
            SheetBehavior sheet = musicSheet;
            if (sheet != null && sheet.isCollapsed()) {
                // A collapsed sheet is moved to state 3 before the error dialog appears.
                sheet.setState(3);
            }
            // The handle stored by onMusicPlayerPrepared is cleared before the error closure is
            // launched.
            getState(this).pendingTrackId = null;
            LaunchScope scope = FragmentResourceHelper.viewScope(this);
            LazyProvider dispatcher = ioDispatcher;
            if (dispatcher == null) {
                ArrayListUtils.throwMissingIoDispatcher();
                throw null;
            }
            ArrayListUtils.launch((TaskDispatcher) CommonHelpers.get(dispatcher),
                    new MusicEditorDialogOnMusicPlayerErrorClosure2(this, null), scope);
            String message = CommonHelpers.getString(A12(), R.string.APKTOOL_DUMMYVAL_0x7f121b7d);
            DialogBuilder builder = FragmentResourceHelper.dialogBuilder(A12());
            builder.setMessageText(message);
            builder.setPositiveAction(StringResolver.listener(12), R.string.APKTOOL_DUMMYVAL_0x7f121b75);
            builder.setNegativeAction(StringResolver.listener(13), R.string.APKTOOL_DUMMYVAL_0x7f1236e7);
            builder.setDismissible(false);
            WdsDialog errorDialog = builder.create();
            errorDialog.show();
            getState(this).scrubberVisible = true;
            // The buttons are bound after show, through the created dialog's parts, with codes 41
            // and 42.
            WdsDialogParts parts = errorDialog.parts;
            ComponentBinder.bindDialogButton(parts.positiveButton, this, errorDialog, 41);
            ComponentBinder.bindDialogButton(parts.negativeButton, this, errorDialog, 42);
        }
    }

    @Override
    public void onMusicPlayerPrepared(MediaPlayerHandle handle) {
        MusicEditorState state = getState(this);
        // Clearing the released flag stops toggleMusicPlayback from relaunching preparation. The
        // handle kept here is what onMusicPlayerError later clears.
        state.isPlayerReleased = false;
        state.pendingTrackId = handle;
        LaunchScope scope = FragmentResourceHelper.viewScope(this);
        LazyProvider dispatcher = ioDispatcher;
        if (dispatcher == null) {
            ArrayListUtils.throwMissingIoDispatcher();
            throw null;
        }
        ArrayListUtils.launch((TaskDispatcher) CommonHelpers.get(dispatcher),
                new MusicEditorDialogOnMusicPlayerPreparedClosure2(this, null), scope);
    }

    @Override
    public void onMusicPlayerCompleted() {
        // On completion the button returns to play, and all listeners are told the stored position
        // again.
        updatePlayButton(false);
        ListenerList listeners = listenerList;
        int position = getState(this).currentPosition;
        for (PositionListener listener : listeners.listeners) {
            listener.onPositionChanged(position);
        }
    }

    @Override
    public void onPlaybackStateChanged(boolean isPlaying) {
        updatePlayButton(isPlaying);
    }

    @Override
    public void onScrubStopped(PositionListener source) {
        try {
            // Posts a log action with the stored position. If the player is still held, it resumes
            // with command 27; if released, it goes through toggleMusicPlayback with no seek
            // position, which launches the prepare closure.
            int position = getState(this).currentPosition;
            MediaLogger player = DisplayConstants.playerOf(this);
            MediaLogger.post(player, new PositionLogAction(player, position, 33));
            if (getState(this).reportsScrubEvents) {
                MusicEditorViewModel viewModel = JsonHelper.viewModel(editorViewModel);
                int delta = position - getState(this).currentPosition;
                ScrubEventPosition event = new ScrubEventPosition(delta);
                viewModel.scrubEvents.setValue(event);
            }
            if (!getState(this).isPlayerReleased) {
                MediaLogger.sendCommand(DisplayConstants.playerOf(this), 27);
            } else {
                toggleMusicPlayback(this, null);
            }
            updatePlayButton(true);
            return;
        } catch (IllegalStateException e) {
            Log.e("MusicEditorDialog", e);
            return;
        }
    }

    @Override
    public void onScrubStarted(PositionListener source) {
        try {
            // Sends command 20 only to a playing player and shows the play icon. An
            // IllegalStateException here is logged, and the lines below still run.
            MediaLogger player = DisplayConstants.playerOf(this);
            if (player.isPlaying()) {
                MediaLogger.sendCommand(player, 20);
            }
            updatePlayButton(false);
        } catch (IllegalStateException e) {
            Log.e("MusicEditorDialog", e);
        }
        // Command 25 is sent whatever the play state, and the snippet timer's progress restarts at
        // 0.
        MediaLogger.sendCommand(DisplayConstants.playerOf(this), 25);
        SnippetTimer timer = snippetTimer;
        if (timer != null) {
            timer.progressIndicator.setProgress(0.0F);
        }
    }

    @Override
    public void onScrubbed(PositionListener source, int position) {
        // The scrub flag is recorded before the position moves, so state keeps it even when no
        // view is bound.
        getState(this).userHasScrubbed = true;
        setPosition(this, position);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        CommonHelpers.checkNotNull(dialog, 0);
        // Cancelling a dialog also dismisses it, so resetPlayerSelection can run from both
        // onCancel and onDismiss; the second run repeats the same writes.
        resetPlayerSelection();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        CommonHelpers.checkNotNull(newConfig, 0);
        super.onConfigurationChanged(newConfig);
        // The response to the new configuration is posted through A15 with code 8 rather than run
        // inline.
        ConfigurationUtils.post(A15(), this, 8);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        CommonHelpers.checkNotNull(dialog, 0);
        super.onDismiss(dialog);
        resetPlayerSelection();
    }

    /** The standalone post's background image loader, made on first use. */
    public final X.LazyProvider config = X.LazyProvider.of((kotlin.jvm.functions.Function0<?>) () ->
            X.ApplicationComponent.current().resolve(com.lanvedor.music.standalonetype.backgroundimage.MusicBackgroundImageUtil.class));

    /** A scope on the main thread, whose dispatcher the shape picker is bound with; set when injected. */
    public X.CoroutineScope mainDispatcher;
}
