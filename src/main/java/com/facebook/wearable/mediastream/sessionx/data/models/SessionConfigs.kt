/*
 * Groups mutable session settings and nests video, audio and frame-rate ABR configs, each built by
 * its default constructor for every new instance.
 */
package com.facebook.wearable.mediastream.sessionx.data.models

import common.DataModel

/**
 * Every property is a var with a default, so callers can create one bare and assign fields later;
 * inactivtiyTimerSec defaults to 20 * 60 = 1200 seconds; copy() shares the nested config objects.
 */
data class SessionConfigs(
    var appPlatformType: Int = 0,
    var configAppType: Int = 5,
    var controlChannelTransport: Int = 1,
    var doffCheckEnabled: Boolean = false,
    var inactivtiyTimerSec: Int = 20 * 60,
    var allowFrameCapture: Boolean = true,
    var allowOcrStreaming: Boolean = false,
    var applicationNameType: String = "",
    var streamModeType: Int = 1,
    var videoConfig: VideoConfig = VideoConfig(),
    var audioConfig: AudioConfig = AudioConfig(),
    var frameRateABRConfig: FrameRateABRConfig = FrameRateABRConfig(),
    var minSNFirmware: String = "",
    var minHNFirmware: String = "",
    var minMakoFirmware: String = ""
):DataModel()
