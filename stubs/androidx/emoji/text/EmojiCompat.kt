// Stand-in for androidx.emoji (not served): hands on to androidx.emoji2's EmojiCompat once that is set up and loaded, else keeps the text as is.
package androidx.emoji.text

import androidx.emoji2.text.EmojiCompat as Emoji2

class EmojiCompat private constructor() {

    fun process(charSequence: CharSequence): CharSequence {
        if (!Emoji2.isConfigured()) return charSequence
        val emoji2 = Emoji2.get()
        return if (emoji2.loadState == Emoji2.LOAD_STATE_SUCCEEDED) emoji2.process(charSequence) ?: charSequence
        else charSequence
    }

    companion object {
        private val INSTANCE = EmojiCompat()

        @JvmStatic
        fun get(): EmojiCompat = INSTANCE
    }
}
