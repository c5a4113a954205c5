package com.facebook.wearable.mediastream.sessionx.data.models;

import common.DataModel;

/** The video part of a media-stream session's configuration: codec, frame size, frame rate and bitrate. */
public final class VideoConfig extends DataModel {
    public int codec = 1;
    /**
     * The defaults give a frame taller than it is wide, 720 by 1280.
     */
    public int width = 720;
    public int height = 1280;
    public int frameRate = 30;
    public long bitrateBps = 2_000_000L;
}
