/*
 * Recursive-descent reader for text held in next, with one cursor, position, shared by every
 * method. readValue dispatches on the first non-whitespace character to readString, the literal
 * reader, nested array and object loops, or a number scan, and each reader leaves position just
 * past what it consumed. Arrays become ArrayList, objects become LinkedHashMap keyed by string,
 * numbers become Double, and literals become Boolean or null. readInt, readUntil and
 * expectCloseParen read delimited tokens outside that grammar. fail reports errors with the input
 * split at the cursor.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class JsonParser {
    /**
     * Index of the next unread character in next. It can pass the end after a separator read at
     * end of input, which isAtEnd and fail both tolerate.
     */
    public int position;
    public final String next;

    public JsonParser(String next) {
        this.next = next;
    }

    public final boolean isAtEnd() {
        return this.position >= this.next.length();
    }

    /**
     * Checks for ')' without consuming it, so position stays on the parenthesis.
     */
    public final void expectCloseParen() {
        if (!this.matchesChar(')')) {
            this.fail("expected )");
        }
    }

    public final void expectLiteral(String lit, Boolean value) {
        // On a match the cursor jumps past the whole literal, so "true" advances it by four.
        if (NumberUtil.startsWithAt(this.position, this.next, lit, false)) {
            this.position += lit.length();
        } else {
            Alignment2.raise(Measure.concat("Unexpected text at ", this.position));
        }
    }

    public final boolean matchesChar(char ch) {
        return (this.position < this.next.length()) && this.next.charAt(this.position) == ch;
    }

    public final void skipWhitespace() {
        while (this.position < this.next.length() && CharHelper.isWhitespace(this.next.charAt(this.position))) {
            ++this.position;
        }
    }

    // Reads a quoted string; the current position is on the opening quote.
    public final String readString() {
        // Skips the opening quote; on success the cursor ends just after the closing quote.
        ++this.position;

        StringBuilder builder = new StringBuilder();
        while (this.position < this.next.length()) {
            char c = this.next.charAt(this.position++);
            if (c == '"') {
                return builder.toString();
            }

            if (c != '\\') {
                builder.append(c);
                continue;
            }

            // A backslash as the last character of the input is an unterminated escape.
            if (this.position >= this.next.length()) {
                Alignment2.fail("Unterminated escape");
                return null;
            }

            char ch = this.next.charAt(this.position++);
            if (ch == '"' || ch == '/' || ch == '\\') {
                builder.append(ch);
            } else if (ch == 'b') {
                builder.append('\b');
            } else if (ch == 'f') {
                builder.append('\f');
            } else if (ch == 'n') {
                builder.append('\n');
            } else if (ch == 'r') {
                builder.append('\r');
            } else if (ch == 't') {
                builder.append('\t');
            } else if (ch == 'u') {
                // A u escape needs exactly four more characters, parsed as one base-16 UTF-16
                // unit: the digits 0041 give 65, the letter A. A non-hex group makes
                // Integer.parseInt throw NumberFormatException.
                if (this.position + 4 > this.next.length()) {
                    Alignment2.fail("Bad unicode escape");
                    return null;
                }

                String hex = this.next.substring(this.position, this.position + 4);
                CharHelper.checkRadix(16);
                builder.append((char) Integer.parseInt(hex, 16));
                this.position += 4;
            } else {
                // Any other escaped character, such as a backslash before x, is rejected.
                throw new IllegalArgumentException("Bad escape \\" + ch);
            }
        }

        // Reached when the input ends before a closing quote.
        Alignment2.fail("Unterminated string");
        return null;
    }

    public final int readInt(String delimiters) {
        // fail always throws through rethrow, so value is non-null when it is unboxed on return.
        Integer value = NumberUtil.toIntOrNull(this.readUntil(delimiters));
        if (value == null) {
            this.fail("expected int");
        }

        return value;
    }

    /**
     * Returns the text from the starting cursor to where the scan stopped, or an empty string when
     * the cursor did not move. The stopping character is left unread for the caller.
     */
    public final String readUntil(String delimiters) {
        int start = this.position;

        while (this.position < this.next.length() && !yn3.W(delimiters, this.next.charAt(this.position))) {
            ++this.position;
        }

        String result;
        if (this.position > start) {
            result = this.next.substring(start, this.position);
        } else {
            result = "";
        }

        return result;
    }

    public final void fail(String message) {
        // Clamped so the substrings stay valid after the cursor has run past the end; with
        // position 3 in abcdef, the message ends with abc|def.
        int offset = Math.min(this.position, this.next.length());
        String before = this.next.substring(0, offset);
        String after = this.next.substring(offset);
        String text = Measure.concatToBuilder("Error while parsing source information: ", message, " at ", before, "|")
                .append(after)
                .toString();
        // rethrow throws the exception as it is; the throw keyword here only tells the compiler
        // that the method ends.
        throw rethrow(new SourceParseException(text));
    }

    // Parses one JSON value (string, array, literal, object or number) at the current position.
    public final Serializable readValue() {
        this.skipWhitespace();
        if (this.position >= this.next.length()) {
            Alignment2.fail("Unexpected end");
            return null;
        }

        char first = this.next.charAt(this.position);
        if (first == '"') {
            return this.readString();
        }

        if (first == '[') {
            ArrayList<Object> list = new ArrayList<>();
            ++this.position;
            this.skipWhitespace();
            // A closing bracket right after the optional whitespace gives an empty list without
            // reading any element.
            Character open = yn3.Z(this.next, this.position);
            if (open != null && open.charValue() == ']') {
                ++this.position;
                return list;
            }

            while (true) {
                list.add(this.readValue());
                this.skipWhitespace();
                // The cursor moves past the separator even when it is missing or wrong, so the
                // error message points one back, at the offending character.
                Character separator = yn3.Z(this.next, this.position++);
                if (separator == null) {
                    break;
                }
                if (separator.charValue() == ',') {
                    continue;
                }
                if (separator.charValue() == ']') {
                    return list;
                }
                break;
            }

            Alignment2.fail(Measure.concat("Expected , or ] at ", this.position - 1));
            return null;
        }

        if (first == 'f') {
            Boolean value = Boolean.FALSE;
            this.expectLiteral("false", value);
            return value;
        }

        if (first == 'n') {
            this.expectLiteral("null", null);
            return null;
        }

        if (first == 't') {
            Boolean value = Boolean.TRUE;
            this.expectLiteral("true", value);
            return value;
        }

        if (first == '{') {
            // LinkedHashMap keeps keys in input order; a repeated key replaces the earlier value
            // but keeps its first position.
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            ++this.position;
            this.skipWhitespace();
            Character open = yn3.Z(this.next, this.position);
            if (open != null && open.charValue() == '}') {
                ++this.position;
                return map;
            }

            while (true) {
                this.skipWhitespace();
                Character keyStart = yn3.Z(this.next, this.position);
                // Keys must be quoted strings. Anything else, including a trailing comma before
                // the closing brace, leaves the loop and reports a missing key.
                if (keyStart == null || keyStart.charValue() != '"') {
                    break;
                }

                String key = this.readString();
                this.skipWhitespace();
                Character colon = yn3.Z(this.next, this.position);
                if (colon == null || colon.charValue() != ':') {
                    Alignment2.raise(Measure.concat("Expected ':' at ", this.position));
                    return null;
                }

                ++this.position;
                map.put(key, this.readValue());
                this.skipWhitespace();
                Character separator = yn3.Z(this.next, this.position++);
                if (separator != null) {
                    if (separator.charValue() == ',') {
                        continue;
                    }
                    if (separator.charValue() == '}') {
                        return map;
                    }
                }

                Alignment2.fail(Measure.concat("Expected , or } at ", this.position - 1));
                return null;
            }

            Alignment2.raise(Measure.concat("Expected a key at ", this.position));
            return null;
        }

        // Only a minus sign or a digit can start a number here, so a leading plus or dot is
        // rejected.
        if (first != '-' && !Character.isDigit(first)) {
            throw new IllegalArgumentException("Unexpected '" + first + "' at " + this.position);
        }

        int start = this.position;
        while (this.position < this.next.length()
                && (Character.isDigit(this.next.charAt(this.position)) || yn3.W("+-.eE", this.next.charAt(this.position)))) {
            ++this.position;
        }

        // The scanned run is only a candidate. It must pass NumberSyntax.isValidNumber before
        // parsing, and a NumberFormatException from parseDouble also leads to the bad-number path
        // reported at start.
        String text = this.next.substring(start, this.position);
        Double number;
        try {
            if (NumberSyntax.isValidNumber(text)) {
                number = Double.parseDouble(text);
            } else {
                number = null;
            }
        } catch (NumberFormatException e) {
            number = null;
        }

        // Every number comes back as a Double, so 42 is returned as 42.0.
        if (number != null) {
            return number;
        }

        Alignment2.fail(Measure.concat("Bad number at ", start));
        return null;
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and any Throwable,
        // checked or not, leaves unchanged. The RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
