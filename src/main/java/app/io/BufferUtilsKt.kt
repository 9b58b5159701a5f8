package app.io

import java.io.EOFException
import nb.m_2
import va.u_2

/**
 * Guess whether the buffer is a UTF-8 file by inspecting the beginning
 * of the file and looking for unicode control chars
 */
fun m_2.isProbablyUtf8(): Boolean {
    try {
        val prefix = m_2()
        val byteCount = u_2.C(this.O1(), 64)
        this.G(prefix, 0L, byteCount)

        repeat(16) {
            if (prefix.V()) {
                return true
            }

            // Control characters that are not whitespace, such as NUL, mean false; tab, newline
            // and carriage return pass.
            val codePoint = prefix.R0()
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
