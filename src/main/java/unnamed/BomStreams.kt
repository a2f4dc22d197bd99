/*
 * Strips a leading UTF-8 byte-order mark from an input stream.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.InputStream

object BomStreams {
    /** The stream without a leading UTF-8 byte-order mark. */
    fun strip(stream: InputStream): InputStream {
        val input = BufferedInputStream(stream, 65536)
        input.mark(3)
        val head = ByteArray(3)
        val read = input.readNBytes(head, 0, 3)
        // Fewer than three bytes or any mismatch rewinds to the mark, so a two-byte stream comes
        // back whole.
        if (read < 3 || head[0] != 0xEF.toByte() || head[1] != 0xBB.toByte() || head[2] != 0xBF.toByte()) {
            input.reset()
        }
        return input
    }
}
