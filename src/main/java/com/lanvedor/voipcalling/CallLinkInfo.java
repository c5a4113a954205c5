package com.lanvedor.voipcalling;

/** An edit of a call link: its token, whether it is a video call, and the new start time in seconds. */
public class CallLinkInfo {
    public final String token;
    public final boolean isVideo;
    /**
     * Seconds, not milliseconds; stored as given, without checks.
     */
    public final long startTimeSeconds;

    public CallLinkInfo(String token, boolean isVideo, long startTimeSeconds) {
        this.token = token;
        this.isVideo = isVideo;
        this.startTimeSeconds = startTimeSeconds;
    }
}
