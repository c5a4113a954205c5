package X;

import android.animation.ValueAnimator;

import com.lanvedor.calling.ui.vcoverscroll.vm.VCOverscrollEntryPointStateHolder;

/** Moves the pull-down entry point along with its release animation: each animated distance redraws its state. */
public final class ReleaseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VCOverscrollEntryPointStateHolder holder;

    static {
        // The release animation's end actions of the entry point (see ContactLoader): 4 returns it to
        // rest, 5 asks its view to start the video call.
        ContactLoader.ACTIONS.put(VCOverscrollEntryPointStateHolder.class, (owner, action) -> {
            VCOverscrollEntryPointStateHolder entryPoint = (VCOverscrollEntryPointStateHolder) owner;
            entryPoint.isReleasing = false;
            entryPoint.hapticPlayed = false;
            entryPoint.lastDragY = -1.0F;
            // Any action other than 5, not only 4, returns the entry point to rest.
            if (action == 5) {
                entryPoint.overscrollState = Constants.THREE;
                entryPoint.pendingEvent = UiEvent.START_CALL;
                // trySend never suspends. If the channel cannot take the event, the result is
                // dropped, and pendingEvent still holds it.
                entryPoint.sideEffectChannel.trySend(UiEvent.START_CALL);
            } else {
                entryPoint.overscrollState = Constants.ZERO;
            }
            VCOverscrollEntryPointStateHolder.updateOverscrollState(entryPoint, 0.0F);
        });
    }

    public ReleaseUpdateListener(VCOverscrollEntryPointStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // This is set on every frame while the animation runs; the end action clears it.
        holder.isReleasing = true;
        VCOverscrollEntryPointStateHolder.updateOverscrollState(holder, (Float) animation.getAnimatedValue());
    }
}
