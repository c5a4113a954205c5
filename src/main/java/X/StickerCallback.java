package X;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Run when a recent-sticker flow closes: takes the flow's observer off the owner's stickerRegistry. */
public class StickerCallback implements Function0<Unit> {
    private final RecentStickerListeners.Listener observer;
    private final RecentStickerFlowImpl owner;

    public StickerCallback(RecentStickerListeners.Listener observer, RecentStickerFlowImpl owner) {
        this.observer = observer;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        // Undoes the StickerRegistry.register call for this observer, so a closed flow gets no
        // more changes.
        owner.stickerRegistry.removeListener(observer);
        // Returns Unit as Function0 requires.
        return Unit.INSTANCE;
    }
}
