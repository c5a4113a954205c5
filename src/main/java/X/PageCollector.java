package X;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects loaded pages for an owner; the index says what the owner does with each page. */
public final class PageCollector implements FlowCollector<Object> {
    private final Object owner;
    private final int index;

    private PageCollector(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /** 26: a CommunityMediaViewModel adds each page to its state. */
    public static PageCollector of(Object owner, int index) {
        // Checked here, so a wrong index or owner fails when the collector is made rather than at
        // the first page. emit can then cast without checking, and each page must be a List.
        if (index != 26 || !(owner instanceof CommunityMediaViewModel)) {
            throw new IllegalArgumentException("no page action " + index + " for " + owner);
        }
        return new PageCollector(owner, index);
    }

    @Override
    public Object emit(Object page, Continuation<? super Unit> continuation) {
        ((CommunityMediaViewModel) owner).addPage((java.util.List<?>) page);
        return Unit.INSTANCE;
    }
}
