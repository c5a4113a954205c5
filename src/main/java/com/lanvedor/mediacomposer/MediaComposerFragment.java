package com.lanvedor.mediacomposer;

import X.ActivityComponentFactory;
import X.AppConfig;
import X.ComposerBinding;
import X.ComposerViewHolder;
import X.CoroutineScopeHolder;
import X.DoodleController;
import X.LazyFactory;
import X.LazyHolder;
import X.MediaComposerHost;
import X.ToastHelper;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.base.WaFragment;
import com.lanvedor.mediacomposer.viewmodel.MediaComposerViewModel;

/**
 * Base of the media composer's pages: the page's media (argument "uri"), the composer's view
 * model shared through the host activity, the host, and the controls that a tap on the page shows
 * or hides. Pages hear of window insets through {@link #onInsetsChanged(Rect)}.
 */
public abstract class MediaComposerFragment extends WaFragment {
    /**
     * The key under which MediaComposerActivity puts the page's uri; onCreate reads it back.
     */
    public static final String ARG_URI = "uri";

    public Uri mediaUri;
    /** The composer's view model, kept by the host activity. */
    public final LazyHolder viewModel = LazyFactory.of(() -> new ViewModelProvider(requireActivity()).get(MediaComposerViewModel.class));
    /** The composer screen's title bar state, kept by the host activity. */
    public final LazyHolder stateHolderLazy = LazyFactory.of(() -> new ViewModelProvider(requireActivity()).get(X.ComposerViewModel.class));
    /** Whether the page's controls are shown. */
    public boolean controlsShown = true;
    /** The page's doodle, when its layout has one (set when the view is created). */
    public DoodleController doodleController;
    /** Injected on attach (see the pages' Hilt bases): the app's configuration, and the main and background dispatchers. */
    public AppConfig appConfig;
    public CoroutineScopeHolder scopeHolder;
    public CoroutineScopeHolder backgroundScopeHolder;
    /** Where the page reads files and where it touches its views. */
    public CoroutineScopeHolder ioScope = new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getIO());
    public CoroutineScopeHolder mainScope = new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getMain());
    /** The A/B configuration the page's stickers read. */
    public X.AbConfig abConfig;
    /** Reads the files behind the page's uris, and logs the page's failures (set on attach). */
    public X.MediaFileUtils mediaFileUtils;
    public X.AnalyticsLogger crashLogs;
    /** The request with which a page asks for a photo to put on its doodle as a sticker. */
    public static final int REQUEST_PHOTO_STICKER = 29;

    public MediaComposerFragment() {
    }

    public MediaComposerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // With no arguments, or none under "uri", mediaUri stays null and the image page then
            // shows no preview.
            mediaUri = args.getParcelable(ARG_URI);
        }
        // mediaUri is set before super.onCreate, so whatever that call runs already sees it.
        super.onCreate(savedInstanceState);
    }

    /** The page's host, or null when it is not hosted by the composer. */
    public MediaComposerHost getComposerHost() {
        // Null also before attach and after detach, when getActivity is null.
        return getActivity() instanceof MediaComposerHost ? (MediaComposerHost) getActivity() : null;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        com.lanvedor.mediacomposer.doodle.DoodleView doodleView = view.findViewById(com.pelnerio.R.id.doodle_view);
        if (doodleView != null) {
            doodleController = new DoodleController(doodleView, view);
            // Stickers may be added once the doodle has been laid out.
            doodleView.post(this::onStickersReadyToBeAdded);
        }
        com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView titleBar = view.findViewById(com.pelnerio.R.id.composer_title_bar);
        if (titleBar != null) {
            // The title bar follows the composer's paint state and title for as long as the view lives.
            X.ComposerController controller = new X.ComposerController(titleBar);
            // First use of the lazy holder: the fragment must be attached, as it reads the
            // activity's view models.
            X.ComposerViewModel state = (X.ComposerViewModel) stateHolderLazy.getValue();
            // The title is read from the flow each time the title bar asks, so it follows the
            // flow's current value.
            titleBar.titleSource = () -> (CharSequence) state.titleFlow.getValue();
            // The view's lifecycle scope: both jobs are cancelled when the view is destroyed, and
            // a new view starts new ones.
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
            X.ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new MediaComposerFragmentOnViewCreatedClosure1x4(this, controller, null), scope);
            X.ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new MediaComposerFragmentOnViewCreatedClosure1x5(this, controller, null), scope);
        }
        X.StatusApiProvider statusApi = getStatusApiProvider();
        if (doodleController != null && statusApi != null && statusApi.stickerUri != null) {
            // The image the sharing app asked for goes on the doodle as a sticker with its caption.
            X.ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    new MediaComposerFragmentMaybeAddStatusApiStickerClosure1x1(statusApi.stickerUri, this, null),
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        }
        // Only the system bars count; for bars of 0, 63, 0 and 48 pixels the page gets Rect(0, 63,
        // 0, 48). The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            onInsetsChanged(new Rect(bars.left, bars.top, bars.right, bars.bottom));
            return insets;
        });
        // A tap on the page that no child handles flips the controls; the flag decides which way.
        view.setOnClickListener(v -> {
            if (controlsShown) {
                onHideControls();
            } else {
                onShowControls();
            }
        });
    }

    /** The page's doodle is ready: stickers may be added to it from now on. */
    public void onStickersReadyToBeAdded() {
    }

    /** Binds the page's tool bar to the composer's state (the crop tool shows where the composer allows cropping). */
    public void onSetupComposer(ComposerStateManager composerStateManager, ComposerBinding composerBinding, ComposerViewHolder composerViewHolder) {
        ActivityComponentFactory.bindComposer(composerViewHolder, composerBinding, composerStateManager);
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // Kept when already set before attach; otherwise made from the attaching context.
        if (mediaFileUtils == null) {
            mediaFileUtils = new X.MediaFileUtils(context);
        }
        if (crashLogs == null) {
            crashLogs = new X.AnalyticsLogger();
        }
    }

    /** What an app sharing to status through the API sent, when the host has it. */
    public X.StatusApiProvider getStatusApiProvider() {
        MediaComposerHost host = getComposerHost();
        return host == null ? null : host.getStatusApiProvider();
    }

    /** Reads the images the page puts on its doodle. */
    public X.ThumbnailProvider getThumbnailSource() {
        // Null while the fragment is detached; the image page checks for it.
        return getContext() == null ? null : new X.ThumbnailProvider(requireContext().getContentResolver());
    }

    /** A photo picked for a sticker is put on the doodle (read off the main thread). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a uri, is ignored.
        if (requestCode == REQUEST_PHOTO_STICKER && resultCode == android.app.Activity.RESULT_OK && data != null && data.getData() != null) {
            // Resolved from the application component when nothing set it on attach.
            if (appConfig == null) {
                appConfig = (AppConfig) X.ApplicationComponent.of(requireContext()).resolve(AppConfig.class);
            }
            // Launched in the fragment's lifecycle scope, not the view's: the work is cancelled
            // only when the fragment is destroyed.
            X.ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    new MediaComposerFragmentOnActivityResultClosure(data.getData(), this, null),
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this));
        }
    }

    /** Shows short messages over the page. */
    public ToastHelper getToaster() {
        // A new helper each call; requireContext throws when the fragment is detached.
        return new ToastHelper(requireContext());
    }

    /** The window's insets changed (null for none). */
    public void onInsetsChanged(Rect insets) {
    }

    /** Shows the page's controls. */
    public void onShowControls() {
        // The tap listener reads this flag; an override should call this or set the flag, or every
        // tap calls the same method.
        controlsShown = true;
    }

    /** Hides the page's controls. */
    public void onHideControls() {
        // Same rule as onShowControls: an override must keep the flag in step.
        controlsShown = false;
    }

    /** Fades the view in over the duration (ms); nothing when there is no view. */
    public static void fadeIn(View view, long duration) {
        if (view == null) {
            return;
        }
        // Made visible before the fade; alpha rises from whatever it is now, so a view at 0 fades
        // in from 0.
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).withEndAction(null).start();
    }

    /** Fades the view out over the duration (ms), then hides it; nothing when there is no view. */
    public static void fadeOut(View view, long duration) {
        if (view == null) {
            return;
        }
        // The view is set GONE only when the fade ends, so it keeps its layout space until then.
        view.animate().alpha(0f).setDuration(duration).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
