package common;

import kotlin.coroutines.Continuation;

/**
 * Collects the result events of a sheet's request: the sheet closes on the first one (an owner
 * that is a {@link X.Collector.Target} gets the values instead). id names the call site.
 */
public class SheetFlowCollector extends X.Collector {
    public SheetFlowCollector(Object owner, int id) {
        super(owner, id);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        if (owner instanceof X.Collector.Target) {
            return super.emit(value, continuation);
        }
        // Any owner that is not a Target must be a DialogFragment, or this cast throws
        // ClassCastException.
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) owner;
        // A sheet that is no longer added is left alone; dismissAllowingStateLoss also works after
        // state is saved.
        if (sheet.isAdded()) {
            sheet.dismissAllowingStateLoss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
