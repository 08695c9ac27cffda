/*
 * Splits a layout pattern string into a list of Token objects with a character-driven state
 * machine. tokenize reads the pattern one character at a time from position, dispatches on the
 * current state, and calls flushBuffer to turn accumulated text into typed tokens whenever a
 * delimiter changes the state. state and position are public, and the tokenizer passes itself to
 * OptionTokenizer, so both classes can reach them. position is never reset, so only the first call
 * to tokenize scans the pattern.
 */
package unnamed;

import ch.qos.logback.core.pattern.parser.OptionTokenizer;
import ch.qos.logback.core.pattern.util.IEscapeUtil;
import ch.qos.logback.core.pattern.util.RestrictedEscapeUtil;
import ch.qos.logback.core.spi.ScanException;

import java.util.ArrayList;

public final class PatternTokenizer {
    public final String pattern;
    public final int patternLength;
    /**
     * Applied to the character after a backslash; the set of escapable characters passed to it
     * depends on the state.
     */
    public final IEscapeUtil escapeUtil;
    // 1 literal, 2 format modifier, 3 keyword, 4 option, 5 right parenthesis
    public int state = 1;
    public int position = 0;

    public PatternTokenizer(String pattern, IEscapeUtil escapeUtil) {
        new RestrictedEscapeUtil();
        // A null or empty pattern is reported through ErrorReporter2, and construction then fails
        // with the NullPointerException raised by throw null.
        if (pattern == null || pattern.length() == 0) {
            ErrorReporter2.error("null or empty pattern string not allowed");
            throw null;
        }
        this.pattern = pattern;
        this.patternLength = pattern.length();
        this.escapeUtil = escapeUtil;
    }

    /**
     * Emits the buffered text as one token of tokenType and empties the buffer so the next token
     * starts fresh. An empty buffer adds nothing, so back-to-back delimiters produce no empty
     * tokens. For example, a buffer holding abc with type 1000 becomes Token(1000, "abc") and the
     * buffer length becomes 0.
     */
    public static void flushBuffer(
            int tokenType, StringBuffer buffer, ArrayList<Token> tokens) {
        if (buffer.length() > 0) {
            tokens.add(new Token(tokenType, buffer.toString()));
            buffer.setLength(0);
        }
    }

    public final ArrayList tokenize() throws ScanException {
        ArrayList<Token> tokens = new ArrayList();
        StringBuffer buffer = new StringBuffer();
        while (this.position < this.patternLength) {
            String pattern = this.pattern;
            // position is advanced before dispatch, so at a backslash it already points at the
            // following character.
            char c = pattern.charAt(this.position);
            this.position++;
            // ErrorUtils.classify maps the stored state number to one of the case labels below.
            switch (ErrorUtils.classify(this.state)) {
                case 0:
                    switch (c) {
                        // On % any pending text is flushed before the PERCENT token, so tokens
                        // keep pattern order.
                        case 37:
                            flushBuffer(1000, buffer, tokens);
                            tokens.add(Token.PERCENT);
                            this.state = 2;
                            break;
                        case 41:
                            flushBuffer(1000, buffer, tokens);
                            this.state = 5;
                            break;
                        // A backslash at the very end of the pattern has no following character,
                        // so nothing is appended and the backslash is dropped.
                        case 92:
                            int i = this.position;
                            if (i < this.patternLength) {
                                char escapedBy = pattern.charAt(i);
                                this.position++;
                                IEscapeUtil escapeUtil = this.escapeUtil;
                                // In this state the escapable set is %, ( and ).
                                escapeUtil.escape("%()", buffer, escapedBy, this.position);
                            }
                            break;
                        default:
                            buffer.append(c);
                            break;
                    }
                    break;
                case 1:
                    // An opening parenthesis flushes the buffer as type 1002, emits LEFT_PAREN and
                    // sets the state to 1.
                    if (c == '(') {
                        flushBuffer(1002, buffer, tokens);
                        tokens.add(Token.LEFT_PAREN);
                        this.state = 1;
                    } else {
                        // An identifier start ends the preceding text and switches to state 3, but
                        // the character is still appended so it begins the next buffer.
                        if (Character.isJavaIdentifierStart(c)) {
                            flushBuffer(1002, buffer, tokens);
                            this.state = 3;
                        }
                        buffer.append(c);
                    }
                    break;
                case 2:
                    // Identifier characters keep accumulating; the first other character decides
                    // what the accumulated name becomes.
                    if (Character.isJavaIdentifierPart(c)) {
                        buffer.append(c);
                    } else {
                        if (c == '{') {
                            flushBuffer(1004, buffer, tokens);
                            this.state = 4;
                        } else {
                            if (c == '(') {
                                // A name followed directly by ( is flushed as type 1005 rather
                                // than 1004.
                                flushBuffer(1005, buffer, tokens);
                                this.state = 1;
                            } else {
                                if (c == '%') {
                                    flushBuffer(1004, buffer, tokens);
                                    tokens.add(Token.PERCENT);
                                    this.state = 2;
                                } else {
                                    // Any other character first flushes the name as type 1004.
                                    // Then ) moves to state 5, a backslash escapes the next
                                    // character, and anything else is kept as text; the last two
                                    // cases return to state 1.
                                    flushBuffer(1004, buffer, tokens);
                                    if (c == ')') {
                                        this.state = 5;
                                    } else {
                                        if (c == '\\') {
                                            int i2 = this.position;
                                            if (i2 < this.patternLength) {
                                                char escapedBy2 = pattern.charAt(i2);
                                                this.position++;
                                                IEscapeUtil escapeUtil2 = this.escapeUtil;
                                                escapeUtil2.escape("%()", buffer, escapedBy2, this.position);
                                            }
                                        } else {
                                            buffer.append(c);
                                        }
                                        this.state = 1;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    // A new OptionTokenizer is created for each character read in this state and
                    // receives this tokenizer, with its public state and position, along with the
                    // token list.
                    new OptionTokenizer(this).tokenize(c, tokens);
                    break;
                case 4:
                    // A LITERAL token is added for every character read in this state, before the
                    // character is examined.
                    tokens.add(Token.LITERAL);
                    if (c != ')') {
                        if (c != '\\') {
                            // A further { keeps the state at 4, and a ) leaves the state
                            // unchanged.
                            if (c == '{') {
                                this.state = 4;
                            } else {
                                buffer.append(c);
                                this.state = 1;
                            }
                        } else {
                            int i3 = this.position;
                            if (i3 < this.patternLength) {
                                char escapedBy3 = pattern.charAt(i3);
                                this.position++;
                                IEscapeUtil escapeUtil3 = this.escapeUtil;
                                // Here the escapable set is %, { and }.
                                escapeUtil3.escape("%{}", buffer, escapedBy3, this.position);
                            }
                            this.state = 1;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // After the last character, the leftover buffer is handled according to the final state.
        switch (ErrorUtils.classify(this.state)) {
            case 0:
                // Trailing text is flushed as a type 1000 token; an empty buffer adds none.
                flushBuffer(1000, buffer, tokens);
                break;
            case 1:
            case 3:
                // Ending in either of these states means the pattern stopped partway through a
                // construct, which is reported as a ScanException.
                throw new ScanException("Unexpected end of pattern string");
            case 2:
                // Unlike flushBuffer, this adds a 1004 token even when the buffer is empty.
                tokens.add(new Token(1004, buffer.toString()));
                break;
            case 4:
                tokens.add(Token.LITERAL);
                break;
        }
        return tokens;
    }

}
