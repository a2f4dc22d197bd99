/*
 * Parses the payload of a type-1 OBU bit by bit, following the AV1 sequence header layout. It
 * keeps a handful of the values it meets in public final fields. The constructor copies the
 * payload into a byte array and walks it once with a ParsableBitArray. Most fields are skipped, or
 * read only to move the position forward, because later fields sit at offsets that depend on
 * earlier flags. A reduced still-picture header skips the timing and operating-point sections and
 * fixes several fields to constants.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.container.ObuParser.Obu;
import java.nio.ByteBuffer;

public final class Av1SequenceHeader {
    public final int seqProfile;
    public final boolean reducedStillPictureHeader;
    public final boolean decoderModelInfoPresent;
    public final boolean initialDisplayDelayPresent;
    public final boolean frameIdNumbersPresent;
    public final boolean enableOrderHint;
    public final boolean enableSuperres;
    /**
     * Holds a 3-bit value plus one, read after the screen-content bits, so it ranges 1 to 8. It is
     * 0 when the order-hint flag is clear or the header is reduced.
     */
    public final int decoderModelCount;

    public Av1SequenceHeader(Obu configRecord) {
        int obuType = configRecord.type;
        ByteBuffer buffer = configRecord.payload;
        // The subsampling branches rely on these starting values: profile 0 sets only subsamplingX
        // and leaves subsamplingY true, and profile 1 clears only subsamplingY and leaves
        // subsamplingX false.
        boolean subsamplingX = false;
        boolean subsamplingY = true;
        // Throws IllegalArgumentException for any OBU type other than 1, before any bit is read.
        Assertions.checkArgument(obuType == 1);
        int size = buffer.remaining();
        byte[] bytes = new byte[size];
        // Reading through a read-only duplicate leaves the position of the caller's buffer
        // unchanged.
        buffer.asReadOnlyBuffer().get(bytes);
        ParsableBitArray bitReader = new ParsableBitArray(bytes, size);
        // The 3-bit profile decides later which color bits exist.
        this.seqProfile = bitReader.readBits(3);
        // still_picture
        bitReader.skipBit();
        this.reducedStillPictureHeader = bitReader.readBit();
        if (this.reducedStillPictureHeader) {
            // seq_level_idx
            bitReader.readBits(5);
            this.decoderModelInfoPresent = false;
            this.initialDisplayDelayPresent = false;
        } else {
            // timing_info_present_flag
            int bufferDelayLength = 0;
            if (bitReader.readBit()) {
                // Skips the two 32-bit timing values.
                bitReader.skipBits(64);
                // equal_picture_interval: skip an unsigned Exp-Golomb style value
                if (bitReader.readBit()) {
                    // Counts zero bits up to the first one bit, then skips that many value bits.
                    // For bits 0 0 1 x y, leadingZeros is 2 and x y are skipped. At 32 or more
                    // zeros nothing more is skipped.
                    int leadingZeros = 0;
                    while (!bitReader.readBit()) {
                        leadingZeros++;
                    }
                    if (leadingZeros < 32) {
                        bitReader.skipBits(leadingZeros);
                    }
                }
                this.decoderModelInfoPresent = bitReader.readBit();
                if (this.decoderModelInfoPresent) {
                    // Reads the 5-bit buffer delay length, then skips 42 bits: 32 + 5 + 5.
                    bufferDelayLength = bitReader.readBits(5) + 1;
                    bitReader.skipBits(42);
                }
            } else {
                this.decoderModelInfoPresent = false;
            }
            this.initialDisplayDelayPresent = bitReader.readBit();
            // The count is stored minus one, so a value of 0 still processes one operating point.
            int operatingPointsCountMinus1 = bitReader.readBits(5);
            for (int i = 0; i <= operatingPointsCountMinus1; i++) {
                // operating_point_idc
                bitReader.skipBits(12);
                if (i == 0) {
                    // A level above 7 is followed by one extra bit, consumed here.
                    if (bitReader.readBits(5) > 7) {
                        bitReader.readBit();
                    }
                } else if (bitReader.readBits(5) > 7) {
                    bitReader.skipBit();
                }
                if (this.decoderModelInfoPresent && bitReader.readBit()) {
                    // Skips two fields of bufferDelayLength bits and one flag bit. A 5-bit value
                    // of 9 gives a length of 10, so 2 * 10 + 1 = 21 bits are skipped.
                    bitReader.skipBits(2 * bufferDelayLength + 1);
                }
                if (this.initialDisplayDelayPresent && bitReader.readBit()) {
                    if (i == 0) {
                        bitReader.readBits(4);
                    } else {
                        bitReader.skipBits(4);
                    }
                }
            }
        }
        // Each dimension is stored in its declared bit count plus one. With frameWidthBitsMinus1 =
        // 10, the width takes 11 bits.
        int frameWidthBitsMinus1 = bitReader.readBits(4);
        int frameHeightBitsMinus1 = bitReader.readBits(4);
        bitReader.skipBits(frameWidthBitsMinus1 + 1);
        bitReader.skipBits(frameHeightBitsMinus1 + 1);
        boolean frameIdNumbersPresent;
        // The frame-id flag exists only in the full header, and the local copy drives the skip
        // below.
        if (!this.reducedStillPictureHeader) {
            frameIdNumbersPresent = bitReader.readBit();
            this.frameIdNumbersPresent = frameIdNumbersPresent;
        } else {
            this.frameIdNumbersPresent = false;
            frameIdNumbersPresent = false;
        }
        if (frameIdNumbersPresent) {
            // Skips the two frame-id length fields, 4 and 3 bits wide.
            bitReader.skipBits(4);
            bitReader.skipBits(3);
        }
        bitReader.skipBits(3);
        // The reduced form reads nothing more here: it fixes both flags true and the count at 0.
        if (this.reducedStillPictureHeader) {
            this.enableOrderHint = true;
            this.enableSuperres = true;
            this.decoderModelCount = 0;
        } else {
            bitReader.skipBits(4);
            boolean orderHintEnabled = bitReader.readBit();
            // Two more bits follow only when the order-hint flag is set.
            if (orderHintEnabled) {
                bitReader.skipBits(2);
            }
            boolean screenContentTools;
            // A set first bit means no second bit is read, and both enableSuperres and the local
            // flag become true. Otherwise the next bit supplies both.
            if (bitReader.readBit()) {
                this.enableSuperres = true;
                screenContentTools = true;
            } else {
                screenContentTools = bitReader.readBit();
                this.enableSuperres = screenContentTools;
            }
            // The same shape again, read only when the previous result is true. A set bit gives
            // true directly, otherwise one more bit is the value. When the previous result is
            // false, nothing is read and the field is true.
            if (screenContentTools) {
                if (bitReader.readBit()) {
                    this.enableOrderHint = true;
                } else {
                    this.enableOrderHint = bitReader.readBit();
                }
            } else {
                this.enableOrderHint = true;
            }
            if (orderHintEnabled) {
                this.decoderModelCount = bitReader.readBits(3) + 1;
            } else {
                this.decoderModelCount = 0;
            }
        }
        // Skips the three single-bit flags that close the tool section.
        bitReader.skipBits(3);
        // color_config
        boolean highBitdepth = bitReader.readBit();
        // The twelve-bit flag exists only for profile 2 with high bit depth. Monochrome is read
        // for every profile except 1.
        boolean twelveBit = this.seqProfile == 2 && highBitdepth ? bitReader.readBit() : false;
        boolean monochrome = this.seqProfile != 1 ? bitReader.readBit() : false;
        byte colorPrimaries;
        byte transferCharacteristics;
        byte matrixCoefficients;
        // With the description flag clear, all three color values default to 0.
        if (bitReader.readBit()) {
            colorPrimaries = (byte) bitReader.readBits(8);
            transferCharacteristics = (byte) bitReader.readBits(8);
            matrixCoefficients = (byte) bitReader.readBits(8);
        } else {
            matrixCoefficients = 0;
            colorPrimaries = 0;
            transferCharacteristics = 0;
        }
        if (monochrome) {
            bitReader.skipBit();
        } else if (colorPrimaries != 1 || transferCharacteristics != 13 || matrixCoefficients != 0) {
            bitReader.skipBit();
            int profile = this.seqProfile;
            if (profile == 0) {
                subsamplingX = true;
            } else if (profile == 1) {
                subsamplingY = false;
            } else if (twelveBit) {
                // The second bit is read only when the first is set. subsamplingX briefly holds it
                // so it can move into subsamplingY. When the first bit is clear, subsamplingY
                // takes the false starting value.
                boolean firstFlag = bitReader.readBit();
                if (firstFlag) {
                    subsamplingX = bitReader.readBit();
                }
                subsamplingY = subsamplingX;
                subsamplingX = firstFlag;
            } else {
                subsamplingY = false;
                subsamplingX = true;
            }
            // Two more bits follow only when both directions are subsampled, as in profile 0.
            if (subsamplingX && subsamplingY) {
                // chroma_sample_position
                bitReader.readBits(2);
            }
        }
        // Consumes the last flag of the color section.
        bitReader.skipBit();
    }
}
