package X;

/** Reads scalar field values of a GraphQL model. */
public final class GraphQlValueReader {
    private GraphQlValueReader() {
    }

    /** The string value of the model's field, or null when absent. */
    public static String getString(BaseGraphQlModel model, String key) {
        // A static entry to model.getStringValue for callers that hold only the model.
        return model.getStringValue(key);
    }
}
