package com.facebook.wearable.mediastream.sessionx.data.models

import common.DataModel
import java.nio.ByteBuffer

/**
 * Data class representing video frame data
 */
data class FrameData(
    val buffer: ByteBuffer,
    val presentationTimeUs: Long,
    val isIDRSlice: Boolean
):DataModel()
