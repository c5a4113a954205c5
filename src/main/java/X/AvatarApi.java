package X;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import kotlin.coroutines.CoroutineContext;

/**
 * The avatar service's client: its requests run on requestExecutor; configQuery asks the server
 * for the user's avatar config and returns the reply's JSON object.
 */
public class AvatarApi {
    public final RequestExecutor requestExecutor;
    /**
     * When configQuery runs through requestExecutor, anything it throws comes out of the
     * Deferred's await.
     */
    public final Callable<JSONObject> configQuery;

    public AvatarApi(RequestExecutor requestExecutor, Callable<JSONObject> configQuery) {
        this.requestExecutor = requestExecutor;
        this.configQuery = configQuery;
    }

    /** Runs requests off the caller's thread, each as a Deferred of its reply. */
    public static class RequestExecutor {
        private final kotlinx.coroutines.CoroutineScope scope;
        private final CoroutineContext context;

        public RequestExecutor(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context) {
            this.scope = scope;
            this.context = context;
        }

        /** Starts the task; its result (or its exception) comes out of the Deferred's await. */
        public Deferred submit(Callable<?> task) {
            // The task runs inside the block; its return value becomes the Deferred's result.
            return ContextSwitcher.async(0, context, (Function2) (ignoredScope, continuation) -> {
                try {
                    return task.call();
                } catch (Exception e) {
                    // Rethrown as it is, so that the caller can tell an IOException from others.
                    throw RequestExecutor.<RuntimeException>rethrow(e);
                }
            }, scope);
        }

        @SuppressWarnings("unchecked")
        private static <E extends Exception> E rethrow(Exception e) throws E {
            throw (E) e;
        }
    }
}
