package X;

import java.util.List;

/** A feature that uses an on-device ML model: its spec, the model's files, whether it is on, and its view of the model's status. */
public class MLModelProvider {
    private final MLModelSpec spec;
    private final List<MLModel> models;
    private final boolean enabled;
    /** The model's status as last reported to this feature. */
    public volatile ModelStatus latestStatus = ModelStatusIdle.INSTANCE;

    public MLModelProvider(MLModelSpec spec, List<MLModel> models, boolean enabled) {
        this.spec = spec;
        // Held as given. getFlow tracks only the first entry.
        this.models = models;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public MLModelSpec getSpec() {
        return spec;
    }

    public List<MLModel> getModels() {
        return models;
    }

    /** Told each time the model's status changes. */
    public void onStatusChanged(ModelStatus status) {
        // Only records the status. Volatile, so a read on another thread sees the last one
        // reported.
        latestStatus = status;
    }
}
