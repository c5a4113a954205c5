package X;

import java.util.concurrent.Callable;

/** One request of the avatar API run on its executor; kind 0 fetches the user's avatar config. */
public final class AvatarFetchTask implements Callable<Object> {
    private final AvatarApi api;
    private final int kind;

    public AvatarFetchTask(AvatarApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        // Only kind 0 is known; any other kind fails the task with IllegalArgumentException.
        if (kind == 0) {
            // The config query's JSON is wrapped, so callers get an AvatarResponse rather than raw
            // JSON.
            return new AvatarResponse(api.configQuery.call());
        }
        throw new IllegalArgumentException("unknown avatar request " + kind);
    }
}
