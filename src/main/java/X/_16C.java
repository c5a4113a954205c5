package X;

import kotlinx.coroutines.flow.FlowCollector;

/** What a flow's values are emitted into (kotlinx's FlowCollector). */
public interface _16C extends FlowCollector<Object> {
}
