package unnamed

import java.security.MessageDigest

/** Stable short keys for stream URLs (kind 5: the first 16 hex digits of the URL's SHA-1). */
class KeyEncoder(private val kind: Byte) {
    fun encode(text: String): String =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }.take(16)
}
