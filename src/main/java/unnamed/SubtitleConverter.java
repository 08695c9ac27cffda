/*
 * Converts editor models into their stored or timeline forms and back: caption tracks, titles,
 * keywords, audio, subtitle styles and denoise levels. Style conversion turns colors into
 * ColorAdapter JSON strings and dp strings such as "12dp" into floats, using parseDpValue in one
 * direction and formatDp in the other. splitIntoCues spreads text tokens evenly over a time span
 * and groups them into one cue per line through mergeCues. mapTimeToPosition maps an offset in a
 * chain of ranges laid end to end back to an absolute position.
 */
package unnamed;

import com.rennovel.foundation.util.moshi.ColorAdapter;
import com.rennovel.vlogger.android.entity.Style;
import com.rennovel.vlogger.android.entity.SubtitleStyle;
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;
import com.rennovel.vlogger.tedit.DenoiseStrength;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class SubtitleConverter {
    /**
     * Drops the last two characters and parses what remains. Strings of two characters or fewer,
     * and text that does not parse, give 0. The suffix is not checked, so "2.5dp" gives 2.5 and
     * "3px" gives 3.
     */
    public static final float parseDpValue(String dpString) {
        if (dpString.length() <= 2) return 0f;
        Float value = StringsKt.toFloatOrNull(dpString.substring(0, dpString.length() - 2));
        return value != null ? value.floatValue() : 0.0f;
    }

    /**
     * A whole value is passed to StringConcat.withSuffix as its rounded int rather than formatted
     * as a float, while 2.5 is concatenated directly to give "2.5dp".
     */
    public static final String formatDp(float value) {
        int roundToInt = MathKt.roundToInt(value);
        if (value == roundToInt) {
            return StringConcat.withSuffix(roundToInt, "dp");
        }
        return value + "dp";
    }

    /**
     * Goes through the blocks in order with one shared entries list, and turns the absolute end
     * into a duration; for example, start 1000 and end 3500 give 2500.
     */
    public static final Sentence2 toTimelineTrack(CaptionTrack captionTrack) {
        String text = captionTrack.getText();
        ArrayList entries = new ArrayList();
        for (Line line : (Iterable<Line>) captionTrack.blocks) {
            CollectionsKt.d(entries, (Iterable) line.entries);
        }
        return new Sentence2(text, captionTrack.startMs, captionTrack.endMs - captionTrack.startMs, entries);
    }

    /**
     * Copies the title's fields positionally, so the order must match TextBlock's constructor;
     * only style and geometry are reduced, to styleName and value.
     */
    public static final TextBlock toRecord(TitleItem titleItem) {
        return new TextBlock(titleItem.startTime, titleItem.duration, titleItem.lengthTicks, titleItem.text, titleItem.subtitle, titleItem.style.styleName, titleItem.geometry.value, titleItem.fontName, titleItem.fontPath, titleItem.color, titleItem.tag, titleItem.timeless, titleItem.locked, titleItem.hidden);
    }

    /**
     * Copies the keyword's fields positionally into Keyword2, reducing style to its styleName and
     * transform to its value.
     */
    public static final Keyword2 toEditRecord(EditableKeyword editableKeyword) {
        return new Keyword2(editableKeyword.pts, editableKeyword.duration, editableKeyword.createdAtMs, editableKeyword.id, editableKeyword.text, editableKeyword.style.styleName, editableKeyword.transform.value, editableKeyword.advancedStyleId, editableKeyword.advancedStyleTemplateId, editableKeyword.advancedStyleRequiredVipType, editableKeyword.packagingTemplateSlot, editableKeyword.alwaysDisplay, editableKeyword.packagingTemplateBound, editableKeyword.packagingTemplateTextModified);
    }

    /**
     * Copies every field of the audio item, in the order AudioItem's constructor expects.
     */
    public static final AudioItem toSubtitleEntry(EditableAudio editableAudio) {
        return new AudioItem(editableAudio.id, editableAudio.assetPath, editableAudio.pts, editableAudio.duration, editableAudio.sourceOffsetMs, editableAudio.volume, editableAudio.loop, editableAudio.createdAtMs, editableAudio.packagingTemplateBound, editableAudio.displayName, editableAudio.volumePercent);
    }

    /**
     * Builds a TextStyle2 from a SubtitleStyle, turning int colors into ColorAdapter JSON and dp
     * strings into floats.
     */
    public static final TextStyle2 toStyleModel(SubtitleStyle subtitleStyle) {
        ColorAdapter colorAdapter = new ColorAdapter();
        Style style = subtitleStyle.style;
        int shadowColor = style.shadowColor;
        boolean hasBackground = style.backgroundColor != 0;
        Integer borderColor = style.backgroundBorderColor;
        boolean hasBorder = borderColor != null && borderColor.intValue() != 0;
        boolean hasShadow = shadowColor != 0;
        // A non-zero background color or a non-zero border color gives padding 12 on all four
        // sides and enables the background. For example, background 0 with a null border gives
        // padding 0 and a disabled background.
        int padding = (hasBackground || hasBorder) ? 12 : 0;
        String styleName = style.styleName;
        String fontName = subtitleStyle.fontName;
        List<String> listBuilder = CollectionsKt.createListBuilder();
        // The main text color always comes first; the extended color is added second only when
        // present, and fromStyleModel reads it back with getOrNull(1).
        listBuilder.add(colorAdapter.toJson(style.textColor));
        Number number = style.extTextColor;
        if (number != null) {
            listBuilder.add(colorAdapter.toJson(number.intValue()));
        }
        Unit unit = Unit.INSTANCE;
        List textColors = CollectionsKt.build(listBuilder);
        Number strokeColorExt = style.textStrokeColorExt;
        Stroke stroke = new Stroke(true, colorAdapter.toJson(style.textStrokeColor), parseDpValue(style.textStrokeWidthDp), strokeColorExt != null ? colorAdapter.toJson(strokeColorExt.intValue()) : null, parseDpValue(style.textStrokeWidthExtDp), 32);
        Number backgroundBorderColor = style.backgroundBorderColor;
        // Border width and corner radius are parsed and then rounded to ints, so "2.6dp" becomes
        // 3.
        ImageBackground imageBackground = new ImageBackground(colorAdapter.toJson(style.backgroundColor), padding, padding, padding, padding, backgroundBorderColor != null ? colorAdapter.toJson(backgroundBorderColor.intValue()) : null, MathKt.roundToInt(parseDpValue(style.backgroundBorderWithDp)), MathKt.roundToInt(parseDpValue(style.backgroundBorderRadiusDp)), hasBackground || hasBorder, 65024);
        return new TextStyle2(styleName, 0L, 0L, fontName, 20, textColors, stroke, imageBackground, new Shadow(colorAdapter.toJson(shadowColor), parseDpValue(style.shadowDxDp), parseDpValue(style.shadowDyDp), hasShadow, 24), 8388102);
    }

    /**
     * Reverses toStyleModel. A missing stroke, background or shadow, or a null color inside one,
     * gives a color of 0; a missing part also gives empty dp strings. The text color list must not
     * be empty, because first throws on an empty list.
     */
    public static final SubtitleStyle fromStyleModel(TextStyle2 textStyle2) {
        ColorAdapter colorAdapter = new ColorAdapter();
        String fontName = textStyle2.fontName;
        Shadow shadow = textStyle2.shadow;
        ImageBackground imageBackground = textStyle2.background;
        Stroke stroke = textStyle2.stroke;
        String id = textStyle2.id;
        List list = textStyle2.textColors;
        int textColor = colorAdapter.fromJson((String) CollectionsKt.first(list));
        String extColorJson = (String) CollectionsKt.getOrNull(list, 1);
        int extTextColor = extColorJson != null ? colorAdapter.fromJson(extColorJson) : 0;
        int strokeColor = (stroke != null && stroke.firstColor != null) ? colorAdapter.fromJson(stroke.firstColor) : 0;
        String strokeWidth = stroke != null ? formatDp(stroke.firstWidth) : "";
        int strokeColorExt = (stroke != null && stroke.secondColor != null) ? colorAdapter.fromJson(stroke.secondColor) : 0;
        String strokeWidthExt = stroke != null ? formatDp(stroke.secondWidth) : "";
        int backgroundColor = (imageBackground != null && imageBackground.color != null) ? colorAdapter.fromJson(imageBackground.color) : 0;
        int borderColor = (imageBackground != null && imageBackground.strokeColor != null) ? colorAdapter.fromJson(imageBackground.strokeColor) : 0;
        // Background width and radius are written with StringConcat.withSuffix, whereas stroke and
        // shadow values go through formatDp.
        String borderWidth = imageBackground != null ? StringConcat.withSuffix(imageBackground.strokeWidth, "dp") : "";
        String cornerRadius = imageBackground != null ? StringConcat.withSuffix(imageBackground.cornerRadius, "dp") : "";
        int shadowColor = (shadow != null && shadow.color != null) ? colorAdapter.fromJson(shadow.color) : 0;
        String shadowDx = shadow != null ? formatDp(shadow.offsetX) : "";
        String shadowDy = shadow != null ? formatDp(shadow.offsetY) : "";
        return new SubtitleStyle(fontName, new Style(id, textColor, extTextColor, strokeColor, strokeWidth, 0.0f, strokeColorExt, strokeWidthExt, 0.0f, backgroundColor, borderColor, cornerRadius, 0.0f, borderWidth, 0.0f, null, 0.0f, shadowDx, 0.0f, shadowDy, 0.0f, shadowColor, 1429792, null));
    }

    /**
     * Looks up the level's ordinal in WhenMappings and maps index 1, 2 and 3 to OFF, MEDIUM and
     * STRONG; any other index ends in WhenBranch.noneMatched.
     */
    public static final DenoiseStrength toDenoiseStrength(VideoPlayerViewModel.VideoNoiseReductionLevel videoNoiseReductionLevel) {
        int index = WhenMappings.$EnumSwitchMapping$1[videoNoiseReductionLevel.ordinal()];
        if (index == 1) {
            return DenoiseStrength.OFF;
        }
        if (index == 2) {
            return DenoiseStrength.MEDIUM;
        }
        if (index == 3) {
            return DenoiseStrength.STRONG;
        }
        WhenBranch.noneMatched();
        return null;
    }

    /**
     * The reverse lookup maps index 1, 2 and 3 to NONE, MIDDLE and HIGH; any other index ends in
     * WhenBranch.noneMatched.
     */
    public static final VideoPlayerViewModel.VideoNoiseReductionLevel toNoiseReductionLevel(DenoiseStrength denoiseStrength) {
        int index = WhenMappings.$EnumSwitchMapping$0[denoiseStrength.ordinal()];
        if (index == 1) {
            return VideoPlayerViewModel.VideoNoiseReductionLevel.NONE;
        }
        if (index == 2) {
            return VideoPlayerViewModel.VideoNoiseReductionLevel.MIDDLE;
        }
        if (index == 3) {
            return VideoPlayerViewModel.VideoNoiseReductionLevel.HIGH;
        }
        WhenBranch.noneMatched();
        return null;
    }

    /**
     * Turns text into timed entries and groups them into one Line per line of text. Blank text, or
     * text that yields no tokens, returns a single empty Line that spans the whole start and
     * duration.
     */
    public static final List splitIntoCues(String text, int startMs, int durationMs, ProjectLanguage projectLanguage) {
        if (StringsKt.isBlank(text)) {
            return CollectionsKt.listOf(new Line(CollectionsKt.emptyList(), startMs, durationMs));
        }
        List lines = StringsKt.U(text, new String[]{"\n"}, 0, 6);
        // split every line into words, or into single characters
        ArrayList words = new ArrayList();
        for (String line : (Iterable<String>) lines) {
            ArrayList split;
            // Case 1 trims the line, splits it on runs of whitespace and drops empty pieces. Case
            // 2 makes every character a token, spaces included. WhenMappings decides which
            // ProjectLanguage takes which case.
            switch (WhenMappings.$EnumSwitchMapping$2[projectLanguage.ordinal()]) {
                case 1: {
                    String trimmed = StringsKt.trim(line).toString();
                    split = new ArrayList();
                    for (String word : new Regex("\\s+").split(trimmed, 0)) {
                        if (word.length() > 0) {
                            split.add(word);
                        }
                    }
                    break;
                }
                case 2:
                    split = new ArrayList(line.length());
                    for (int k = 0; k < line.length(); k++) {
                        split.add(String.valueOf(line.charAt(k)));
                    }
                    break;
                default:
                    WhenBranch.noneMatched();
                    return null;
            }
            words.addAll(split);
        }
        if (words.isEmpty()) {
            return CollectionsKt.listOf(new Line(CollectionsKt.emptyList(), startMs, durationMs));
        }
        // Uses integer division. For example, start 0, duration 1000 and 3 tokens give 333 each,
        // so the entries are 0–333, 333–666 and 666–1000, with the last one taking 334.
        int wordDuration = durationMs / words.size();
        long start = startMs;
        ArrayList entries = new ArrayList(CollectionsKt.l(words));
        Iterator iterator = words.iterator();
        int index = 0;
        long cursor = start;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // the last word takes the remaining time
            long length = index == CollectionsKt.getLastIndex(words) ? startMs + durationMs - cursor : wordDuration;
            FilterEntry filterEntry = new FilterEntry((String) next, "", cursor, length);
            cursor += length;
            entries.add(filterEntry);
            index = nextIndex;
        }
        ArrayList cues = new ArrayList();
        int position = 0;
        // Counts the tokens of each line exactly as the first pass did, so that consecutive slices
        // of entries line up with their lines.
        for (String line : (Iterable<String>) lines) {
            int size;
            switch (WhenMappings.$EnumSwitchMapping$2[projectLanguage.ordinal()]) {
                case 1: {
                    String trimmed = StringsKt.trim(line).toString();
                    ArrayList lineWords = new ArrayList();
                    for (String word : new Regex("\\s+").split(trimmed, 0)) {
                        if (word.length() > 0) {
                            lineWords.add(word);
                        }
                    }
                    size = lineWords.size();
                    break;
                }
                case 2:
                    size = line.length();
                    break;
                default:
                    WhenBranch.noneMatched();
                    return null;
            }
            // A line with tokens takes the next size entries, capped at entries.size(). For
            // example, lines of 2 and 3 words take entries [0,2) and [2,5), and each slice is
            // merged into one cue.
            if (size > 0 && position < entries.size()) {
                int end = size + position;
                cues.add(mergeCues(entries.subList(position, RangesKt.coerceAtMost(end, entries.size()))));
                position = end;
                continue;
            }
            // empty lines become zero-length cues after the previous one
            Line previous = (Line) CollectionsKt.lastOrNull(cues);
            // When an empty line comes before any cue, it starts at the text's start time.
            long emptyStart = previous != null ? previous.startMs + previous.durationMs : start;
            cues.add(new Line(CollectionsKt.emptyList(), emptyStart, 0L));
        }
        // Guarantees that at least one cue is returned, covering the whole span.
        if (cues.isEmpty()) {
            cues.add(new Line(CollectionsKt.emptyList(), start, durationMs));
        }
        return cues;
    }

    /**
     * The cue runs from the first entry's start to the last entry's end. An empty list gives start
     * 0 and duration 0. For example, entries 0–333 and 333–666 give start 0 and duration 666.
     */
    public static final Line mergeCues(List<FilterEntry> cues) {
        long endMs = 0L;
        FilterEntry filterEntry2 = (FilterEntry) CollectionsKt.firstOrNull((List) cues);
        long startMs = filterEntry2 != null ? filterEntry2.startMs : 0L;
        FilterEntry filterEntry3 = (FilterEntry) CollectionsKt.lastOrNull((List) cues);
        if (filterEntry3 != null) {
            endMs = filterEntry3.startMs + filterEntry3.durationMs;
        }
        return new Line(cues, startMs, endMs - startMs);
    }

    /**
     * Treats the inclusive ranges as laid end to end and maps time, an offset into that chain, to
     * an absolute value. For example, with 10..19 and 50..59, time 12 is beyond the first range's
     * length of 10, so the offset becomes 10 and the result is 12-10+50 = 52.
     */
    public static final long mapTimeToPosition(ArrayList<LongRange> contiguousRanges, long time, boolean roundUp) {
        long length;
        long offset = 0;
        Iterator<LongRange> it = contiguousRanges.iterator();
        while (it.hasNext()) {
            LongRange next = it.next();
            length = (next.getLast() + 1) - next.getFirst();
            // With roundUp, a time exactly at a range's end maps to one past that range instead of
            // the next range's start. For example, time 10 gives 20 rather than 50.
            if (time < offset + length || (roundUp && time == offset + length)) {
                return (time - offset) + next.getFirst();
            }
            offset += length;
        }
        // A time past the total length maps to one past the last range. An empty list makes last
        // throw.
        return ((LongRange) CollectionsKt.last((List) contiguousRanges)).getLast() + 1;
    }
}
