package X;

import com.lanvedor.protocol.SetGroupDescriptionProtocolHelper;

import java.io.IOException;

/**
 * The server's answer to one set-description request: it resumes the waiting send with a Result
 * holding the new description id, or a Failure with the server's error code.
 */
public class SetDescriptionResponseHandler {
    public final GroupJid group;
    public final SetGroupDescriptionProtocolHelper helper;
    public final _1cy continuation;

    public SetDescriptionResponseHandler(GroupJid group, SetGroupDescriptionProtocolHelper helper, _1cy continuation) {
        this.group = group;
        this.helper = helper;
        this.continuation = continuation;
    }

    /** The server accepted the description under newId (null when it was cleared). */
    public void onSuccess(String newId) {
        // The id is wrapped in a Result before resuming. Only one of onSuccess or onError should
        // run per request.
        continuation.resumeWith(new Result(newId));
    }

    /** The server refused the request with code. */
    public void onError(int code) {
        IOException error = new IOException("setting the description of " + group + " failed with " + code);
        // The failure is also wrapped in a Result, so the send always resumes with a Result. The
        // IOException message names the group and the server's code.
        continuation.resumeWith(new Result(new Failure(error, code)));
    }
}
