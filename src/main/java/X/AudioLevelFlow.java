package X;

import java.util.Map;

/**
 * The participants' audio levels as the AI voice session shows them: the loudest participant's
 * level (0 when nobody speaks), each change once.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AudioLevelFlow implements FlowSource {
    public final Object owner;
    public final kotlinx.coroutines.flow.Flow source;

    /** owner and variant are the compiler's leftovers; the levels come from source. */
    public AudioLevelFlow(Object owner, kotlinx.coroutines.flow.Flow source, int variant) {
        this.owner = owner;
        this.source = source;
    }

    // A map gives its highest numeric value, never below 0, so an empty or all-negative map gives
    // 0; e.g. {a=3, b=7} gives 7.
    static int loudest(Object levels) {
        int loudest = 0;
        if (levels instanceof Map) {
            for (Object level : ((Map) levels).values()) {
                if (level instanceof Number) {
                    // intValue truncates, so 3.9 counts as 3.
                    loudest = Math.max(loudest, ((Number) level).intValue());
                }
            }
        } else if (levels instanceof Number) {
            // A single number is taken as is, even a negative one; any other value gives 0.
            loudest = ((Number) levels).intValue();
        }
        return loudest;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // distinctUntilChanged drops a level equal to the previous one, so each change reaches the
        // collector once.
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new MappedLevels(source)).collect(collector, continuation);
    }

    /** source's values mapped to the loudest level. */
    private static final class MappedLevels implements kotlinx.coroutines.flow.Flow {
        private final kotlinx.coroutines.flow.Flow levels;

        MappedLevels(kotlinx.coroutines.flow.Flow levels) {
            this.levels = levels;
        }

        @Override
        public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
            return levels.collect((value, step) -> collector.emit(loudest(value), step), continuation);
        }
    }
}
