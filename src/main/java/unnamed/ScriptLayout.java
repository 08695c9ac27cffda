/*
 * Lays out a script item's host dialogs as one host text and keeps mappings between positions in
 * the script content and positions in that text. The constructor sorts the dialogs and turns each
 * host dialog into a clamped segment. It joins the segment slices into hostText with a newline
 * between non-adjacent segments, merges source-contiguous segments into host ranges, adds one
 * entry per avatar dialog and sorts the resulting range list. currentIndex points into that list
 * and starts at the first entry findNextSelectable accepts. Selection relies on findWordBoundary,
 * which uses the project language to decide which characters count as word characters.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.ScriptItem;
import com.rennovel.vlogger.android.script.ScriptDialog;
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ScriptLayout implements ScriptProjectionSource {
    public final ScriptItem item;
    public final ProjectLanguage language;
    /**
     * Length of item.content, used to clamp dialog indices so that segments never reach past the
     * content.
     */
    public final int contentLength;
    /**
     * All dialogs in sorted order; when the item has none, a single host dialog built from the
     * whole content is used instead.
     */
    public final List dialogs;
    /**
     * Host segments in the order of the sorted dialogs, each holding a source start, a host-text
     * start and a length.
     */
    public final List segments;
    public final String hostText;
    /**
     * Merged HostRanges plus one Avatar2 entry per avatar dialog, sorted by the comparator built
     * in the constructor.
     */
    public final List ranges;
    /**
     * Index into ranges, or null when no entry qualifies; it is not final, so it can be
     * reassigned.
     */
    public Integer currentIndex;

    public ScriptLayout(ScriptItem item, ProjectLanguage language) {
        item.getClass();
        language.getClass();
        this.item = item;
        this.language = language;
        this.contentLength = item.content.length();
        Collection sourceDialogs = (Collection) item.dialogs;
        if (sourceDialogs.isEmpty()) {
            ScriptDialogCompanion companion = ScriptDialog.Companion;
            String content = item.content;
            companion.getClass();
            sourceDialogs = CollectionsKt.listOf(ScriptDialogCompanion.createHost(content));
        }
        this.dialogs = CollectionsKt.sortedWith((Iterable) sourceDialogs, new DensityComparator((byte) 20));
        // Host dialogs are laid out one after another in the host text, separated by line breaks
        List segmentList = CollectionsKt.createListBuilder();
        ArrayList hostDialogs = new ArrayList<>();
        for (Object dialog : (Iterable) this.dialogs) {
            if (((ScriptDialog) dialog).isHost()) {
                hostDialogs.add(dialog);
            }
        }
        int previousEnd = -1;
        int textIndex = 0;
        for (ScriptDialog dialog : (ArrayList<ScriptDialog>) hostDialogs) {
            // Clamps to the content: with 10 characters, start 2 and end 20 give start 2 and
            // length min(20,9)-2+1 = 8; an end before the start yields length 0, and the dialog is
            // dropped.
            int start = RangesKt.coerceIn(dialog.getStartIndex(), 0, this.contentLength);
            int length = RangesKt.coerceAtLeast(RangesKt.coerceAtMost(dialog.getEndIndex(), this.contentLength - 1)
                    - start + 1, 0);
            if (length > 0) {
                // A segment that does not start where the previous one ended gets one extra text
                // position, later filled with a newline; e.g. source [0..3] then [6..8] give text
                // starts 0 and 5.
                if (!((Collection) segmentList).isEmpty() && start != previousEnd) {
                    textIndex++;
                }
                segmentList.add(new HostSegment(start, textIndex, length));
                textIndex += length;
                // previousEnd is exclusive, so a dialog starting right after the last one (start 4
                // after [0..3]) continues with no gap.
                previousEnd = start + length;
            }
        }
        this.segments = CollectionsKt.build(segmentList);
        StringBuilder builder = new StringBuilder();
        for (HostSegment segment : (List<HostSegment>) this.segments) {
            // Pads with newlines up to the segment's text start; given how textIndex advances,
            // this adds at most one newline per segment.
            while (builder.length() < segment.textStart) {
                builder.append("\n");
            }
            String content = this.item.content;
            int start = segment.sourceStart;
            builder.append(content, start, segment.length + start);
        }
        this.hostText = builder.toString();
        List rangeList = CollectionsKt.createListBuilder();
        HostRanges pending = null;
        for (HostSegment segment : (List<HostSegment>) this.segments) {
            int textStart = segment.textStart;
            int sourceStart = segment.sourceStart;
            int length = segment.length;
            IntRange textRange = new IntRange(textStart, textStart + length - 1);
            IntRange sourceRange = new IntRange(sourceStart, length + sourceStart - 1);
            // The first segment opens a pending range; each later segment either extends it or
            // closes it.
            if (pending == null) {
                pending = new HostRanges(textRange, sourceRange);
                continue;
            }
            IntProgression scriptRange = pending.scriptRange;
            // Segments that are contiguous in the script content are merged into one range
            if (scriptRange.getLast() + 1 == sourceStart) {
                // Source-contiguous segments also got no text gap, so the merged text range is
                // contiguous too: [0..3] and [4..6] become text 0..6 and source 0..6.
                IntRange mergedText = new IntRange(pending.hostRange.getFirst(), textRange.getLast());
                IntRange mergedSource = new IntRange(scriptRange.getFirst(), sourceRange.getLast());
                pending = new HostRanges(mergedText, mergedSource);
                continue;
            }
            // A source gap closes the pending range and opens a new one.
            rangeList.add(pending);
            pending = new HostRanges(textRange, sourceRange);
        }
        // Flushes the last open range; with no host segments, nothing is added.
        if (pending != null) {
            rangeList.add(pending);
        }
        ArrayList avatarDialogs = new ArrayList<>();
        for (Object dialog : (Iterable) this.dialogs) {
            if (((ScriptDialog) dialog).isAvatar()) {
                avatarDialogs.add(dialog);
            }
        }
        for (ScriptDialog dialog : (ArrayList<ScriptDialog>) avatarDialogs) {
            // Avatar dialogs get entries in ranges but no segments, so they add no host text.
            rangeList.add(new Avatar2(dialog));
        }
        this.ranges = CollectionsKt.sortedWith((Iterable) CollectionsKt.build(rangeList), new DensityComparator((byte) 21));
        this.currentIndex = findNextSelectable(0);
    }

    /**
     * Returns the index of the first entry that is a selectable HostRanges whose script range
     * contains offset, both ends inclusive, or null; avatar entries are never returned.
     */
    public final Integer findRangeIndexAt(int offset) {
        List ranges = this.ranges;
        Iterator iterator = CollectionsKt.getIndices((Collection) ranges).iterator();
        while (iterator.hasNext()) {
            Object index = iterator.next();
            HostRangeSpec range = (HostRangeSpec) ranges.get(((Number) index).intValue());
            if (!(range instanceof HostRanges) || !isSelectable(range)) {
                continue;
            }
            IntProgression scriptRange = ((HostRanges) range).scriptRange;
            int first = scriptRange.getFirst();
            if (offset > scriptRange.getLast() || first > offset) {
                continue;
            }
            return (Integer) index;
        }
        return null;
    }

    public final HostRangeSpec currentRange() {
        Integer index = this.currentIndex;
        if (index != null) {
            return (HostRangeSpec) this.ranges.get(index.intValue());
        }
        return null;
    }

    /**
     * Returns the content index of the last word character in the current host range's script
     * span. It returns null when there is no current range, when the current entry is an avatar,
     * or when the span has no word character.
     */
    public final Integer findCurrentWordEnd() {
        HostRangeSpec range = currentRange();
        HostRanges hostRanges;
        if (range instanceof HostRanges) {
            hostRanges = (HostRanges) range;
        } else {
            hostRanges = null;
        }
        if (hostRanges != null) {
            IntProgression scriptRange = hostRanges.scriptRange;
            return findWordBoundary(scriptRange.getFirst(), scriptRange.getLast());
        }
        return null;
    }

    /**
     * Maps a content position to a host-text position through the segment containing it: with
     * source start 6 and text start 5, position 7 gives 7-6+5 = 6. Positions outside every segment
     * give null.
     */
    public final Integer toLocalIndex(int position) {
        Iterator iterator = ((Iterable) this.segments).iterator();
        HostSegment match = null;
        while (iterator.hasNext()) {
            HostSegment segment = (HostSegment) iterator.next();
            if (position >= segment.sourceStart && position < segment.sourceStart + segment.length) {
                match = segment;
                break;
            }
        }
        if (match == null) {
            return null;
        }
        return position - match.sourceStart + match.textStart;
    }

    /**
     * A host range is selectable only if its script span holds at least one word character; avatar
     * entries never are, and any other type is reported through Logger3 and rejected.
     */
    public final boolean isSelectable(HostRangeSpec range) {
        if (range instanceof HostRanges) {
            IntProgression scriptRange = ((HostRanges) range).scriptRange;
            return findWordBoundary(scriptRange.getFirst(), scriptRange.getLast()) != null;
        }
        if (range instanceof Avatar2) {
            return false;
        }
        Logger3.reportUnexpected();
        return false;
    }

    /**
     * Scans backward from endChar to startChar and returns the index of the first word character
     * found, which is the last one in the span. It returns null if there is none or if startChar >
     * endChar. Both indices must lie within item.content, since charAt is called on them.
     */
    public final Integer findWordBoundary(int startChar, int endChar) {
        if (startChar <= endChar) {
            int step;
            for (; endChar >= startChar; endChar -= step) {
                ScriptItem scriptItem = this.item;
                int codePoint = scriptItem.content.charAt(endChar);
                boolean lowSurrogate = Character.isLowSurrogate((char) codePoint);
                step = 1;
                // A low surrogate preceded by a high surrogate inside the span is read as one code
                // point; the returned index is then that of the low surrogate, and the loop steps
                // back by two to skip both halves.
                boolean surrogatePair = lowSurrogate && endChar > startChar
                        && Character.isHighSurrogate(scriptItem.content.charAt(endChar - 1));
                if (surrogatePair) {
                    codePoint = Character.toCodePoint(scriptItem.content.charAt(endChar - 1), (char) codePoint);
                }
                switch (LanguageMappings.$EnumSwitchMapping$0[this.language.ordinal()]) {
                    case 1:
                        // ASCII letters and digits, Latin-1 letters and '%'
                        if (97 <= codePoint && codePoint < 123 || 65 <= codePoint && codePoint < 91 || 48 <= codePoint && codePoint < 58
                                || 192 <= codePoint && codePoint < 223 && codePoint != 216
                                || 224 <= codePoint && codePoint < 257 && codePoint != 248 || codePoint == 37) {
                            return endChar;
                        }
                        break;
                    default:
                        // CJK ideographs, digits, '%' and ASCII letters
                        if (19968 <= codePoint && codePoint < 40870 || 143367 <= codePoint && codePoint < 151046
                                || 48 <= codePoint && codePoint < 58 || codePoint == 37 || 97 <= codePoint && codePoint < 123
                                || 65 <= codePoint && codePoint < 91) {
                            return endChar;
                        }
                        break;
                }
                if (surrogatePair) {
                    step = 2;
                }
            }
        }
        return null;
    }

    /**
     * Starting at startLine, returns the first index whose entry is either not a HostRanges or is
     * a selectable one, or null past the end. An Avatar2 entry therefore stops the search even
     * though isSelectable rejects it.
     */
    public final Integer findNextSelectable(int startLine) {
        while (true) {
            List ranges = this.ranges;
            if (startLine >= ranges.size()) {
                return null;
            }
            HostRangeSpec range = (HostRangeSpec) ranges.get(startLine);
            if (!(range instanceof HostRanges) || isSelectable(range)) {
                break;
            }
            startLine++;
        }
        return startLine;
    }

    /**
     * Maps a content offset to host text. An offset outside every segment snaps forward to the
     * text start of the first segment, in list order, whose source starts after it, or gives null
     * if there is none.
     */
    public final Integer findLineStart(int offset) {
        Integer localIndex = toLocalIndex(offset);
        if (localIndex != null) {
            return localIndex.intValue();
        }
        Iterator iterator = ((Iterable) this.segments).iterator();
        HostSegment next = null;
        while (iterator.hasNext()) {
            HostSegment segment = (HostSegment) iterator.next();
            if (segment.sourceStart > offset) {
                next = segment;
                break;
            }
        }
        if (next == null) {
            return null;
        }
        return next.textStart;
    }

    /**
     * Mirror of findLineStart. An offset outside every segment snaps back to the last text index
     * of the nearest segment, scanning from the end of the list, that ends at or before it; e.g.
     * text 0..3 for source [0..3] gives 3.
     */
    public final Integer findLineEnd(int offset) {
        Integer localIndex = toLocalIndex(offset);
        if (localIndex != null) {
            return localIndex.intValue();
        }
        List segments = this.segments;
        ListIterator iterator = segments.listIterator(segments.size());
        HostSegment previous = null;
        while (iterator.hasPrevious()) {
            HostSegment segment = (HostSegment) iterator.previous();
            if (segment.sourceStart + segment.length <= offset) {
                previous = segment;
                break;
            }
        }
        if (previous == null) {
            return null;
        }
        return previous.textStart + previous.length - 1;
    }

    /**
     * Inverse of toLocalIndex: a host-text index inside a segment maps back by the same offset. An
     * index in a newline gap or past the end maps to the last content index of the nearest
     * preceding segment; e.g. text 4 after a segment with text 0..3 and source 0..3 gives 3.
     */
    public final int toCharIndex(int localIndex) {
        List segments = this.segments;
        Iterator iterator = ((Iterable) segments).iterator();
        HostSegment match = null;
        while (iterator.hasNext()) {
            HostSegment segment = (HostSegment) iterator.next();
            if (localIndex >= segment.textStart && localIndex < segment.textStart + segment.length) {
                match = segment;
                break;
            }
        }
        if (match != null) {
            return localIndex - match.textStart + match.sourceStart;
        }
        ListIterator reverseIterator = segments.listIterator(segments.size());
        HostSegment previous = null;
        while (reverseIterator.hasPrevious()) {
            HostSegment segment = (HostSegment) reverseIterator.previous();
            if (segment.textStart + segment.length <= localIndex) {
                previous = segment;
                break;
            }
        }
        // An index before every segment maps to the first segment's source start, or to 0 when
        // there are no segments at all.
        if (previous == null) {
            HostSegment first = (HostSegment) CollectionsKt.firstOrNull(segments);
            if (first != null) {
                return first.sourceStart;
            }
            return 0;
        }
        return previous.sourceStart + previous.length - 1;
    }
}
