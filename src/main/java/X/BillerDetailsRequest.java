package X;

import com.facebook.graphql.calls.GraphQlCallInput;
import java.util.function.Function;
import org.json.JSONObject;

/** The bill payments request for one biller's details, run as a suspend call. */
public class BillerDetailsRequest extends BankListRequest {
    /**
     * Adds nothing to BankListRequest: client, params, operation name and reader pass through
     * unchanged.
     */
    public BillerDetailsRequest(GraphQLClient client, GraphQlCallInput params, String operationName,
            Function<JSONObject, Object> reader) {
        super(client, params, operationName, reader);
    }
}
