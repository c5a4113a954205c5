package com.lanvedor.aiworld.ui.discovery;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.base.HomeTabFragment;
import com.lanvedor.base.WaFragment;

/** The immersive AI discovery page of the AI tab; its view model is kept across configuration changes. */
public class AiImmersiveDiscoveryFragment extends WaFragment implements HomeTabFragment, X.Collector.Target, X.SessionCollector.Target {
    /** Whether the AI tab holding this page is the selected tab. */
    public boolean tabSelected;

    @Override
    public void setTabSelected(boolean selected) {
        tabSelected = selected;
    }

    public static AiImmersiveDiscoveryViewModel getViewModel(AiImmersiveDiscoveryFragment fragment) {
        // ViewModelProvider returns the same instance for the same owner. With a parent, the model
        // outlives this page.
        return new ViewModelProvider(fragment.getParentFragment() != null ? fragment.getParentFragment() : fragment).get(AiImmersiveDiscoveryViewModel.class); // the AI tab's, shared with its page
    }

    // The page's view and what its Kotlin closures (AiImmersiveDiscoveryFragment*Closure) follow.
    /** The chat entry of the page (null while it has no view). */
    public com.lanvedor.mentions.MentionableEntry entry;
    /** The icebreakers offered for the active character. */
    public Object icebreakers;
    /** Whether the multimodal button of the active character is pressed. */
    public Object multimodalButtonState;
    /** The review banners per character. */
    public Object reviewBanners;
    /** Set when an effect could not be shown: the AI session is not available. */
    public boolean aiSessionUnavailable;
    /** Asks for the microphone; granted, the chat goes on by voice. */
    public final androidx.activity.result.ActivityResultLauncher<String> micPermissionLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> {
                // A null result counts as denied. A denial does nothing.
                if (Boolean.TRUE.equals(granted)) {
                    getViewModel().openChat(X.InputMode.VOICE);
                }
            });

    public AiImmersiveDiscoveryViewModel getViewModel() {
        return getViewModel(this);
    }

    @Override
    public android.view.View A1o(android.os.Bundle savedInstanceState, android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        android.widget.FrameLayout root = new android.widget.FrameLayout(inflater.getContext());
        // Lets the root itself take focus in touch mode.
        root.setFocusableInTouchMode(true);
        entry = new com.lanvedor.mentions.MentionableEntry(inflater.getContext());
        root.addView(entry, new android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        return root;
    }

    /** The page follows its view model while its view lives. */
    @Override
    public void A1z(android.os.Bundle savedInstanceState, android.view.View view) {
        super.A1z(savedInstanceState, view);
        // Tied to the view's lifecycle, so every collector below stops when the view is destroyed.
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        launch(scope, new AiImmersiveDiscoveryFragmentListenForAiSessionClosure(this));
        launch(scope, new AiImmersiveDiscoveryFragmentListenForAiSessionClosure2(micPermissionLauncher, this));
        launch(scope, new AiImmersiveDiscoveryFragmentListenForMultiModalButtonClickedClosure(this));
        launch(scope, new AiImmersiveDiscoveryFragmentListenForReviewBannerClosure(this));
        launch(scope, new AiImmersiveDiscoveryFragmentListenForViewEffectsClosure(this));
        // Captures entry as it is at this call. Setting the field later doesn't reach this
        // closure.
        launch(scope, new AiImmersiveDiscoveryFragmentOnViewCreatedClosure2x1x1x1(this, entry));
        // The 11 must match the feed branch in onCollect.
        launch(scope, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation, Object>) (s, c) ->
                X.FlowLifecycleUtils.flowWithLifecycle(this, getViewModel().feedState).collect(X.Collector.create(this, 11), c));
    }

    @Override
    public void A1q() {
        super.A1q();
        // Dropped with the view, so code reading entry must expect null.
        entry = null;
    }

    /** A Kotlin closure (suspend (CoroutineScope) -> Unit) started in the scope. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object closure) {
        // EmptyCoroutineContext adds nothing, so the scope's own dispatcher runs the closure.
        // closure must be a Function2, or the cast throws.
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) closure);
    }

    /** The tab's selection: selected again, the page takes the focus back. */
    @Override
    public void onSelectionChanged(boolean selected) {
        setTabSelected(selected);
        // getViewLifecycleOwner throws when there is no view, hence the check.
        if (selected && getView() != null) {
            launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), new AiImmersiveDiscoveryFragmentOnTabResumeClosure(this));
        }
    }

    /** Asks whether to hide the character shown. */
    public void hideBot() {
        // Uses the fragment's own lifecycle scope, not the view's, so the job outlives the view.
        launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), new AiImmersiveDiscoveryFragmentHideBotClosure(this));
    }

    /** The AI session is not available: an effect could not be shown. */
    public void onAiSessionUnavailable() {
        aiSessionUnavailable = true;
    }

    /** 0: the icebreakers of the session. */
    @Override
    public void onSessionState(int index, Object value) {
        // index is not checked: any session state is taken as the icebreakers.
        icebreakers = value;
    }

    /** 8: the multimodal button; 9: the review banners; 10: a view effect; 11: the feed, shown at the page's position. */
    @Override
    public void onCollect(int index, Object value) {
        if (index == 11) {
            // The feed value itself is not kept. Each new feed re-selects the view model's
            // selectedIndex.
            getViewModel().selectPosition(getViewModel().selectedIndex);
        } else if (index == 8) {
            multimodalButtonState = value;
        } else if (index == 9) {
            reviewBanners = value;
        } else if (index == 10) {
            onViewEffect(value);
        } else {
            // Any other index fails at once.
            throw new IllegalStateException("no collector action " + index);
        }
    }

    /**
     * A view effect (other UI actions need views the page does not have): shown when the page has
     * a view, skipped otherwise; the intro shown is remembered. Its result goes to the view model.
     */
    public void onViewEffect(Object value) {
        // Values that are not an AiViewEffect are dropped, and no result is sent for them.
        if (!(value instanceof X.AiViewEffect)) {
            return;
        }
        // The result depends only on whether the page has a view right now.
        X.EffectResult result = getView() != null ? X.EffectResult.SUCCESS : X.EffectResult.SKIPPED;
        // The flag is set only when the intro was shown, so a skipped intro leaves it unset.
        if (value instanceof X.IntroEffect && result.isSuccessful()) {
            new X.ImmersivePreferences(requireContext()).sharedPreferences.edit()
                    .putBoolean(AiImmersiveDiscoveryViewModel.PREF_INTRO_SEEN, true).apply();
        }
        // Every AiViewEffect that reaches here must also be an X.ViewEffect, or this throws
        // ClassCastException. Like hideBot, it uses the fragment's scope.
        launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                new AiImmersiveDiscoveryFragmentListenForViewEffectsClosure1x1x2x1(this, (X.ViewEffect) value, result));
    }
}
