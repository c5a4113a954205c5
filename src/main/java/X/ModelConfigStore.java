package X;

import java.util.EnumMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The server's configuration of each ML model type, as it arrives (null until it does). */
public class ModelConfigStore {

    /** One model type's configuration: how many requests its queue holds. */
    public static final class Config {
        public final int maxQueueSize;

        public Config(int maxQueueSize) {
            this.maxQueueSize = maxQueueSize;
        }
    }

    private final Map<ModelType, MutableStateFlow<Config>> configs = new EnumMap<>(ModelType.class);

    /** The configuration of {@code type}, current and to come. */
    public synchronized MutableStateFlow<Config> getConfigFlow(ModelType type) {
        // One flow per type, created on first request and shared after, so collectors see later
        // updates. synchronized keeps the EnumMap from making two.
        return configs.computeIfAbsent(type, t -> StateFlowKt.MutableStateFlow(null));
    }
}
