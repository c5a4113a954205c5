package X;

/** What a feature's ML model is: its name, its kind and the conditions its download runs under. */
public final class MLModelSpec {
    /**
     * The key the manager files its provider under. Specs that share a name replace each other
     * there.
     */
    public final String name;
    public final ModelType type;
    public final WorkData constraints;

    public MLModelSpec(String name, ModelType type, WorkData constraints) {
        this.name = name;
        this.type = type;
        this.constraints = constraints;
    }

    public WorkData getConstraints() {
        return constraints;
    }
}
