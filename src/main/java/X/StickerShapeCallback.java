package X;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Run when a recent-sticker flow closes: takes the flow's observer off the owner's shapeRegistry. */
public class StickerShapeCallback implements Function0<Unit> {
    private final RecentStickerListeners.Listener observer;
    private final RecentStickerFlowImpl owner;

    public StickerShapeCallback(RecentStickerListeners.Listener observer, RecentStickerFlowImpl owner) {
        this.observer = observer;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        // The observer given at construction is taken off, so only this flow's listener stops.
        owner.shapeRegistry.removeListener(observer);
        // Function0 must return a value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
