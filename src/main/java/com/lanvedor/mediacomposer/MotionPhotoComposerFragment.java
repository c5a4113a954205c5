/*
 * Extends the image composer with motion-photo controls: a toggle that turns the motion part of
 * the selected media on or off, and a mute button whose visibility follows that toggle. Each
 * action looks up a controller from the fragment's media URI and host activity and returns early
 * when either is missing. It then writes the new state to the controller and mirrors it in button
 * icons and accessibility text. View references are bound in onViewCreated and cleared in
 * onDestroyView, so every handler null-checks them before use.
 */
package com.lanvedor.mediacomposer;

import X.AccessibilityUtils;
import X.ArrayListUtils;
import X.BaseMediaViewModel;
import X.ButtonBinder;
import X.ComponentBinder;
import X.ContinuationCallbackFactory;
import X.DisplayConstants;
import X.FragmentResourceHelper;
import X.KotlinIntrinsics;
import X.LazyView;
import X.MediaComposerHost;
import X.MotionPhotoController;
import X.SelectionList;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pelnerio.R;
import com.lanvedor.WaImageButton;
import com.lanvedor.WaTextView;

public final class MotionPhotoComposerFragment extends ImageComposerFragment {
    public LazyView motionPhotoTools;
    public LazyView muteVideoButton;
    public WaTextView sizeText;
    public WaImageButton toggleButton;

    public MotionPhotoComposerFragment() {}

    /**
     * Builds a controller on every call from the media URI and the host cast to
     * MediaComposerActivity. Returns null when the URI or host is missing, which callers treat as
     * nothing to do; a host of another type makes the cast throw.
     */
    public static final MotionPhotoController getMotionPhotoController(MotionPhotoComposerFragment fragment) {
        Uri uri = fragment.mediaUri;
        if (uri == null) {
            return null;
        }
        MediaComposerHost host = fragment.getComposerHost();
        if (host == null) {
            return null;
        }
        return SelectionList.create(uri, (MediaComposerActivity) host);
    }

    public final void setMotionPhotoEnabled(boolean enabled) {
        MotionPhotoController controller = getMotionPhotoController(this);
        if (controller == null) {
            return;
        }
        // The controller is updated before any view, so its state changes even when the toggle or
        // mute views are gone.
        controller.setEnabled(enabled);
        WaImageButton toggleButton = this.toggleButton;
        if (toggleButton != null) {
            toggleButton.setSelected(enabled);
            int icon = enabled ? R.drawable.ic_motion_photo_enabled : R.drawable.ic_motion_photo_disabled;
            toggleButton.setImageResource(icon);
            // When enabled, the toggle pairs the enabled icon with the disable description and the
            // disabled next-action text, and the reverse when disabled.
            AccessibilityUtils.setAccessibility(toggleButton, "Button", getString(enabled ? R.string.motion_photo_disable_description : R.string.motion_photo_enable_description), getString(enabled ? R.string.motion_photo_disabled_next_action : R.string.motion_photo_enabled_next_action), null);
        }
        LazyView muteButton = this.muteVideoButton;
        if (muteButton != null) {
            muteButton.setVisibility(ArrayListUtils.wrapInt(enabled ? 1 : 0));
        }
        // When disabling, stop here: the mute flag and the click binding are left as they were.
        if (!enabled) {
            return;
        }
        // Reapplies the controller's own mute flag so the icon and description match it.
        updateMuteState(this, controller.isMuted());
        LazyView muteButtonToBind = this.muteVideoButton;
        if (muteButtonToBind == null) {
            return;
        }
        View view = muteButtonToBind.getView();
        if (view == null) {
            return;
        }
        ComponentBinder.bindClick(view, this, controller, 9);
    }

