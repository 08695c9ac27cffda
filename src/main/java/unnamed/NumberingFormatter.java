/*
 * Builds the number text for a list item at one nesting level from that level's template, keeping
 * running counters per list and level in a map owned by the caller's partition info. Template
 * characters below 0x09 are replaced by counter values. A counter starts at its level's start
 * value, advances when its level is the one being labelled, and is dropped for every deeper level.
 * Because the counters outlive each call, the order of calls decides the numbers produced.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

public abstract class NumberingFormatter {
    public static final ExtendedLogger logger = (ExtendedLogger) LoggerFactory4.getLogger(NumberingFormatter.class);

    public static String formatListLabel(StringOptionMap partitionInfo, ComponentHolder listId, char level) {
        // Counters are kept in the map under "<list id>#<level>".
        HashMap counterMap = partitionInfo.map;

        StringBuilder result = new StringBuilder();
        SizedCharArray positionStack = listId.getLevel(level).text;
        char[] stackChars = new String(positionStack.chars).toCharArray();
        for (int c : stackChars) {
            // Characters 0 to 8 stand for the counter of that level; every other character is
            // copied into the result unchanged.
            if (c < 0x09) {
                int segmentIndex = ((CounterKey) listId.first).id;
                String counterKey = segmentIndex + "#" + c;
                int currentCount = 0;
                // The counter is seeded from a start value when the level has emoji presentation
                // or nothing is stored yet; a freshly seeded counter is used as is, not
                // incremented.
                if (listId.hasEmojiPresentation((char) c) || !counterMap.containsKey(counterKey)) {
                    if (listId.hasEmojiPresentation((char) c)) {
                        currentCount = ((IndexedSlots) listId.second).entries[c].numbering.start;
                    } else {
                        currentCount = listId.getLevel((char) c).numbering.start;
                    }
                    counterMap.put(counterKey, currentCount);
                } else {
                    currentCount = (Integer) counterMap.get(counterKey);
                    // Only the requested level advances; outer levels named in the template keep
                    // their stored value.
                    if (level == c) {
                        counterMap.put(counterKey, ++currentCount);
                    }
                }
                // Dropping counters for levels c+1 to 8 makes deeper lists restart at their start
                // value next time; e.g. list 7, level 1, template {0,'.',1}, "7#0" holding 2 and
                // no "7#1" gives "2.1", and the next call gives "2.2".
                if (level == c) {
                    for (int i2 = c + 1; i2 < 0x09; i2++) {
                        counterMap.remove(segmentIndex + "#" + i2);
                    }
                }

                // The requested level's format applies to every placeholder in the template, not
                // each placeholder's own format.
                byte format = listId.getLevel(level).numbering.format;
                String str;
                switch (format) {
                    case 1: {
                        str = RomanNumerals.toRoman(currentCount).toUpperCase(Locale.ROOT);
                        break;
                    }
                    case 2: {
                        str = RomanNumerals.toRoman(currentCount);
                        break;
                    }
                    case 3: {
                        str = RomanNumerals.toAlphabetic(currentCount).toUpperCase(Locale.ROOT);
                        break;
                    }
                    case 4: {
                        str = RomanNumerals.toAlphabetic(currentCount);
                        break;
                    }
                    default: {
                        str = String.valueOf(currentCount);
                        break;
                    }
                }
                result.append(str);
            } else {
                result.append((char) c);
            }
        }
        // Suffix 0 appends a tab, 1 appends a space, and any other value appends nothing.
        byte followChar = listId.getLevel(level).numbering.suffix;
        if (followChar != 0) {
            if (followChar == 1) {
                result.append(" ");
            }
        } else {
            result.append("\t");
        }

        return result.toString();
    }
}
