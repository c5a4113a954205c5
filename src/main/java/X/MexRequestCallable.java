/*
 * Runs a prepared MEX request synchronously. It executes the call name and variables on the
 * NetworkConnection from ServiceLocator, logs the outcome when the builder is loggable, and wraps
 * a JSON answer in a MexResponse; every other outcome is thrown as an IOException.
 */
package X;

import com.lanvedor.util.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.Callable;

/** Sends a prepared MEX request over the program's GraphQL connection and gives its answer (blocking). */
public final class MexRequestCallable implements Callable<MexResponse> {
    public final MexRequestBuilder builder;

    public MexRequestCallable(MexRequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public MexResponse call() throws IOException {
        MexRequest request = builder.request;
        NetworkResult result = ServiceLocator.get(NetworkConnection.class).execute(request.getCallName(), request.variables);
        if (builder.loggable) {
            Log.i("MexRequest/" + request.getCallName() + " " + (result instanceof Success ? "answered" : "failed"));
        }
        // A Success whose data is not a JSONObject is treated as a failure too.
        if (!(result instanceof Success) || !(((Success) result).data instanceof JSONObject)) {
            Failure failure = result instanceof Failure ? (Failure) result : null;
            // A Failure carrying an IOException rethrows that same exception; any other case gets
            // a new IOException naming the call.
            throw failure != null && failure.exception instanceof IOException ? (IOException) failure.exception
                    : new IOException(request.getCallName() + " got no answer");
        }
        GraphqlClient client = (GraphqlClient) ServiceLocator.get(33577);
        // The method reference binds this client now, and endpoint ids are looked up only when the
        // resolver is asked.
        return new MexResponse(request, (JSONObject) ((Success) result).data, client::getEndpointId);
    }
}
