/*
 * Tokenizes JSON text held in a String by moving an integer position over it. The value -1 marks
 * an exhausted or failed read for expectChar, skipWhitespace and isValueStart. peekTokenKind both
 * classifies and consumes the next non-whitespace character, so consumeKeyword saves and restores
 * the position around its reads. readString returns a quoted value as a plain substring unless a
 * backslash sends it to readEscapedString.
 */
package unnamed

open class JsonLenientReader(@JvmField val input: String) : BaseJsonLexer() {

    final override val source: CharSequence
        get() = this.input

    final override fun consumeKeyword(keyword: String, lenient: Boolean): String? {
        val startingPosition = this.position
        try {
            // Works as lookahead. The next token must be kind 6 with a literal equal to keyword,
            // and the token after it must be kind 5; then that second literal is returned. Any
            // other shape yields null.
            return if (peekTokenKind() == 6.toByte() && this.readLiteral(lenient) == keyword) {
                cachedToken = null
                if (peekTokenKind() == 5.toByte()) {
                    this.readLiteral(lenient)
                } else {
                    null
                }
            } else {
                null
            }
        } finally {
            // The saved position is restored and cachedToken cleared on every exit, exceptions
            // included, so the reads above never advance the reader.
            this.position = startingPosition
            cachedToken = null
        }
    }

    final override fun readString(): String {
        this.expectChar('"')
        val start = this.position
        // The first quote after the opening one ends the fast path. A backslash before it means
        // that quote may be escaped, so decoding moves to readEscapedString from the first
        // backslash.
        val closingQuote = input.indexOf('"', startIndex = start)
        return if (closingQuote != -1) {
            for (i in start until closingQuote) {
                if (input[i] == '\\') {
                    return this.readEscapedString(input, this.position, i)
                }
            }
            // With no escapes the value is the raw substring, and the position moves past the
            // closing quote.
            this.position = closingQuote + 1
            input.substring(start, closingQuote)
        } else {
            this.skipRemainder()
            // The message shows the character at the position left by skipRemainder, or "EOF" when
            // that position is the input length or -1.
            val current = this.position
            fail(
                "Expected quotation mark '\"', but had '${
                    if (current != input.length && current >= 0) {
                        input[current].toString()
                    } else {
                        "EOF"
                    }
                }' instead",
                current
            )
        }
    }

    override fun peekTokenKind(): Byte {
        val length = this.input.length
        var index = this.position

        // Stops at the first non-whitespace character and moves the position one past it, so that
        // character is consumed. If only whitespace remains, the position lands on the input
        // length and 10 is returned.
        while (index != -1 && index < length) {
            val charAtIndex = index + 1
            when (val ch = this.input[index]) {
                '\t', '\n', '\r', ' ' -> {
                    index = charAtIndex
                }
                else -> {
                    this.position = charAtIndex
                    return TokenUtils.charToByte(ch)
                }
            }
        }
        this.position = length
        return 10
    }

    override fun expectChar(expected: Char) {
        var index = this.position
        if (index == -1) {
            this.throwExpected(expected)
        }
        // A matching character is consumed. A different character is also consumed before
        // throwExpected is called. Running out of input sets the position to -1.
        while (index < this.input.length) {
            val charAtIndex = index + 1
            when (this.input[index]) {
                '\t', '\n', '\r', ' ' -> {
                    index = charAtIndex
                }
                expected -> {
                    this.position = charAtIndex
                    return
                }
                else -> {
                    this.position = charAtIndex
                    this.throwExpected(expected)
                }
            }
        }
        this.position = -1
        this.throwExpected(expected)
    }

    override fun skipWhitespace(): Int {
        var index = this.position
        if (index == -1) {
            return index
        }
        while (index < this.input.length) {
            when (this.input[index]) {
                '\t', '\n', '\r', ' ' -> index++
                else -> break
            }
        }
        this.position = index
        return index
    }

    final override fun checkIndex(index: Int): Int {
        // Maps an index at or past the end to -1; for example, 5 on a 5-character input gives -1.
        return if (index < this.input.length) index else -1
    }

    override fun isValueStart(): Boolean {
        // Unlike peekTokenKind, this leaves the position on the first non-whitespace character
        // rather than after it, so the next read still sees that character.
        var index = this.position
        if (index == -1) {
            return false
        }
        while (index < input.length) {
            val ch = input[index]
            when (ch) {
                '\t', '\n', '\r', ' ' -> index++
                else -> {
                    this.position = index
                    return BaseJsonLexer.isValueStartChar(ch)
                }
            }
        }
        this.position = index
        return false
    }
}
