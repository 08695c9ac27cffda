/*
 * Computes the time window a clip tool works on inside a video, and converts a ScriptEntry into a
 * ScriptSnapshot. computeClipWindow takes the start from an ImportStarted position or a
 * TimeSection start. It then checks the remaining length against the tool's minimum, picks a
 * window length by tool, and clamps the end to the video duration. It returns null whenever a
 * check fails.
 */
package unnamed;

public abstract class ClipRanges {

    public static final PathDataBuilder2 pathDataBuilder;
    static {
        ValueProducer valueProducer=new ValueProducer((byte) 6);
        ValueConverter valueConverter=new ValueConverter((byte) 13);
        pathDataBuilder=new PathDataBuilder2(valueProducer, valueConverter, (byte) 18);
    }
    public static TimeRange computeClipWindow(ClipToolType tool, KeywordInput segment, long videoDurationMs, Long minDurationMs) {
		boolean isImport = segment instanceof ImportStarted;
		long rawStart;
		if (isImport) {
			rawStart = ((ImportStarted) segment).positionMs;
		} else if (segment instanceof TimeSection) {
			rawStart = ((TimeSection) segment).startMs;
		} else {
			UnreachableBranch.fail();
			return null;
		}
		// Negative starts clamp to 0, so positionMs -500 opens the window at 0; a start at or past
		// the video end yields null.
		long start = Math.max(rawStart, 0L);
		if (start >= videoDurationMs) {
			return null;
		}
		long videoLength = videoDurationMs - start;
		int[] mapping = ClipToolMappings.$EnumSwitchMapping$0;
		// The remaining length has to reach the tool's minimum.
		long minimumDuration;
		switch (mapping[tool.ordinal()]) {
			case 1:
				minimumDuration = 1000L;
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				minimumDuration = 100L;
				break;
			default:
				UnreachableBranch.fail();
				return null;
		}
		if (videoLength < minimumDuration) {
			return null;
		}
		// A null, zero or negative minDurationMs counts as absent.
		Long validatedMinDuration = (minDurationMs != null && minDurationMs > 0) ? minDurationMs : null;
		// The 3000 ms default holds for mapping 1, for imports under mappings 2 and 3, and for
		// imports under 4 without a minimum; mapping 5 has no default and returns null without
		// one.
		long windowDuration = 3000L;
		switch (mapping[tool.ordinal()]) {
			case 1:
				break;
			case 2:
			case 3:
				if (isImport) {
					break;
				} else if (segment instanceof TimeSection) {
					TimeSection section = (TimeSection) segment;
					windowDuration = section.endMs - section.startMs;
				} else {
					UnreachableBranch.fail();
					return null;
				}
				break;
			case 4:
				if (isImport) {
					if (validatedMinDuration != null) {
						windowDuration = validatedMinDuration;
					}
				} else if (segment instanceof TimeSection) {
					TimeSection section = (TimeSection) segment;
					windowDuration = section.endMs - section.startMs;
				} else {
					UnreachableBranch.fail();
					return null;
				}
				break;
			case 5:
				if (validatedMinDuration != null) {
					windowDuration = validatedMinDuration;
				} else {
					return null;
				}
				break;
			default:
				UnreachableBranch.fail();
				return null;
		}
		if (windowDuration <= 0) {
			return null;
		}
		// E.g. start 8000 in a 10000 ms video under mapping 1: 2000 ms remain, the 1000 ms minimum
		// passes, and the 3000 ms window is cut to end at 10000.
		long windowEnd = Math.min(windowDuration + start, videoDurationMs);
		return new TimeRange(start, windowEnd);
	}

    public static final ScriptSnapshot toSnapshot(ScriptEntry scriptEntry) {
        // Copies the entry field by field, passing both the segments field and the result of
        // getSegments().
        return new ScriptSnapshot(scriptEntry.title, scriptEntry.text, scriptEntry.createdAt, scriptEntry.updatedAt, scriptEntry.sortOrder, scriptEntry.subtitle, scriptEntry.isHost, scriptEntry.speaker, scriptEntry.textPreview, scriptEntry.charCount, scriptEntry.isScripted, scriptEntry.language, scriptEntry.segments, scriptEntry.type, scriptEntry.version, scriptEntry.isTextOnly, scriptEntry.getSegments());
    }

}
