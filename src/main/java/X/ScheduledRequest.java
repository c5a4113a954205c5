package X;

/** Background ML work for one model type, run when the device allows. */
public class ScheduledRequest extends MLTaskRequest {
    public final ModelType modelType;

    public ScheduledRequest(Object key, ModelType modelType) {
        // The key is handled by MLTaskRequest; only the model type is kept here.
        super(key);
        this.modelType = modelType;
    }
}
