/*
 * Groups independent static helpers. pickDisplayName picks a label from account data and defaults.
 * createLanguageIdentifier assembles a LanguageIdentifier from a registered component holder and
 * posts its creation. findOffsetForRect hit-tests one text line against a rectangle: it stores
 * left and right x edges for every character in a flat array, walks the line's bidi runs, narrows
 * each overlapping run by binary search, then asks a predicate whether successive segments from a
 * LineOffsetIndex match the rectangle. getRightEdge reads that same edge array.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import com.rennovel.foundation.network.response.AuthFlowAccountIdentity;

import java.text.Bidi;
import java.util.concurrent.Executor;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public abstract class TextRangeUtils {
    public static final ComposableLambda ACCOUNT_OPTIONS_A = new ComposableLambda(-462229954, new RuleSetFactoryA((byte) 3), false);
    public static final ComposableLambda ACCOUNT_OPTIONS_B = new ComposableLambda(2127828828, new RuleSetFactoryB((byte) 0), false);

    public static final String pickDisplayName(AccountInfo accountInfo, AuthFlowAccountIdentity authFlowAccountIdentity, String defaultNickname, String defaultEmail) {
        String nickname;
        if (accountInfo != null && (nickname = accountInfo.nickname) != null) {
            if (nickname.length() <= 0) {
                nickname = null;
            }
            if (nickname != null) {
                defaultNickname = nickname;
            }
        }
        if (accountInfo != null) {
            String email = accountInfo.email;
            String nonEmptyEmail = email != null ? email.length() > 0 ? email : null : null;
            if (nonEmptyEmail != null) {
                defaultEmail = nonEmptyEmail;
            }
        }
        if (authFlowAccountIdentity == AuthFlowAccountIdentity.Mobile) {
            return defaultEmail != null ? defaultEmail : defaultNickname != null ? defaultNickname : "";
        }
        if (defaultNickname == null) {
            defaultNickname = defaultEmail != null ? defaultEmail : "";
        }
        return defaultNickname;
    }

    /**
     * Edges are stored in pairs: the left edge at 2*(offset - lineStart) and the right edge one
     * slot later. Offset 12 on a line starting at 10 therefore reads index 5.
     */
    public static final float getRightEdge(int offset, int lineStart, float[] edges) {
        return edges[((offset - lineStart) * 2) + 1];
    }

    /**
     * Looks up SpeechComponentHolder in ComponentRegistry and builds the identifier from its
     * detector, its executor handle and the executor supplied by its provider.
     */
    public static LanguageIdentifier createLanguageIdentifier() {
        SpeechComponentHolder mlKitComponentHolder = (SpeechComponentHolder) ComponentRegistry.getInstance().get(SpeechComponentHolder.class);
        LanguageDetector languageDetector = mlKitComponentHolder.detector;
        // getClass() throws NullPointerException if the holder has no detector, before anything is
        // created.
        languageDetector.getClass();
        ExecutorHandle executorHandle = mlKitComponentHolder.handle;
        ExecutorProvider executorProvider = mlKitComponentHolder.executorProvider;
        LanguageIdentifier instance = new LanguageIdentifier(languageDetector, executorHandle, (Executor) executorProvider.executor.get());
        // The wrapper gets the new instance's options as its listener, plus settings built from
        // fresh options whose config comes from LanguageIdentifier.newConfig; the task built from
        // it is what gets posted below.
        FlowWrapper flowWrapper = new FlowWrapper(0);
        flowWrapper.listener = instance.options;
        LanguageIdentifierOptions languageIdentifierOptions = new LanguageIdentifierOptions((byte) 13, false);
        languageIdentifierOptions.config = LanguageIdentifier.newConfig();
        flowWrapper.settings = new LanguageIdentifierSettings(languageIdentifierOptions);
        LanguageIdentifierTask languageIdentifierTask = new LanguageIdentifierTask(flowWrapper, 1);
        OptionalValue optionalValue = executorHandle.maybeLanguage;
        // A language explicitly present on the handle wins; otherwise the handle's languageCode is
        // resolved by LanguageCodeResolver.
        String languageId = optionalValue.isPresent() ? (String) optionalValue.get() : LanguageCodeResolver.INSTANCE.resolve(executorHandle.languageCode);
        // The create operation, carrying the task and the language id, is handed to
        // LayoutUtils5.postOnMain instead of running inline.
        LayoutUtils5.postOnMain(1, new NativeCallTask((byte) 3, executorHandle, languageIdentifierTask, LanguageIdentifierOperation.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE, languageId, false));
        ((LanguageDetector) instance.detectorRef.get()).refCount.incrementAndGet();
        // Just before this return, the detector's refCount was incremented once, so each call adds
        // one reference.
        return instance;
    }

    /**
     * For one line, returns the start offset of the first segment (searchStart true), or the
     * exclusive end offset of the last segment (false), that composeLambdaDispatcher accepts
     * against rectF. Returns -1 when the line is empty or nothing matches. Segments come from
     * lineOffsetIndex and are clipped to bidi runs, and runs are visited in logical order, forward
     * or backward.
     */
    public static final int findOffsetForRect(TextLayoutSource textLayoutSource, Layout layout, SharedComponentHub sharedComponentHub, int line, RectF rectF, LineOffsetIndex lineOffsetIndex, ComposeLambdaDispatcher composeLambdaDispatcher, boolean searchStart) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line has no characters to hit, so it falls straight to the -1 return.
        if (lineStart != lineEnd) {
            int edgeCount = (lineEnd - lineStart) * 2;
            float[] edges = new float[edgeCount];
            Layout sourceLayout = textLayoutSource.layout;
            int offset = sourceLayout.getLineStart(line);
            int lineEndOffset = textLayoutSource.getLineEndOffset(line);
            // The array is sized from layout's line range but filled over textLayoutSource's
            // range, so a longer source range is reported through PreconditionUtils.require.
            if (edgeCount < (lineEndOffset - offset) * 2) {
                PreconditionUtils.require("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            LineOffsetCache lineOffsetCache = new LineOffsetCache(textLayoutSource);
            boolean ltrParagraph = sourceLayout.getParagraphDirection(line) == 1;
            // Collect the left and right edge of every character on the line.
            int edgeIndex = 0;
            for (; offset < lineEndOffset; offset++) {
                boolean isRtlCharAt = sourceLayout.isRtlCharAt(offset);
                float left;
                float right;
                // The edge at a character's start comes from cachedOffset(false, false, offset,
                // ...) and the edge at offset + 1 from cachedOffset(true, true, offset + 1, ...).
                // The start edge is the left edge for left-to-right characters and the right edge
                // for right-to-left ones. The last flag is true when the character's direction
                // matches the paragraph's, where direction 1 is left-to-right.
                if (ltrParagraph && !isRtlCharAt) {
                    left = lineOffsetCache.cachedOffset(false, false, offset, true);
                    right = lineOffsetCache.cachedOffset(true, true, offset + 1, true);
                } else if (ltrParagraph && isRtlCharAt) {
                    right = lineOffsetCache.cachedOffset(false, false, offset, false);
                    left = lineOffsetCache.cachedOffset(true, true, offset + 1, false);
                } else if (isRtlCharAt) {
                    right = lineOffsetCache.cachedOffset(false, false, offset, true);
                    left = lineOffsetCache.cachedOffset(true, true, offset + 1, true);
                } else {
                    left = lineOffsetCache.cachedOffset(false, false, offset, false);
                    right = lineOffsetCache.cachedOffset(true, true, offset + 1, false);
                }
                edges[edgeIndex] = left;
                edges[edgeIndex + 1] = right;
                edgeIndex += 2;
            }
            Layout textLayout = (Layout) sharedComponentHub.textLayout;
            int runLineStart = textLayout.getLineStart(line);
            int runLineEnd = textLayout.getLineEnd(line);
            int paragraphIndex = sharedComponentHub.findParagraphIndex(runLineStart, false);
            int paragraphStart = sharedComponentHub.getParagraphStart(paragraphIndex);
            Bidi bidi = sharedComponentHub.getBidiForRun(paragraphIndex);
            Bidi lineBidi;
            BidiRun[] bidiRunArr;
            // Line Bidi runs are relative to the line start, so each is shifted by runLineStart,
            // and an odd level marks a right-to-left run. Without a Bidi, the whole line becomes
            // one run whose direction is that of its first character.
            if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                bidiRunArr = new BidiRun[runCount];
                for (int run = 0; run < runCount; run++) {
                    bidiRunArr[run] = new BidiRun(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart, lineBidi.getRunLevel(run) % 2 == 1);
                }
            } else {
                bidiRunArr = new BidiRun[]{new BidiRun(runLineStart, runLineEnd, textLayout.isRtlCharAt(runLineStart))};
            }
            IntProgression indices;
            if (searchStart) {
                indices = ArraysKt.getIndices(bidiRunArr);
            } else {
                indices = RangesKt.downTo(ArraysKt.getLastIndex(bidiRunArr), 0);
            }
            int first = indices.getFirst();
            int last = indices.getLast();
            int step = indices.getStep();
            // This only skips an empty progression, such as a line Bidi with zero runs.
            if (step > 0 && first <= last || step < 0 && last <= first) {
                while (true) {
                    BidiRun bidiRun = bidiRunArr[first];
                    boolean isRtl = bidiRun.isRtl;
                    int runStart = bidiRun.start;
                    int runEnd = bidiRun.end;
                    // A run's visual extent spans from the left edge of its leftmost character to
                    // the right edge of its rightmost; for a right-to-left run these are its last
                    // and first logical characters.
                    float runLeft = isRtl ? edges[((runEnd - 1) - lineStart) * 2] : edges[(runStart - lineStart) * 2];
                    float runRight = isRtl ? getRightEdge(runStart, lineStart, edges) : getRightEdge(runEnd - 1, lineStart, edges);
                    float left = rectF.left;
                    int result;
                    search: {
                        if (searchStart) {
                            // A run with no horizontal overlap with rectF is skipped and leaves
                            // result at -1.
                            if (runRight >= left) {
                                float right = rectF.right;
                                if (runLeft <= right) {
                                    int firstOffset;
                                    // If rectF already covers the run's leading edge, the match
                                    // starts at runStart.
                                    if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                        firstOffset = runStart;
                                    } else {
                                        // Binary search for the first character inside the rect.
                                        int high = runEnd;
                                        int low = runStart;
                                        // Example for a left-to-right run 0..4 with left edges 0,
                                        // 10, 20, 30 and rectF.left 15. Mid 2 (20 > 15) sets high
                                        // to 2, mid 1 (10) sets low to 1, so firstOffset is 1, the
                                        // character spanning x 10 to 20. Right-to-left runs
                                        // compare with rectF.right and take high.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midEdge = edges[(mid - lineStart) * 2];
                                            if (!isRtl && midEdge > rectF.left || isRtl && midEdge < rectF.right) {
                                                high = mid;
                                            } else {
                                                low = mid;
                                            }
                                        }
                                        firstOffset = isRtl ? high : low;
                                    }
                                    // lineOf gives the end of the segment holding firstOffset, and
                                    // lineStartOf gives that segment's start; -1 leaves the run
                                    // unmatched.
                                    int segmentEnd = lineOffsetIndex.lineOf(firstOffset);
                                    if (segmentEnd != -1) {
                                        int segmentStart = lineOffsetIndex.lineStartOf(segmentEnd);
                                        if (segmentStart < runEnd) {
                                            result = RangesKt.coerceAtLeast(segmentStart, runStart);
                                            int end = RangesKt.coerceAtMost(segmentEnd, runEnd);
                                            // Each segment is tested as a rect spanning the line's
                                            // top and bottom over its clipped extent. A true
                                            // answer leaves result at the segment start and jumps
                                            // past the -1 assignment.
                                            RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                            while (true) {
                                                segmentRect.left = isRtl ? edges[((end - 1) - lineStart) * 2] : edges[(result - lineStart) * 2];
                                                segmentRect.right = isRtl ? getRightEdge(result, lineStart, edges) : getRightEdge(end - 1, lineStart, edges);
                                                if ((Boolean) composeLambdaDispatcher.invoke(segmentRect, rectF)) {
                                                    break search;
                                                }
                                                // nextLine moves to the following segment start; the
                                                // scan stops at -1 or once it leaves the run.
                                                result = lineOffsetIndex.nextLine(result);
                                                if (result == -1 || result >= runEnd) {
                                                    break;
                                                }
                                                end = RangesKt.coerceAtMost(lineOffsetIndex.lineOf(result), runEnd);
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (runRight >= left) {
                            float right = rectF.right;
                            if (runLeft <= right) {
                                int lastOffset;
                                // This mirrors the forward case. If rectF covers the run's
                                // trailing edge, the last character is runEnd - 1; otherwise a
                                // binary search against the opposite rect side finds it.
                                if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                    lastOffset = runEnd - 1;
                                } else {
                                    // Binary search for the last character inside the rect.
                                    int high = runEnd;
                                    int low = runStart;
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float midEdge = edges[(mid - lineStart) * 2];
                                        if (!isRtl && midEdge > rectF.right || isRtl && midEdge < rectF.left) {
                                            high = mid;
                                        } else {
                                            low = mid;
                                        }
                                    }
                                    lastOffset = isRtl ? high : low;
                                }
                                // result holds an exclusive end here, which is why edges are read
                                // at result - 1.
                                int segmentStart = lineOffsetIndex.lineStartOf(lastOffset + 1);
                                if (segmentStart != -1) {
                                    int segmentEnd = lineOffsetIndex.lineOf(segmentStart);
                                    if (segmentEnd > runStart) {
                                        int start = RangesKt.coerceAtLeast(segmentStart, runStart);
                                        result = RangesKt.coerceAtMost(segmentEnd, runEnd);
                                        RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                        while (true) {
                                            segmentRect.left = isRtl ? edges[((result - 1) - lineStart) * 2] : edges[(start - lineStart) * 2];
                                            segmentRect.right = isRtl ? getRightEdge(start, lineStart, edges) : getRightEdge(result - 1, lineStart, edges);
                                            if ((Boolean) composeLambdaDispatcher.invoke(segmentRect, rectF)) {
                                                break search;
                                            }
                                            // previousLine steps back one segment; the scan stops
                                            // at -1 or at runStart.
                                            result = lineOffsetIndex.previousLine(result);
                                            if (result == -1 || result <= runStart) {
                                                break;
                                            }
                                            start = RangesKt.coerceAtLeast(lineOffsetIndex.lineStartOf(result), runStart);
                                        }
                                    }
                                }
                            }
                        }
                        // Reached whenever the run gave no accepted segment.
                        result = -1;
                    }
                    if (result >= 0) {
                        return result;
                    }
                    // Nothing matched after the last run in the chosen order.
                    if (first == last) {
                        return -1;
                    }
                    first += step;
                }
            }
        }
        return -1;
    }
}
