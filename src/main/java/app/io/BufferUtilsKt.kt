package app.io

import java.io.EOFException
import okio.Buffer

/**
 * Guess whether the buffer is a UTF-8 file by inspecting the beginning
 * of the file and looking for unicode control chars
 */
fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        val byteCount = this.size.coerceAtMost(64)
        this.copyTo(prefix, 0L, byteCount)

        repeat(16) {
            if (prefix.exhausted()) {
                return true
            }

            // Control characters that are not whitespace, such as NUL, mean false; tab, newline
            // and carriage return pass.
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }

        return true
    } catch (e: EOFException) {
        // An EOFException while reading the prefix gives false instead of propagating.
        return false
    }
}
