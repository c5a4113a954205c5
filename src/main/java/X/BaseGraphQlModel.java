package X;

import java.lang.reflect.Constructor;
import java.util.Locale;

import org.json.JSONObject;

/** Base of the generated GraphQL models: a typed view over one JSON object of a GraphQL reply. */
public class BaseGraphQlModel implements GraphQlModel {
    public final JSONObject json;

    public BaseGraphQlModel(JSONObject json) {
        this.json = json;
    }

    /** The JSON object this model reads its fields from. */
    public JSONObject getJson() {
        return json;
    }

    /** The string value of a field, or null when the field is absent or JSON null. */
    public String getStringValue(String key) {
        // A null json reads as having no fields. isNull is true both for a missing key and for
        // JSON null.
        if (json == null || json.isNull(key)) {
            return null;
        }
        // Non-string values are turned into text: 42 gives "42", and a nested object gives its
        // JSON text.
        return String.valueOf(json.opt(key));
    }

    @Override
    public String getString(String key) {
        return getStringValue(key);
    }

    /** Wraps the object held by a field in the given model class, or null when there is none. */
    public <T> T getNestedObject(Class<T> type, String key) {
        if (json == null) {
            return null;
        }
        // A field holding anything but an object, such as an array or a string, also yields null.
        JSONObject child = json.optJSONObject(key);
        return child == null ? null : wrap(type, child);
    }

    /** The constant of the enum named by a field, or the fallback when absent or unknown. */
    public <E extends Enum<E>> E getEnumField(String key, E fallback) {
        String name = getStringValue(key);
        if (name == null) {
            return fallback;
        }
        try {
            // Upper-casing uses the root locale, so "pending" matches PENDING whatever the device
            // locale. fallback must not be null, because its class names the enum.
            return Enum.valueOf(fallback.getDeclaringClass(), name.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException unknown) {
            return fallback;
        }
    }

    /** Builds a model of the given class over a JSON object through its (JSONObject) constructor. */
    public static <T> T wrap(Class<T> type, JSONObject child) {
        try {
            // The target class must declare a (JSONObject) constructor; after setAccessible, any
            // visibility works.
            Constructor<T> constructor = type.getDeclaredConstructor(JSONObject.class);
            constructor.setAccessible(true);
            return constructor.newInstance(child);
        } catch (ReflectiveOperationException e) {
            // Every reflection failure, including an exception thrown inside the constructor,
            // surfaces as IllegalStateException.
            throw new IllegalStateException("Cannot build " + type.getName() + " from JSON", e);
        }
    }
}
