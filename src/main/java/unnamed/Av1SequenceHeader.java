package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads selected fields from an AV1 sequence header OBU. The remaining bits are skipped in spec
 * order, so every read width must match exactly or all later fields shift.
 */
public final class Av1SequenceHeader {
    public final int seqProfile;
    public final boolean reducedStillPictureHeader;
    public final boolean decoderModelInfoPresent;
    public final boolean initialDisplayDelayPresent;
    public final boolean frameIdNumbersPresent;
    public final boolean enableOrderHint;
    public final boolean enableSuperres;
    public final int decoderModelCount;

    public Av1SequenceHeader(ah2 configRecord) {
        byte obuType = configRecord.a;
        ByteBuffer buffer = configRecord.b;
        boolean subsamplingX = false;
        boolean subsamplingY = true;
        // Rejects any OBU type other than 1.
        jf1.m(obuType == 1);
        int size = buffer.remaining();
        byte[] bytes = new byte[size];
        // Copies through a read-only view, so the caller's buffer position does not move.
        buffer.asReadOnlyBuffer().get(bytes);
        tv bitReader = new tv(size, bytes);
        this.seqProfile = bitReader.g(3);
        // still_picture
        bitReader.n();
        this.reducedStillPictureHeader = bitReader.f();
        if (this.reducedStillPictureHeader) {
            // seq_level_idx
            bitReader.g(5);
            this.decoderModelInfoPresent = false;
            this.initialDisplayDelayPresent = false;
        } else {
            // timing_info_present_flag
            if (bitReader.f()) {
                // Skips 64 bits of timing fields.
                bitReader.o(64);
                // equal_picture_interval: skip an unsigned Exp-Golomb style value
                if (bitReader.f()) {
                    // Counts zero bits up to the first 1, then skips that many value bits.
                    // Example: 0001 then 3 more bits. With 32 or more zeros, no value bits are
                    // skipped.
                    int leadingZeros = 0;
                    while (!bitReader.f()) {
                        leadingZeros++;
                    }
                    if (leadingZeros < 32) {
                        bitReader.o(leadingZeros);
                    }
                }
                this.decoderModelInfoPresent = bitReader.f();
                if (this.decoderModelInfoPresent) {
                    // Skips 47 bits: 5 + 32 + 5 + 5.
                    bitReader.o(47);
                }
            } else {
                this.decoderModelInfoPresent = false;
            }
            this.initialDisplayDelayPresent = bitReader.f();
            int operatingPointsCountMinus1 = bitReader.g(5);
            // Loops operating_points_cnt_minus_1 + 1 times, so 1 to 32 operating points.
            for (int i = 0; i <= operatingPointsCountMinus1; i++) {
                // operating_point_idc
                bitReader.o(12);
                if (i == 0) {
                    // A level above 7 carries one extra bit.
                    if (bitReader.g(5) > 7) {
                        bitReader.f();
                    }
                } else if (bitReader.g(5) > 7) {
                    bitReader.n();
                }
                if (this.decoderModelInfoPresent) {
                    bitReader.n();
                }
                if (this.initialDisplayDelayPresent && bitReader.f()) {
                    if (i == 0) {
                        bitReader.g(4);
                    } else {
                        bitReader.o(4);
                    }
                }
            }
        }
        int frameWidthBitsMinus1 = bitReader.g(4);
        int frameHeightBitsMinus1 = bitReader.g(4);
        // Each size field is minus1 + 1 bits wide. Example: 10 means 11 bits.
        bitReader.o(frameWidthBitsMinus1 + 1);
        bitReader.o(frameHeightBitsMinus1 + 1);
        boolean frameIdNumbersPresent;
        if (!this.reducedStillPictureHeader) {
            frameIdNumbersPresent = bitReader.f();
            this.frameIdNumbersPresent = frameIdNumbersPresent;
        } else {
            this.frameIdNumbersPresent = false;
            frameIdNumbersPresent = false;
        }
        if (frameIdNumbersPresent) {
            bitReader.o(4);
            bitReader.o(3);
        }
        bitReader.o(3);
        // With the reduced header these three fields take fixed values and no bits are read for
        // them.
        if (this.reducedStillPictureHeader) {
            this.enableOrderHint = true;
            this.enableSuperres = true;
            this.decoderModelCount = 0;
        } else {
            bitReader.o(4);
            boolean orderHintEnabled = bitReader.f();
            if (orderHintEnabled) {
                bitReader.o(2);
            }
            boolean screenContentTools;
            if (bitReader.f()) {
                this.enableSuperres = true;
                screenContentTools = true;
            } else {
                screenContentTools = bitReader.f();
                this.enableSuperres = screenContentTools;
            }
            if (screenContentTools) {
                if (bitReader.f()) {
                    this.enableOrderHint = true;
                } else {
                    this.enableOrderHint = bitReader.f();
                }
            } else {
                this.enableOrderHint = true;
            }
            if (orderHintEnabled) {
                // Three bits plus one, so 1 to 8. The value is 0 when the flag read at
                // orderHintEnabled is clear.
                this.decoderModelCount = bitReader.g(3) + 1;
            } else {
                this.decoderModelCount = 0;
            }
        }
        bitReader.o(3);
        // color_config
        boolean highBitdepth = bitReader.f();
        // The extra bit exists only for profile 2 with the high-bitdepth flag set.
        boolean twelveBit = this.seqProfile == 2 && highBitdepth ? bitReader.f() : false;
        // Profile 1 has no monochrome bit.
        boolean monochrome = this.seqProfile != 1 ? bitReader.f() : false;
        byte colorPrimaries;
        byte transferCharacteristics;
        byte matrixCoefficients;
        if (bitReader.f()) {
            colorPrimaries = (byte) bitReader.g(8);
            transferCharacteristics = (byte) bitReader.g(8);
            matrixCoefficients = (byte) bitReader.g(8);
        } else {
            matrixCoefficients = 0;
            colorPrimaries = 0;
            transferCharacteristics = 0;
        }
        if (monochrome) {
            bitReader.n();
        } else if (colorPrimaries != 1 || transferCharacteristics != 13 || matrixCoefficients != 0) {
            bitReader.n();
            int profile = this.seqProfile;
            if (profile == 0) {
                subsamplingX = true;
            } else if (profile == 1) {
                subsamplingY = false;
            } else if (twelveBit) {
                boolean firstFlag = bitReader.f();
                if (firstFlag) {
                    subsamplingX = bitReader.f();
                }
                subsamplingY = subsamplingX;
                subsamplingX = firstFlag;
            } else {
                subsamplingY = false;
                subsamplingX = true;
            }
            if (subsamplingX && subsamplingY) {
                // chroma_sample_position
                bitReader.g(2);
            }
        }
        // Consumes one more color-config bit. Nothing after it is parsed.
        bitReader.n();
    }
}
