package app.payments.transactiondetails;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * One page of the status viewer: a status (or status ad) whose content plays, with controls over
 * it and a bottom sheet (the ad's details) that can be slid up. Sliding the sheet pauses the
 * content; collapsing it resumes it.
 */
public class PlaybackPage extends LinkActionContext {
    public final Context hostContext;
    public final View rootView;
    public final View controlsView;
    public final PaymentMessage statusMessage;
    public final PlaybackContent content = new PlaybackContent();
    public final SheetState sheetBehavior = new SheetState();
    public final LinkLauncher linkLauncher = new LinkLauncher();
    public PlaybackPageListener pageListener;
    public PlaybackPageEventHandler pageEventHandler;
    public boolean detached;
    public boolean panelExpanded;
    /** How far the sheet is slid up (0 collapsed .. 1 expanded). */
    public float sheetOffset;

    public PlaybackPage(Context hostContext, View rootView, View controlsView, PaymentMessage statusMessage) {
        this.hostContext = hostContext;
        this.rootView = rootView;
        this.controlsView = controlsView;
        this.statusMessage = statusMessage;
        // The status message also serves as the inherited adMessage.
        this.adMessage = statusMessage;
        this.intentChecker = new IntentChecker(hostContext);
    }

    @Override
    public Context getHostContext() {
        return hostContext;
    }

    /** The page's host, for log lines. */
    public String getHost() {
        return hostContext.getClass().getSimpleName();
    }

    public PlaybackContent getPlaybackContent() {
        return content;
    }

    /**
     * Unpauses even while the panel is expanded; panelExpanded is left as it is.
     */
    public void onContentStarted() {
        content.setPaused(false);
        controlsView.setVisibility(View.VISIBLE);
    }

    public void hideControls() {
        controlsView.setVisibility(View.GONE);
    }

    public void onPanelExpanded() {
        setPanelExpanded(true, false);
    }

    /** Marks the details panel expanded or not; the content pauses while it is expanded. */
    public void setPanelExpanded(boolean expanded, boolean animate) {
        // Repeating the current state does nothing, so the controls are not re-shown or
        // re-animated and the pause is not set twice.
        if (panelExpanded == expanded) {
            return;
        }
        panelExpanded = expanded;
        content.setPaused(expanded);
        // Only an animated collapse brings the controls back; expanding never touches them here
        // (onSheetExpanded hides them itself).
        if (!expanded && animate) {
            controlsView.setVisibility(View.VISIBLE);
            controlsView.animate().alpha(1f).start();
        }
    }

    public void onSheetSlide(float offset) {
        // Only recorded; pausing follows the sheet's state changes, not each step of a slide.
        sheetOffset = offset;
    }

    public void onSheetStateChanged(int state) {
        sheetBehavior.state = state;
        // Only the collapsed state resumes the content; other states are stored and pause nothing,
        // since pausing comes through onSheetExpanded or onPanelExpanded.
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            setPanelExpanded(false, true);
        }
    }

    /** The sheet has been slid fully up: the controls go and the content stays paused. */
    public void onSheetExpanded() {
        hideControls();
        setPanelExpanded(true, false);
    }
}
