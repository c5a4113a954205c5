package X;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The program's one-argument callbacks that act on their owner, told apart by index (the
 * compiler's shared lambda class): each index is one call site's action.
 */
public final class OwnerCallback implements Function1<Object, Unit> {
    public final Object owner;
    public final int index;

    public OwnerCallback(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Unit invoke(Object value) {
        switch (index) {
            // Index 15 is the only one handled; owner must be a DialogFragment or the cast fails.
            case 15:
                // BotSystemMessageBottomSheet: the selected message type is shown.
                BotSystemMessageActions.render((DialogFragment) owner, value);
                break;
            default:
                // An unknown index fails when the callback is invoked, not when it is built.
                throw new IllegalStateException("no callback " + index + " for " + owner.getClass().getName());
        }
        return Unit.INSTANCE;
    }
}