    /**
     * Does nothing unless a controller exists and reports itself available. The flag reaches the
     * controller before the icon update, and the lazy view is cast to ImageView, so another view
     * type would throw.
     */
    public static final void updateMuteState(MotionPhotoComposerFragment fragment, boolean muted) {
        MotionPhotoController controller = getMotionPhotoController(fragment);
        if (controller != null && controller.isAvailable()) {
            controller.setMuted(muted);
            LazyView muteButton = fragment.muteVideoButton;
            if (muteButton != null) {
                ImageView imageView = (ImageView) muteButton.getView();
                if (imageView == null) {
                    return;
                }
                int drawable = muted ? R.drawable.ic_volume_off : R.drawable.ic_volume_up;
                imageView.setImageResource(drawable);
                AccessibilityUtils.setAccessibility(imageView, "Button", fragment.getString(muted ? R.string.video_muted : R.string.video_unmuted), fragment.getString(muted ? R.string.video_muted_next_action : R.string.video_unmuted_next_action), null);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets callbacks that arrive after the view is gone see null and skip their
        // view work.
        this.motionPhotoTools = null;
        this.muteVideoButton = null;
        this.sizeText = null;
        this.toggleButton = null;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        KotlinIntrinsics.checkNotNullParameter(view, 0);
        super.onViewCreated(savedInstanceState, view);
        this.motionPhotoTools = ContinuationCallbackFactory.findLazyView(view, R.id.motion_photo_tools);
        // Forces the tools view to be created right away
        this.motionPhotoTools.getView();
        this.muteVideoButton = ContinuationCallbackFactory.findLazyView(view, R.id.mute_video_button);
        this.sizeText = ArrayListUtils.findTextView(view, R.id.size);
        this.toggleButton = (WaImageButton) view.findViewById(R.id.motion_photo_toggle_button);
        // Initial state: motion is enabled exactly when the controller reports available.
        MotionPhotoController controller = getMotionPhotoController(this);
        if (controller != null) {
            boolean available = controller.isAvailable();
            setMotionPhotoEnabled(available);
            // Runs after setMotionPhotoEnabled applied controller.isMuted() and overrides it, so a
            // new view starts unmuted whenever the controller is available.
            updateMuteState(this, false);
            // For a view type of 5 the tools panel is hidden, though the controller state above is
            // still applied.
            if (DisplayConstants.getViewType(((BaseMediaViewModel) this.viewModel.getValue()).mediaType) == 5) {
                ComponentBinder.hideView(this.motionPhotoTools);
            }
        }
        WaImageButton toggleButton = this.toggleButton;
        if (toggleButton != null) {
            // Bound whenever the toggle view exists, even when no controller was found.
            ButtonBinder.bind(toggleButton, this, 11);
        }
    }

    @Override
    public void onInsetsChanged(Rect insets) {
        super.onInsetsChanged(insets);
        // No work until the fragment has a view; a null inset counts as all zeros.
        if (getView() != null) {
            if (insets == null) {
                insets = new Rect(0, 0, 0, 0);
            }
            LazyView tools = this.motionPhotoTools;
            if (tools == null) {
                return;
            }
            View view = tools.getView();
            if (view == null) {
                return;
            }
            int paddingLeft = insets.left;
            // The preview expand height is added to both the top and bottom insets; e.g. top 24
            // and bottom 48 with a 100 px dimension give padding 124 and 148, while left and right
            // pass through unchanged.
            int paddingTop = insets.top + FragmentResourceHelper.getResources(this).getDimensionPixelSize(R.dimen.media_composer_top_preview_expand_height);
            int paddingRight = insets.right;
            int paddingBottom = insets.bottom + FragmentResourceHelper.getResources(this).getDimensionPixelSize(R.dimen.media_composer_top_preview_expand_height);
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    @Override
    public void onShowControls() {
        super.onShowControls();
        LazyView tools = this.motionPhotoTools;
        MediaComposerFragment.fadeIn(tools != null ? tools.getView() : null, 300L);
    }

    @Override
    public void onHideControls() {
        super.onHideControls();
        LazyView tools = this.motionPhotoTools;
        // Fades out only when the panel is visible; with no panel reference it still calls
        // fadeOut, passing a null view.
        if (tools != null && tools.getVisibility() != View.VISIBLE) {
            return;
        }
        LazyView toolsToFade = this.motionPhotoTools;
        MediaComposerFragment.fadeOut(toolsToFade != null ? toolsToFade.getView() : null, 300L);
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public MotionPhotoComposerFragment(int i) {}
}
