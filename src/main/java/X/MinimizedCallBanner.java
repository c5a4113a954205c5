package X;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvedor.calling.ui.banner.viewmodel.MinimizedCallBannerViewModel;

/**
 * The minimized banner of an ongoing call shown over the app's screens: it follows its view
 * model's state while its host is started, reports clicks and the host's lifecycle to the view
 * model, and hides itself when there is nothing to show.
 */
public class MinimizedCallBanner extends FrameLayout {
    public MinimizedCallBannerViewModel viewModel;
    public AbConfig abConfig = AbConfig.defaultStore();
    /** The contextual action mode the banner opened, or null. */
    public ActionModeHandle actionModeHandle;

    public MinimizedCallBanner(Context context) {
        this(context, null);
    }

    public MinimizedCallBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden; only updateVisibility shows it, once a state with a banner arrives.
        setVisibility(View.GONE);
    }

    /**
     * Binds the banner to its view model and host: clicks go to the view model, the host's
     * lifecycle events are reported, and the banner's state is followed while the host is started.
     */
    public void onAttach(MinimizedCallBannerViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        setOnClickListener(v -> viewModel.onBannerClicked());
        // The observer is not removed here and lives as long as the host's lifecycle. valueOf
        // throws if an event name has no LifecycleEvent constant.
        lifecycleOwner.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (owner, event) ->
                viewModel.onLifecycleChanged(LifecycleEvent.valueOf(event.name()), lifecycleOwner));
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        // Runs in the host's lifecycle scope, so collecting stops when the host is destroyed.
        CoroutineLauncher.launch(scope, new com.lanvedor.calling.ui.banner.view.MinimizedCallBanner$onAttach$1(lifecycleOwner, this, null));
    }

    public MinimizedCallBannerViewModel getViewModel() {
        return viewModel;
    }

    public static MinimizedCallBannerViewModel viewModelOf(MinimizedCallBanner banner) {
        return banner.viewModel;
    }

    public static ActionModeHandle getActionModeHandle(MinimizedCallBanner banner) {
        return banner.actionModeHandle;
    }

    /** Shows or hides the banner (fading when animate) and tells the view model its visibility. */
    public static void updateVisibility(MinimizedCallBanner banner, boolean visible, boolean animate) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        // Fades in only when going from hidden to visible. Hiding, or staying visible, applies at
        // once.
        if (animate && visible && banner.getVisibility() != View.VISIBLE) {
            banner.setAlpha(0f);
            banner.animate().alpha(1f);
        }
        banner.setVisibility(visibility);
        // Before onAttach there is no view model, so only the view changes.
        if (banner.viewModel != null) {
            banner.viewModel.visibilityFlow.setValue(visibility);
        }
    }

    /** Shows the banner for a state that carries a banner; hides it for none. */
    public static void handleState(BannerState state, MinimizedCallBanner banner, kotlinx.coroutines.CoroutineScope scope) {
        // A null state, or one without a banner, hides the banner. Both ways are animated.
        updateVisibility(banner, state != null && state.banner != null, true);
    }

    /** The banner's action mode has ended: the view model recomputes its banner mode without it. */
    public static void syncActionModeState(MinimizedCallBannerViewModel viewModel, MinimizedCallBanner banner) {
        // The handle and the flag are cleared before the recompute, so the view model sees no
        // action mode.
        banner.actionModeHandle = null;
        viewModel.actionModeActive = false;
        MinimizedCallBannerViewModel.syncActionModeState(viewModel);
    }
}
