package X;

/** One file of an on-device ML model, kept under its name in the models folder. */
public final class MLModel {
    public final String name;

    public MLModel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints as the bare name, the same text the file is kept under.
        return name;
    }
}
