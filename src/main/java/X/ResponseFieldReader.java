package X;

/** Static field access on GraphQL models, for generated code that reads fields from outside. */
public final class ResponseFieldReader {
    private ResponseFieldReader() {
    }

    /** The string value of the model's field, or null when absent. */
    public static String readString(BaseGraphQlModel model, String key) {
        // A null model throws NullPointerException, because nothing is checked here.
        return model.getStringValue(key);
    }

    /** The model's nested object field wrapped in the given class, or null when absent. */
    public static <T> T readField(BaseGraphQlModel model, Class<T> type, String key) {
        // type decides the class of the wrapper that is returned.
        return model.getNestedObject(type, key);
    }
}
