package com.bravitor.iptv

import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The stand-in for the device's video and audio decoders: Robolectric's shadow MediaCodec, set up
 * (as Media3's Robolectric test utilities do) with an H.264 decoder that passes its input through,
 * so ExoPlayer plays the stand-in's video on it. No audio decoder: Robolectric's AudioTrack doesn't
 * play out, so the audio track is left unplayed and the player's own clock runs the position.
 */
object ShadowDecoders {
    fun install() {
        add("video/avc", "c2.bravitor.avc.decoder", MediaFormat.createVideoFormat("video/avc", 1920, 1080),
            CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel51 })
    }

    private fun add(mime: String, name: String, format: MediaFormat, level: CodecProfileLevel) {
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(false)
            .setProfileLevels(arrayOf(level)).setColorFormats(intArrayOf(0x7f420888)).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(caps).build())
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(100_000, 100_000) { input, output -> output.put(input) })
    }
}
