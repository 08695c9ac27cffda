/*
 * Parses a media-type string such as "text/plain; charset=utf-8" into a ParsedMediaType. The
 * type/subtype prefix is matched first. Parameters are then matched one at a time, each starting
 * where the previous match ended, until the whole string is used. Names and values go into one
 * flat array as alternating entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.text.StringsKt;

public abstract class MediaTypeParser {
    public static final ParsedMediaType parse(String str) {
        str.getClass();
        Matcher matcher = ParsedMediaType.TYPE_SUBTYPE_PATTERN.matcher(str);
        // lookingAt anchors at the start but not the end, leaving room for parameters. Without a
        // match, the helper at the bottom reports that no subtype was found.
        if (matcher.lookingAt()) {
            String group = matcher.group(1);
            group.getClass();
            Locale locale = Locale.US;
            locale.getClass();
            String lowerCase = group.toLowerCase(locale);
            lowerCase.getClass();
            String group2 = matcher.group(2);
            group2.getClass();
            group2.toLowerCase(locale).getClass();
            ArrayList arrayList = new ArrayList();
            Matcher matcher2 = ParsedMediaType.PARAMETER_PATTERN.matcher(str);
            int end = matcher.end();
            while (end < str.length()) {
                matcher2.region(end, str.length());
                if (matcher2.lookingAt()) {
                    String group3 = matcher2.group(1);
                    // A match without a name group advances past the matched text and adds
                    // nothing.
                    if (group3 == null) {
                        end = matcher2.end();
                    } else {
                        String group4 = matcher2.group(2);
                        // Group 3 is the fallback value when group 2 is absent. A group-2 value
                        // longer than two characters that passes both single-quote checks goes
                        // through trimEnds.
                        if (group4 == null) {
                            group4 = matcher2.group(3);
                        } else if (StringsKt.d0(group4, "'") && StringsKt.x(group4, "'") && group4.length() > 2) {
                            group4 = HashUtils.trimEnds(1, 1, group4);
                        }
                        // Names and values are appended in pairs, so each name sits at an even
                        // index with its value right after it.
                        arrayList.add(group3);
                        arrayList.add(group4);
                        end = matcher2.end();
                    }
                } else {
                    // Any leftover text the parameter pattern cannot match aborts the whole parse;
                    // the message quotes the unmatched tail and the full input.
                    String message = "Parameter is not formatted correctly: \"" + str.substring(end) + "\" for: \"" + str + "\"";
                    throw new IllegalArgumentException(message.toString());
                }
            }
            // The original string is passed along with the lower-cased type and the name/value
            // array.
            return new ParsedMediaType(str, (String[]) arrayList.toArray(new String[0]), lowerCase);
        }
        ErrorHelpers.throwIllegalArgument(EscapeChecker.concatWithSuffix("No subtype found for: \"", '\"', str));
        return null;
    }
}
