package X;

import com.facebook.graphql.calls.GraphQlCallInput;
import java.util.function.Function;
import org.json.JSONObject;

/** A payments GraphQL request run as a suspend call, whose answer's data is read by a reader. */
public class BankListRequest extends GraphqlRequest {
    public final Function<JSONObject, Object> reader;

    public BankListRequest(GraphQLClient client, GraphQlCallInput params, String operationName,
            Function<JSONObject, Object> reader) {
        // No response class: the answer comes as JSON and the reader picks the value out of it.
        super(params, null, operationName);
        // client is set after super, so the base constructor cannot use it.
        this.client = client;
        this.reader = reader;
    }

    @Override
    public Object readData(JSONObject data) {
        // Takes the answer's data object; whatever the reader returns, null included, is the
        // request's value.
        return reader.apply(data);
    }
}
