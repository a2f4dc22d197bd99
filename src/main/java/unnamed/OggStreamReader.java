/*
 * Consumes header packets in order, keeping state in vorbisInfo and oggSeeker between calls. The
 * first packet builds the stream setup and an audio/ogg format. A packet whose first byte has low
 * seven bits equal to 3 adds a seek table and builds a seek map. A packet whose first byte is -1
 * attaches that map. A full resetState clears both fields, so the next packet is again taken as
 * setup.
 */
package unnamed;

import java.util.Arrays;

public final class OggStreamReader extends BaseExtractor {
    public VorbisSetup vorbisInfo;
    public OggSeekMap oggSeeker;

    @Override
    public final boolean parseHeaderPacket(to2 packet, long position, TaggedHolder taggedHolder) {
        byte[] data = packet.bytes;
        VorbisSetup vorbisSetup = this.vorbisInfo;
        // After construction or a full reset, the first packet is always treated as the setup
        // packet.
        if (vorbisSetup == null) {
            VorbisSetup vorbisSetup2 = new VorbisSetup(17, data);
            this.vorbisInfo = vorbisSetup2;
            // Only bytes from offset 9 up to the packet size are passed to buildFormat.
            FormatBuilder formatBuilder = vorbisSetup2.buildFormat(Arrays.copyOfRange(data, 9, packet.size), null).toBuilder();
            formatBuilder.mimeType = x82.normalize("audio/ogg");
            taggedHolder.format = new SampleTrackOutput(formatBuilder);
            return true;
        }
        if ((data[0] & 127) == 3) {
            SeekPointTable seekTable = ComposeScreenHelpers.parseChunkIndex(packet);
            VorbisSetup vorbisSetup3 = this.vorbisInfo;
            // The setup is rebuilt with every earlier field copied and only the seek table
            // replaced.
            VorbisSetup vorbisSetup4 = new VorbisSetup(vorbisSetup3.minBlockSamples, vorbisSetup3.maxBlockSamples, vorbisSetup3.minFrameBytes, vorbisSetup3.maxFrameBytes, vorbisSetup3.sampleRateHz, vorbisSetup3.channelCount, vorbisSetup3.bitDepth, vorbisSetup3.sampleCount, seekTable, vorbisSetup3.tags);
            this.vorbisInfo = vorbisSetup4;
            OggSeekMap oggSeekMap = new OggSeekMap();
            oggSeekMap.streamInfo = vorbisSetup4;
            oggSeekMap.seekPoints = seekTable;
            // -1 marks the start position and the seek target as unset until the packet with first
            // byte -1 supplies the position.
            oggSeekMap.startPosition = -1L;
            oggSeekMap.seekTarget = -1L;
            this.oggSeeker = oggSeekMap;
            return true;
        }
        if (data[0] == -1) {
            OggSeekMap oggSeekMap2 = this.oggSeeker;
            if (oggSeekMap2 != null) {
                oggSeekMap2.startPosition = position;
                taggedHolder.seeker = oggSeekMap2;
            }
            ((SampleTrackOutput) taggedHolder.format).getClass();
            // This is the only path that returns false.
            return false;
        }
        // Packets of any other kind change no state.
        return true;
    }

    @Override
    public final void resetState(boolean full) {
        super.resetState(full);
        if (full) {
            this.vorbisInfo = null;
            this.oggSeeker = null;
        }
    }
}
