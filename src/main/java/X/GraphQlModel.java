package X;

/** A GraphQL response model read by field name. */
public interface GraphQlModel {
    /** The string value of the field, or null. */
    String getString(String key);
}
