/*
 * Scans an image file box by box until it finds the box with the type tested below, then hands all
 * later parsing to an AtomParser that reads through a MotionPhotoMetadata wrapper built with the
 * offset recorded there. read runs a state machine: state 0 reads a box header, 1 skips the box
 * body, 2 opens one track and probes the embedded data, 3 delegates to the parser, and 4 reports
 * end of input. init must supply output before read reaches the end or that box. seek(0) restarts
 * scanning, and other seeks are passed on only in state 3.
 */
package unnamed;

import java.io.IOException;

public final class HeicExtractor implements Extractor {
    public int atomType;
    public AtomParser parser;
    public MotionPhotoMetadata chunkReader;
    /**
     * Stays -1 until the box is found, then holds the offset used to build each wrapper and to
     * shift seek positions returned by the parser.
     */
    public long sampleOffset = -1L;
    public ExtractorOutput output;
    /**
     * Sized for an 8-byte box header plus an 8-byte extended size.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(16);
    /**
     * Header bytes consumed for the current box: 0 means no header has been read yet, 8 is a
     * normal header, and 16 is a header with an extended size.
     */
    public int headerBytes;
    public long atomLength;
    /**
     * Current read state, from 0 to 4 as described in the file overview.
     */
    public byte state;
    /**
     * The input the current wrapper was built for. State 3 rebuilds the wrapper when a different
     * input object arrives.
     */
    public ExtractorInput input;

    @Override
    public final void release() {
        final AtomParser parser = this.parser;
        if (parser != null) {
            parser.getClass();
            this.parser = null;
        }
    }

    @Override
    public final boolean sniff(final InputReader extractorInput) throws IOException {
        return ComposeScreenHelpers.findBoxInFile((ExtractorInput)extractorInput, true);
    }

    @Override
    public final int read(final InputReader chunkReader, final PositionHolder positionHolder) throws IOException {
        while (true) {
            switch (this.state) {
                default: {
                    Assertions.unreachable();
                    return 0;
                }
                case 4: {
                    return -1;
                }
                case 0: {
                    if (this.headerBytes == 0) {
                        // When this returns false at the end of input, the box was never found.
                        // Output is finished with an unseekable map, and every later read returns
                        // -1.
                        if (!((ExtractorInput)chunkReader).readFully(this.scratch.data, 0, 8, true)) {
                            final ExtractorOutput output = this.output;
                            output.getClass();
                            output.endTracks();
                            this.output.setSeekMap(new UnseekableMap(-9223372036854775807L));
                            this.state = 4;
                            return -1;
                        }
                        this.headerBytes = 8;
                        this.scratch.setPosition(0);
                        // The unsigned 32-bit size includes the header itself.
                        this.atomLength = this.scratch.readUnsignedInt();
                        this.atomType = this.scratch.readInt();
                    }
                    // A size of 1 means a 64-bit size follows in the next 8 bytes. These are read
                    // into scratch at offset 8, where its position already points, so headerBytes
                    // becomes 16.
                    if (this.atomLength == 1L) {
                        ((ExtractorInput)chunkReader).readFully(this.scratch.data, 8, 8, false);
                        this.headerBytes += 8;
                        this.atomLength = this.scratch.readUnsignedLongToLong();
                    }
                    // 1836086884 is the "mpvd" box type.
                    if (this.atomType != 1836086884) {
                        this.state = 1;
                        break;
                    }
                    final long length = ((ExtractorInput)chunkReader).length;
                    this.sampleOffset = length;
                    final int headerBytes = this.headerBytes;
                    // The box start is the value minus headerBytes, and the payload length is
                    // atomLength minus headerBytes. For example, atomLength 5016 with a 16-byte
                    // header gives a payload of 5000.
                    final SingleSeekMap part = new SingleSeekMap(0L, length - headerBytes, -9223372036854775807L, length, this.atomLength - headerBytes);
                    final ExtractorOutput output2 = this.output;
                    output2.getClass();
                    // Opens one track whose format carries the normalized image/heic container
                    // type and the single seek-map part as metadata.
                    final TrackOutput track = output2.track(1024, 4);
                    final FormatBuilder builder = new FormatBuilder();
                    builder.containerMimeType = MimeTypes.normalize("image/heic");
                    builder.metadata = new FormatParts(new FormatPart[] { part });
                    StringFormatter.outputFormat(builder, track);
                    this.state = 2;
                    break;
                }
                // Skips the body of a non-matching box and returns to reading the next header. For
                // example, atomLength 24 with an 8-byte header skips 16 bytes.
                case 1: {
                    ((ExtractorInput)chunkReader).skipFully((int)(this.atomLength - this.headerBytes), false);
                    this.headerBytes = 0;
                    this.state = 0;
                    break;
                }
                case 2: {
                    // The parser is created once and reused. seek(0) and release drop it, so it is
                    // rebuilt here after either.
                    if (this.parser == null) {
                        this.parser = new AtomParser(Factories.CHUNK, 8);
                    }
                    this.chunkReader = new MotionPhotoMetadata((ExtractorInput)chunkReader, this.sampleOffset);
                    // Probing happens through the wrapper built with sampleOffset. If the probe
                    // fails, output is closed exactly as it is at the end of input.
                    if (this.parser.probe(this.chunkReader)) {
                        final AtomParser parser = this.parser;
                        final long sampleOffset = this.sampleOffset;
                        final ExtractorOutput output3 = this.output;
                        output3.getClass();
                        parser.addSample(new MotionPhotoMetadata((byte)5, sampleOffset, output3));
                        this.state = 3;
                        break;
                    }
                    final ExtractorOutput output4 = this.output;
                    output4.getClass();
                    output4.endTracks();
                    this.output.setSeekMap(new UnseekableMap(-9223372036854775807L));
                    this.state = 4;
                    break;
                }
                case 3: {
                    // The wrapper is rebuilt when none exists or the caller passes a different
                    // input object, so it always reads the current input.
                    if (this.chunkReader == null || chunkReader != this.input) {
                        this.input = (ExtractorInput)chunkReader;
                        this.chunkReader = new MotionPhotoMetadata(this.input, this.sampleOffset);
                    }
                    final AtomParser parser2 = this.parser;
                    parser2.getClass();
                    final int read = parser2.read(this.chunkReader, positionHolder);
                    // A result of 1 has its requested position shifted by sampleOffset, the same
                    // offset the wrapper was built with.
                    if (read == 1) {
                        positionHolder.position += this.sampleOffset;
                    }
                    return read;
                }
            }
        }
    }

    @Override
    public final void seek(final long n, final long n2) {
        // Seeking to 0 restarts the box scan from a clean state and forgets the found offset and
        // the parser.
        if (n == 0L) {
            final byte state = 0;
            this.headerBytes = state;
            this.state = (byte)(byte)state;
            this.sampleOffset = -1L;
            if (this.parser != null) {
                this.parser = null;
            }
        }
        else if (this.state == 3) {
            final AtomParser parser = this.parser;
            parser.getClass();
            parser.seek(n, n2);
        }
    }

    @Override
    public final void init(final ExtractorOutput output) {
        this.output = output;
    }
}
