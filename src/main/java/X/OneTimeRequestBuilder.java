package X;

/** Builds a {@link WorkRequest} for a worker class, run once under the constraints set. */
public class OneTimeRequestBuilder extends RequestBuilder {
    private final Class<?> workerClass;

    public OneTimeRequestBuilder(Class<?> workerClass) {
        this.workerClass = workerClass;
    }

    @Override
    public Object build() {
        // With no constraints set, the request gets WorkData.DEFAULT; the worker is recorded by
        // its class name.
        return new WorkRequest(workerClass.getName(), constraints == null ? WorkData.DEFAULT : constraints);
    }
}
