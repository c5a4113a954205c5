package X;

/** Reads a nested object field of a GraphQL model into its generated model class. */
public final class GraphQlFieldReader {
    private GraphQlFieldReader() {
    }

    /** The model's nested object field wrapped in the given class, or null when absent. */
    public static <T> T getObject(BaseGraphQlModel model, Class<T> type, String key) {
        // The key comes last here but second in getNestedObject.
        return model.getNestedObject(type, key);
    }
}
