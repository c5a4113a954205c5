package com.facebook.wearable.mediastream.sessionx.data.models;

import common.DataModel;

/** The adaptive frame-rate settings of a media-stream session: whether it adapts, and between which rates. */
public final class FrameRateABRConfig extends DataModel {
    /**
     * Disabled by default. The default range is 15 to 30.
     */
    public boolean enabled = false;
    public int minFrameRate = 15;
    public int maxFrameRate = 30;
}
