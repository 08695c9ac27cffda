/*
 * Turns a list of captions into display rows for highlighting. Each row carries the caption's time
 * range, a minutes:seconds label and the word-level units cut from its phrases. Phrases whose id
 * is in the excluded set add no units, and a caption whose phrases yield no units is dropped. The
 * constructor also keeps the current value's AI highlights and a mutable copy of its applied map.
 * toSnapshot turns that map back into read-only lists and packs it with the same AI highlights
 * into a new Highlights.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class TimelineBuilder {
    /**
     * Kept as passed in. The rows are computed once in the constructor and do not follow later
     * changes to this list.
     */
    public final List items;
    public final ActionInvoker9 source;
    public final AiHighlights selection;
    /**
     * One row per kept caption, in caption order.
     */
    public final ArrayList lines;
    /**
     * Working copy of the applied map in which each value is a fresh mutable list, so changes here
     * do not reach the Highlights that was passed in. It is an empty map when the current value,
     * or its applied map, is null.
     */
    public final Map attachments;

    public TimelineBuilder(List items, Highlights curValue, Set excluded, ActionInvoker9 source) {
        Set hiddenSet = excluded;
        Map linkedHashMap;
        Map appliedMap;
        int capacity;
        Map map = null;
        // Throws NullPointerException at once if items or excluded is null; curValue may be null.
        items.getClass();
        hiddenSet.getClass();
        this.items = items;
        this.source = source;

        ArrayList highlightLines = new ArrayList();
        for (Object captionObj : items) {
            Caption caption = (Caption) captionObj;
            List srcLines = caption.lines;

            // Finds the smallest pts among the lines, keeping the earlier line on ties. A caption
            // with no lines starts at 0.
            Long firstLine = null;
            Iterator lineIter = srcLines.iterator();
            if (lineIter.hasNext()) {
                Line currentLine = (Line) lineIter.next();
                Long currentLineStart = currentLine.pts;
                while (lineIter.hasNext()) {
                    Line nextLine = (Line) lineIter.next();
                    Long nextLineStart = nextLine.pts;
                    Comparable compareValue = (Comparable) currentLineStart;
                    if (compareValue.compareTo(nextLineStart) <= 0) {
                        nextLineStart = currentLineStart;
                    }
                    currentLineStart = nextLineStart;
                }
                firstLine = currentLineStart;
            }
            long rangeStart = firstLine == null ? 0L : firstLine.longValue();

            // Finds the largest end (pts plus duration). For example, lines (pts 1000, duration
            // 500) and (pts 1200, duration 100) give a range of 1000..1500.
            Long latestLine = null;
            Iterator iterator = srcLines.iterator();
            if (iterator.hasNext()) {
                Line first = (Line) iterator.next();
                Long firstLineStart = first.pts + first.duration;
                while (iterator.hasNext()) {
                    Line nextLine = (Line) iterator.next();
                    Long nextLineEnd = nextLine.pts + nextLine.duration;
                    Comparable compareValue = (Comparable) firstLineStart;
                    if (compareValue.compareTo(nextLineEnd) >= 0) {
                        nextLineEnd = firstLineStart;
                    }
                    firstLineStart = nextLineEnd;
                }
                latestLine = firstLineStart;
            }
            // With no lines the end equals the start, so an empty caption spans 0..0.
            long rangeEnd = latestLine == null ? rangeStart : latestLine.longValue();

            Object firstCaptionLine = CollectionsKt.firstOrNull(srcLines);
            // The row id is the pts of the first line in list order, cast to int, which need not
            // be the earliest pts used for rangeStart. It is 0 when there are no lines.
            int captionId = firstCaptionLine != null ? (int)((Line)firstCaptionLine).pts : 0;

            Line firstHighlightLine = (Line) CollectionsKt.firstOrNull(srcLines);
            List highlightUnits;
            if (firstHighlightLine == null) {
                highlightUnits = CollectionsKt.emptyList();
            } else {
                // Every unit of this caption carries the same subtitle id, taken from its first
                // line.
                int subtitleId = (int) firstHighlightLine.pts;
                ArrayList allPhrases = new ArrayList();
                // Phrases from all lines are flattened in order, so each unit's phrase index
                // counts across lines and also counts excluded phrases.
                for (Object lineObj : srcLines) {
                    Line line = (Line) lineObj;
                    CollectionsKt.d(allPhrases, (Iterable) line.phrases);
                }

                if (allPhrases.isEmpty()) {
                    highlightUnits = CollectionsKt.emptyList();
                } else {
                    ArrayList highlightResults = new ArrayList();

                    int phraseIndex = 0;
                    boolean subtitleComponent;
                    int totalLengthInner;

                    for (Object phraseObj : allPhrases) {
                        int currentIndex = phraseIndex;
                        int nextIndex;
                        int subtitleOffset;
                        phraseIndex++;
                        // Throws if the index has wrapped past Integer.MAX_VALUE.
                        if (currentIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        PhraseItem phraseWrapper = (PhraseItem) phraseObj;
                        Object phraseId = phraseWrapper.id;
                        // Excluded phrases yield no units but still use up an index, so later
                        // phrases keep the same positions.
                        if (!hiddenSet.contains(phraseId)) {
                            String text = phraseWrapper.text;
                            Set puncCategorySet = TextWidthUtils.punctuationCategories;
                            int cp = 0;
                            int length = text.length();

                            // Walks the text one char at a time. Whitespace and punctuation chars
                            // are skipped one by one, emoji are skipped by their reported width,
                            // and every other position starts exactly one unit.
                            while (cp < length) {
                                char ch = text.charAt(cp);
                                if (!CharsKt.isWhitespace(ch)) {
                                    if (TextWidthUtils.punctuationCategories.contains(CharsKt.getCategory(ch))) {
                                        cp++;
                                    } else {
                                        int emojiWidth = TextWidthUtils.emojiWidth(cp, text);
                                        if (emojiWidth > 0) {
                                            // emoji are skipped without producing a unit
                                            cp += emojiWidth;
                                        } else {
                                            // Outside CJK, a unit is the longest run of letters or
                                            // digits, ending at whitespace, punctuation, an emoji,
                                            // a CJK char or any other non-alphanumeric char. For
                                            // example, with ',' and '!' in the punctuation
                                            // categories, "Hi, you2!" yields "Hi" at 0..2 and
                                            // "you2" at 4..8.
                                            if (!TextWidthUtils.isCjkCharAt(cp, text)) {
                                                for (nextIndex = cp; nextIndex < length; nextIndex++) {
                                                    char nextCh = text.charAt(nextIndex);
                                                    if (CharsKt.isWhitespace(nextCh) ||
                                                            TextWidthUtils.punctuationCategories.contains(CharsKt.getCategory(nextCh)) ||
                                                            TextWidthUtils.emojiWidth(nextIndex, text) > 0 ||
                                                            TextWidthUtils.isCjkCharAt(nextIndex, text) ||
                                                            !Character.isLetterOrDigit(nextCh)) {
                                                        break;
                                                    }
                                                }
                                                if (nextIndex > cp) {
                                                    totalLengthInner = nextIndex;
                                                } else {
                                                    // If the run is empty because the char is not a
                                                    // letter or digit, the unit is that one char, or
                                                    // both halves of a surrogate pair, so a
                                                    // supplementary character is never split.
                                                    subtitleComponent = Character.isHighSurrogate(text.charAt(cp)) &&
                                                            (subtitleOffset = cp + 1) < text.length() &&
                                                            Character.isLowSurrogate(text.charAt(subtitleOffset));
                                                    int subCharLen = 1;
                                                    if (subtitleComponent) {
                                                        subCharLen = 2;
                                                    }
                                                    totalLengthInner = cp + subCharLen;
                                                }
                                            } else {
                                                // A CJK char forms a unit on its own; two chars are
                                                // taken only when they form a surrogate pair whose
                                                // code point is CJK.
                                                subtitleComponent = Character.isHighSurrogate(text.charAt(cp)) &&
                                                        (subtitleOffset = cp + 1) < text.length() &&
                                                        Character.isLowSurrogate(text.charAt(subtitleOffset)) &&
                                                        TextWidthUtils.isCjkCodePoint(TextWidthUtils.codePointAt(text, cp));
                                                int subCharLen = 1;
                                                if (subtitleComponent) {
                                                    subCharLen = 2;
                                                }
                                                totalLengthInner = cp + subCharLen;
                                            }
                                            // The span records the flattened phrase index and the
                                            // [start, end) char offsets within that phrase's text,
                                            // which match the substring taken next.
                                            Span2 spanRange = new Span2(currentIndex, cp, totalLengthInner);
                                            String segment = text.substring(cp, totalLengthInner);
                                            highlightResults.add(new HighlightUnit(subtitleId, spanRange, segment));
                                            cp = totalLengthInner;
                                        }
                                    }
                                } else {
                                    cp++;
                                }
                            }
                        }
                        phraseIndex = currentIndex + 1;
                    }
                    highlightUnits = highlightResults;
                }
            }

            // A caption whose lines carry phrases but which yields no units gets no row
            boolean processedEntry = true;
            // processedEntry stays true only when no line has phrases, including when there are no
            // lines; such captions still get a row, with an empty unit list.
            for (Object checkLineObj : srcLines) {
                Line checkLine = (Line) checkLineObj;
                List linePhrases = checkLine.phrases;
                List phraseCheckList = linePhrases;
                if (!((Collection)phraseCheckList).isEmpty()) {
                    processedEntry = false;
                    break;
                }
                processedEntry = true;
            }

            HighlightScriptRow lineSub = null;
            if (processedEntry || !highlightUnits.isEmpty()) {
                long lineStart = rangeStart;

                // A negative start counts as 0. The start is divided by 1000 and then split into
                // minutes and seconds, with minutes not capped at 60: 3725500 gives 3725 seconds,
                // which is 62 minutes and 5 seconds. Each part goes through StringsKt.K with 2
                // before the two are joined with ':'.
                long lineStartSec = RangesKt.coerceAtLeast(lineStart, 0L) / 1000;
                long minutesInner = lineStartSec / 60;
                long secondsInner = lineStartSec % 60;
                String minutesText = StringsKt.K(2, String.valueOf(minutesInner));
                String secondsText = StringsKt.K(2, String.valueOf(secondsInner));
                String displayText = Registry.concat(minutesText, ":", secondsText);

                lineSub = new HighlightScriptRow(captionId, rangeStart, rangeEnd, displayText, highlightUnits);
            }

            if (lineSub != null) {
                highlightLines.add(lineSub);
            }
        }
        this.lines = highlightLines;

        // The AI highlights carry over unchanged, or are null when there is no current value.
        AiHighlights aiContext = curValue != null ? curValue.ai : null;
        this.selection = aiContext;

        if (curValue != null && (appliedMap = curValue.applied) != null) {
            capacity = MapsKt.mapCapacity(appliedMap.size());
            linkedHashMap = new LinkedHashMap(capacity);
            for (Map.Entry rawEntry4 : (Set<Map.Entry>) appliedMap.entrySet()) {
                Object rawKey2 = rawEntry4.getKey();
                Object mapValue = rawEntry4.getValue();
                List mapValue5 = (List) mapValue;
                Map destination2 = linkedHashMap;
                destination2.put(rawKey2, CollectionsKt.toMutableList((Collection) mapValue5));
            }
            // Copied once more into a mutable map that this builder alone holds.
            map = MapsKt.toMutableMap(linkedHashMap);
        }
        if (map == null) {
            map = new LinkedHashMap();
        }
        this.attachments = map;
    }

    /**
     * Builds a new map, in the attachments' iteration order, holding a read-only copy of each
     * list. Later edits to the attachments therefore leave an already returned snapshot unchanged.
     */
    public final Highlights toSnapshot() {
        Map array = new LinkedHashMap(MapsKt.mapCapacity(this.attachments.size()));

        for (Map.Entry entry : (Set<Map.Entry>) this.attachments.entrySet()) {
            List list = (List) entry.getValue();
            Object value = CollectionsKt.toList((Iterable)list);
            array.put(entry.getKey(), value);
        }

        AiHighlights currentSelection = this.selection;
        return new Highlights(currentSelection, array);
    }
}
