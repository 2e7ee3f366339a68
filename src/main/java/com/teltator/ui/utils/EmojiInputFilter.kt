package com.teltator.ui.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji from typed or pasted text and keeps everything else.
 */
class EmojiInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Returning kept replaces source[start, end), so a paste made only of emoji inserts
        // nothing.
        val kept = StringBuilder()
        var removed = false
        var i = start
        while (i < end) {
            // Walks by code point, not by char, so a surrogate pair is kept or dropped whole and
            // never leaves half a pair behind.
            val codePoint = Character.codePointAt(source, i)
            val length = Character.charCount(codePoint)
            if (isEmoji(codePoint)) {
                removed = true
            } else {
                kept.append(source, i, i + length)
            }
            i += length
        }
        // null tells the view to take the input unchanged.
        return if (removed) kept else null
    }

    /**
     * Pictographs, symbols and flags outside the Basic Multilingual Plane, the BMP symbol blocks
     * emoji come from, and the joiners and selectors that combine them.
     */
    private fun isEmoji(codePoint: Int): Boolean {
        // Any supplementary OTHER_SYMBOL counts, so most pictographs match without each block
        // being listed.
        return (Character.isSupplementaryCodePoint(codePoint) && Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt()) ||
            codePoint in 0x1F1E6..0x1F1FF || // regional indicators (flags)
            codePoint in 0xE0020..0xE007F || // tag characters
            codePoint in 0x2300..0x23FF ||   // miscellaneous technical
            codePoint in 0x2600..0x27BF ||   // miscellaneous symbols, dingbats
            codePoint in 0x2B00..0x2BFF ||   // miscellaneous symbols and arrows
            codePoint == 0x200D ||           // zero width joiner
            codePoint == 0x20E3 ||           // combining enclosing keycap
            codePoint in 0xFE00..0xFE0F      // variation selectors
    }
}
