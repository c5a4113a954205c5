package X;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The chats concerned by the "no consecutive marketing chats" rule: those of the first run of
 * marketing chats next to each other (firstRun), with the longest run and the number of runs.
 */
public final class ConsecutiveRunsProvider implements kotlin.jvm.functions.Function0<Object> {
    public final ViewPortSnapshot snapshot;
    public final NoConsecutiveMarketingEvaluatorContext context;
    public final List<?> window;
    public final IntRef longestRun;
    public final IntRef runCount;
    public final NullableIntRef firstRun;

    public ConsecutiveRunsProvider(ViewPortSnapshot snapshot, NoConsecutiveMarketingEvaluatorContext context, List<?> window,
            IntRef longestRun, IntRef runCount, NullableIntRef firstRun) {
        this.snapshot = snapshot;
        this.context = context;
        this.window = window;
        this.longestRun = longestRun;
        this.runCount = runCount;
        this.firstRun = firstRun;
    }

    @Override
    public Object invoke() {
        // A linked set keeps window order and drops repeated items.
        Set<Object> run = new LinkedHashSet<>();
        // Null means no run was found; the set then stays empty.
        kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) firstRun.element;
        if (range != null) {
            // The range is inclusive and indexes past the window's end are skipped, e.g. range
            // 3..6 on a 5-item window adds items 3 and 4.
            for (int i = range.getFirst(); i <= range.getLast() && i < window.size(); i++) {
                run.add(window.get(i));
            }
        }
        return run;
    }
}
