package X;

import java.util.function.Function;
import org.json.JSONObject;

/**
 * A GraphQL answer as the payments requests return it: its data (the value read from the answer's
 * "data" object, wrapped) and its first error (null when it has none).
 */
public class BankListResponse {
    public final ResponseWrapper data;
    public final GraphqlError error;

    public BankListResponse(ResponseWrapper data, GraphqlError error) {
        this.data = data;
        this.error = error;
    }

    /** Reads the answer: its "data" object through reader (an absent data gives a null value). */
    public static BankListResponse read(JSONObject answer, Function<JSONObject, Object> reader) {
        // optJSONObject gives null for a missing or non-object "data", and the value is then null.
        JSONObject data = answer.optJSONObject("data");
        Object value = data != null ? reader.apply(data) : null;
        // The error is read from the whole answer, so one reply can carry both a value and an
        // error.
        return new BankListResponse(new ResponseWrapper(value), GraphqlError.firstOf(answer));
    }
}
