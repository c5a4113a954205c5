package X;

import java.util.ArrayList;
import java.util.Map;

/** The members as a list, in the members map's order, each time the map changes. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MembersListFlow extends FlowWrapper {
    public final Object owner;

    public MembersListFlow(Object owner, MutableStateHolder members, int variant) {
        // mapLatest drops an unfinished mapping when a newer map arrives; each emitted list is a
        // fresh copy, so later map changes leave it alone.
        super(kotlinx.coroutines.flow.FlowKt.mapLatest(members,
                (map, continuation) -> new ArrayList<>(((Map) map).values())));
        this.owner = owner;
    }
}
