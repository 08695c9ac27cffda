/*
 * Turns text that may be Markdown or JSON into plain text. Input that starts with [ or { and
 * passes a ] or } check is parsed. extractFirstText then picks the first text field, while
 * extractText joins all text, and a regex fallback strips JSON syntax when that yields nothing.
 * Each line then loses heading, bullet and numbered-list prefixes, and bold spans are rewritten.
 * Runs of newlines shrink to one blank line. toPlainText and parseAndClean also turn vertical bars
 * into paragraph breaks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ContentTextExtractor {

    /**
     * Matches three or more newlines in a row. cleanMarkdown replaces each such run with exactly
     * two.
     */
    public static final Regex excessNewlines = new Regex("\\n{3,}");
    /**
     * Heading marker: up to three spaces of indent, one to six hashes, then at least one
     * whitespace character.
     */
    public static final Regex headingPrefix = new Regex("^\\s{0,3}#{1,6}\\s+");
    /**
     * The required whitespace after the - or * keeps a line that starts with **bold** from
     * matching as a bullet.
     */
    public static final Regex bulletPrefix = new Regex("^\\s{0,3}[-*]\\s+");
    /**
     * Numbered item such as "1. " or "12) ", with up to three spaces of indent.
     */
    public static final Regex numberedPrefix = new Regex("^\\s{0,3}\\d+[.)]\\s+");
    /**
     * The non-greedy body makes each **...** pair on a line match on its own, instead of one span
     * running from the first marker to the last.
     */
    public static final Regex boldPattern = new Regex("\\*\\*(.+?)\\*\\*");
    public static final JsonFormat json = JsonFormats.create(new TaggedAccessorFunction((byte) 13));
    /**
     * The regex fallback removes every occurrence of an optionally brace-prefixed key such as
     * "content": along with the spacing around its colon. It covers the same six keys as textKeys.
     */
    public static final Regex jsonKeyPrefix = new Regex("\\{?\\s*\"(?:content|text|body|value|paragraph|caption)\"\\s*:\\s*");
    /**
     * Matches the quote, comma, quote between adjacent string values, so the fallback can put each
     * value on its own line.
     */
    public static final Regex jsonSeparator = new Regex("\"\\s*,\\s*\"");
    /**
     * extractFirstText tries these keys in this order and returns at the first one that yields
     * text.
     */
    public static final List textKeys = CollectionsKt.listOf(new String[]{"content", "text", "body", "value", "paragraph",
            "caption"});

    /**
     * Flattens the whole tree. A primitive gives its describe() text. An array gives its items
     * separated by blank lines. An object gives its entries one per line through ActionHandler3.
     * Anything else gives "".
     */
    public static String extractText(JsonElement el) {
        if (el instanceof JsonValue) {
            return ((JsonValue) el).describe();
        }
        if (el instanceof JsonArray) {
            Iterable items = (Iterable) el;
            ArrayList results = new ArrayList<>(CollectionsKt.l(items));
            int index = 0;
            for (Object item : items) {
                int current = index;
                index = current + 1;
                // The counter has wrapped around once current is negative, so the Kotlin overflow
                // helper throws instead of numbering items wrongly.
                if (current < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                JsonElement elem = (JsonElement) item;
                // index has already been incremented, so an object item gets its 1-based position:
                // the first item is 1. A top-level object passes null instead.
                results.add(elem instanceof JsonObject ? CollectionsKt.r((Iterable) ((JsonObject) elem).content.entrySet(), "\n", null, null, new ActionHandler3((byte) 28, Integer.valueOf(index)), 30) : extractText(elem));
            }
            return CollectionsKt.r(results, "\n\n", null, null, null, 62);
        } else if (el instanceof JsonObject) {
            return CollectionsKt.r((Iterable) ((JsonObject) el).content.entrySet(), "\n", null, null, new ActionHandler3((byte) 28, null), 30);
        } else {
            return "";
        }
    }

    /**
     * Returns the first usable text rather than all of it. An object is searched through textKeys,
     * then its children member, then its nodes member. An array joins items mapped by
     * TaggedAccessorFunction 15 with blank lines and trims the result. Anything else gives "".
     */
    public static String extractFirstText(JsonElement el) {
        String t;
        if (el instanceof JsonValue) {
            ((JsonValue) el).isNullValue();
            return ((JsonValue) el).describe();
        } else if (!(el instanceof JsonArray)) {
            if (!(el instanceof JsonObject)) {
                return "";
            }
            Iterable keys = textKeys;
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Object valueOrNull = ((JsonObject) el).get(key);
                JsonValue jsonValueOrNull = (JsonValue) (valueOrNull instanceof JsonValue ? valueOrNull : null);
                if (jsonValueOrNull != null) {
                    boolean isNullValue = jsonValueOrNull.isNullValue();
                    if (!isNullValue) {
                        jsonValueOrNull = null;
                    }
                    if (jsonValueOrNull == null) {
                        t = (String) null;
                    } else {
                        t = jsonValueOrNull.describe();
                    }
                    if (t != null) {
                        return t;
                    }
                }
            }
            // This point is reached only if no listed key produced text. children is tried before
            // nodes, and each is recursed into as a JsonElement.
            if (((JsonObject) el).get("children") != null) {
                return extractFirstText((JsonElement) ((JsonObject) el).get("children"));
            }
            if (((JsonObject) el).get("nodes") != null) {
                return extractFirstText((JsonElement) ((JsonObject) el).get("nodes"));
            }
            return "";
        } else {
            return StringsKt.trim(CollectionsKt.r((Iterable) el, "\n\n", null, null, new TaggedAccessorFunction((byte) 15), 30)).toString();
        }
    }

    public static String cleanMarkdown(String markdown) {
        String input = StringsKt.trim(markdown).toString();
        // JSON-looking input: use its text fields, otherwise strip the JSON syntax around the text
        parsed:
        if (!(input.length() < 2) && (input.charAt(0) == '[' || input.charAt(0) == '{')) {
            // A real parse is tried only when the StringsKt.x check finds ] or }. Otherwise the
            // regex fallback below runs directly.
            if (StringsKt.x(input, "]") || StringsKt.x(input, "}")) {
                Object result;
                try {
                    Result.Companion companion = Result.Companion;
                    // A parse failure is kept as a failed Result rather than thrown, so malformed
                    // JSON still reaches the regex fallback.
                    result = Result.constructor_impl(json.parseElement(input));
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    result = Result.constructor_impl(ResultKt.createFailure(th));
                }
                JsonElement tree = (JsonElement) (Result.isFailure_impl(result) ? null : result);
                if (tree != null) {
                    String extracted = StringsKt.trim(extractFirstText(tree)).toString();
                    if (!StringsKt.isBlank(extracted)) {
                        markdown = extracted;
                        // Leaving the labelled block skips the regex fallback and goes straight to
                        // line cleaning, now using the extracted text.
                        break parsed;
                    }
                }
            }
            // The fallback also runs when the parse worked but gave blank text. For example,
            // {"content": "One", "Two" loses its key prefix, has its separator turned into a
            // newline and its quotes deleted, and becomes One and Two on separate lines.
            String body = jsonKeyPrefix.replace(input, "");
            String body2 = jsonSeparator.replace(body, "\n");
            String body3 = StringsKt.Q(body2, "\\n", "\n");
            String extracted2 = StringsKt.trim(new Regex("[\\[\\]{}\"]").replace(body3, "")).toString();
            // Commas, spaces and newlines are cut from both ends. If the result is blank, markdown
            // keeps its original value.
            String cleaned = StringsKt.trim(extracted2, ',', ' ', '\n');
            if (!StringsKt.isBlank(cleaned)) markdown = cleaned;
        }
        // Each line is cleaned on its own, with the heading prefix removed first, then the bullet
        // prefix, then the numbered prefix. So "# 1. Title" loses both markers and becomes
        // "Title".
        Iterable<String> lines = (Iterable<String>) StringsKt.U(markdown, new String[]{"\n"}, 0, 6);
        ArrayList results = new ArrayList<>(CollectionsKt.l(lines));
        for (String str : lines) {
            String line = StringsKt.t0(str).toString();
            String stripped = headingPrefix.replace(line, "");
            String stripped2 = bulletPrefix.replace(stripped, "");
            String stripped3 = numberedPrefix.replace(stripped2, "");
            TaggedAccessorFunction taggedAccessorFunction = new TaggedAccessorFunction((byte) 14);
            // Every bold span is rewritten by TaggedAccessorFunction 14 before the line is
            // trimmed.
            results.add(StringsKt.trim(boldPattern.replace(stripped3, taggedAccessorFunction)).toString());
        }
        String joined = CollectionsKt.r(results, "\n", null, null, null, 62);
        // Removing prefixes can leave empty lines. Each run of three or more newlines becomes one
        // blank line, so a followed by four newlines and b ends up as a, a blank line, then b.
        String collapsed = excessNewlines.replace(joined, "\n\n");
        return StringsKt.trim(collapsed).toString();
    }

    /**
     * Runs cleanMarkdown, then replaces every ASCII or fullwidth vertical bar, together with the
     * whitespace around it, with a paragraph break: "A | B" becomes A and B separated by a blank
     * line.
     */
    public static String toPlainText(String markdown) {
        String cleaned = cleanMarkdown(markdown);
        String sectionBreaks = new Regex("\\s*[|\uff5c]\\s*").replace(cleaned, "\n\n");
        return StringsKt.trim(sectionBreaks).toString();
    }

    /**
     * JSON input is flattened with extractText first, which keeps all text rather than only the
     * first field. If parsing fails, the raw input is cleaned instead. The result then goes
     * through the same steps as toPlainText.
     */
    public static String parseAndClean(String raw) {
        String text = raw;
        String input = StringsKt.trim(raw).toString();
        if (input.length() >= 2 && (input.charAt(0) == '[' || input.charAt(0) == '{') && (StringsKt.x(input, "]") || StringsKt.x(input, "}"))) {
            Object parsed;
            try {
                Result.Companion companion = Result.Companion;
                parsed = Result.constructor_impl(json.parseElement(input));
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                parsed = Result.constructor_impl(ResultKt.createFailure(th));
            }
            // A parse failure is carried into mapped unchanged, so the next line falls back to
            // raw.
            Object mapped = Result.constructor_impl(Result.isSuccess_impl(parsed) ? extractText((JsonElement) parsed) : parsed);
            text = (String) (!Result.isFailure_impl(mapped) ? mapped : raw);
        }
        String cleaned = cleanMarkdown(text);
        String sectionBreaks = new Regex("\\s*[|\uff5c]\\s*").replace(cleaned, "\n\n");
        return StringsKt.trim(sectionBreaks).toString();
    }
}
