package X;

import kotlinx.coroutines.flow.FlowKt;

/**
 * The account changes that call for the chat's Facebook id to be fetched again: the account flow's
 * ids once they differ from the one the row was built for (ownFbId), each new one once.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FlowOperator extends FlowWrapper {
    public final ObjectRef chatFbId;
    public final String ownFbId;

    public FlowOperator(kotlinx.coroutines.flow.Flow accountFlow, ObjectRef chatFbId, String ownFbId, int variant) {
        // The filter runs before distinctUntilChanged. Example: ids own, A, own, A, B emit A, B;
        // the own id between the two A's does not let A through again.
        super(FlowKt.distinctUntilChanged(FlowKt.filter(accountFlow,
                (value, continuation) -> !java.util.Objects.equals(value, ownFbId))));
        this.chatFbId = chatFbId;
        this.ownFbId = ownFbId;
    }
}
