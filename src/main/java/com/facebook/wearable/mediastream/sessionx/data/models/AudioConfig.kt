/*
 * Immutable audio settings; defaults give 96000 bps at 48000 Hz over two channels.
 */
package com.facebook.wearable.mediastream.sessionx.data.models

import common.DataModel

data class AudioConfig(
    val codec: Int = 1,
    val sampleRateHz: Long = 48000L,
    val bitrateBps: Long = 96000L,
    val numChannels: Int = 2
):DataModel()
