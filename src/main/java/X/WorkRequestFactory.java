package X;

/** Makes the download work of a feature's ML model. */
public final class WorkRequestFactory {
    /** The worker name of model downloads. */
    public static final String MODEL_DOWNLOAD = "ml_model_download";

    private WorkRequestFactory() {
    }

    /** The request that downloads provider's model, given input (with the model's name under "model_name"). */
    public static WorkRequest createWorkRequest(WorkData input, MLModelProvider provider) {
        // Every model download shares the worker name MODEL_DOWNLOAD; models are told apart only
        // by model_name, put after input's values.
        return new WorkRequest(MODEL_DOWNLOAD, new DataBuilder().putAll(input.values)
                .putAll(java.util.Collections.singletonMap("model_name", provider.getSpec().name)).build());
    }
}
