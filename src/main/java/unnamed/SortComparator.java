/*
 * Orders items in one of three ways chosen by the constructor, which stores a mode byte and the
 * meaning of the shared key and config fields. Mode 0 ranks aspect ratios by how their crop rects
 * fit a reference rect. Mode 1 defers to a SwitchComparator and breaks ties by timestamp. Mode 2
 * ranks script entries by a search-match score or by a timestamp. In every mode the larger value
 * sorts first.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final byte mode;
    public final Object key;
    public final Object config;

    /**
     * In mode 2, key holds the SearchResult sort key and config holds the term list C.
     */
    public SortComparator(SearchResult k, ScriptEditViewModel vm2, List C) {
        this.mode = (byte) 2;
        this.key = k;
        this.config = C;
    }

    public SortComparator(SwitchComparator k, ProjectViewModel3 vm2) {
        this.mode = (byte) 1;
        this.key = k;
        this.config = vm2;
    }

    /**
     * config must be set before cropRect runs, because cropRect reads it. A null ratio defaults to
     * 4:3.
     */
    public SortComparator(Rational bounds, Rational ratio) {
        this.mode = (byte) 0;
        this.config = ratio == null ? new Rational(4, 3) : ratio;
        this.key = cropRect(bounds);
    }

    // Largest rect of the given aspect ratio that fits inside the configured ratio's numerator x denominator.
    public RectF cropRect(Rational rational) {
        // A matching ratio fills the whole numerator-by-denominator area of config.
        if (rational.floatValue() == ((Rational) this.config).floatValue()) {
            return new RectF(0.0f, 0.0f, ((Rational) this.config).getNumerator(), ((Rational) this.config).getDenominator());
        }
        if (rational.floatValue() > ((Rational) this.config).floatValue()) {
            // A wider ratio keeps config's numerator as the width and scales the height; e.g.
            // config 4:3 with 16:9 gives width 4 and height 9 × 4 / 16 = 2.25.
            return new RectF(0.0f, 0.0f, ((Rational) this.config).getNumerator(), (float) rational.getDenominator() * ((Rational) this.config).getNumerator() / rational.getNumerator());
        }
        // A narrower ratio keeps config's denominator as the height; e.g. config 4:3 with 1:1
        // gives width 1 × 3 / 1 = 3 and height 3.
        return new RectF(0.0f, 0.0f, (float) rational.getNumerator() * ((Rational) this.config).getDenominator() / rational.getDenominator(), ((Rational) this.config).getDenominator());
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        byte b = this.mode;
        Object obj = this.key;
        Object obj2 = this.config;
        int i = 1;
        int i2 = 0;
        switch (b) {
            case 0: {
                Rational rational1 = (Rational) o1;
                Rational rational2 = (Rational) o2;
                RectF _bounds = (RectF) obj;
                if (!rational1.equals(rational2)) {
                    RectF rect1 = cropRect(rational1);
                    RectF rect2 = cropRect(rational2);
                    // A rect covers the bounds when it is at least as wide and at least as tall as
                    // the reference rect.
                    boolean aColorsWith = rect1.width() >= _bounds.width() && rect1.height() >= _bounds.height();
                    boolean bColorsWith = rect2.width() >= _bounds.width() && rect2.height() >= _bounds.height();
                    if (aColorsWith && bColorsWith) {
                        // When both rects cover the bounds, the smaller area sorts first; signum
                        // reduces the difference to -1, 0 or 1.
                        return (int) Math.signum((rect1.width() * rect1.height()) - (rect2.width() * rect2.height()));
                    } else if (aColorsWith) {
                        return -1;
                    } else {
                        // Only the second covering gives 1. When neither covers, the negated sign
                        // puts the rect with the larger overlap with the bounds first.
                        if (!bColorsWith) {
                            float areaFromOneRect = SortComparator.minArea(rect1, _bounds);
                            float areaFromOtherRect = SortComparator.minArea(rect2, _bounds);
                            return -((int) Math.signum(areaFromOneRect - areaFromOtherRect));
                        }
                        return i;
                    }
                } else {
                    return 0;
                }
            }
            case 1: {
                ProjectViewModel3 vm2 = (ProjectViewModel3) obj2;
                int i3 = ((SwitchComparator) obj).compare(o1, o2);
                if (i3 == 0) {
                    Long secondValue = vm2.sortByCreatedTime ? ((ScriptEntry) o2).createdAt : ((ScriptEntry) o2).updatedAt;
                    ScriptEntry scriptEntry = (ScriptEntry) o1;
                    long i4 = vm2.sortByCreatedTime ? scriptEntry.createdAt : scriptEntry.updatedAt;
                    // Tie-break arguments are in reversed order (o2 before o1), so the larger
                    // created or updated time sorts first.
                    i3 = ComparisonsKt.compareValues(secondValue, i4);
                }
                return i3;
            }
            default: {
                long score;
                List C = (List) obj2;
                ScriptEntry b2 = (ScriptEntry) o2;
                SearchResult k = (SearchResult) obj;
                switch (k.ordinal()) {
                    case 0:
                        // The speaker match weighs ten times the text match; e.g. speaker score 2
                        // and text score 3 give 2 × 10 + 3 = 23.
                        int speakerMatch = ScriptEditViewModel.matchScore(b2.speaker, C) * 10;
                        score = ScriptEditViewModel.matchScore(b2.textPreview, C) + speakerMatch;
                        long scriptId = b2.scriptId;
                        Logger.log(StringBuilders.of(score, "sort score : ", " : ").append(scriptId).toString());
                        break;
                    case 1:
                        score = b2.createdAt;
                        break;
                    case 2:
                        score = b2.updatedAt;
                        break;
                    default:
                        // An unknown key ordinal is reported and the pair compares as equal.
                        Logger3.unexpectedValue();
                        return i2;
                }
                Long aScore = score;
                // o1's score is computed the same way as o2's above.
                ScriptEntry studyScriptEntityB = (ScriptEntry) o1;
                int k2 = k.ordinal();
                if (k2 != 0) {
                    if (k2 != 1) {
                        if (k2 != 2) {
                            Logger3.unexpectedValue();
                            return i2;
                        }
                        score = studyScriptEntityB.updatedAt;
                    } else {
                        score = studyScriptEntityB.createdAt;
                    }
                } else {
                    int speakerMatch2 = ScriptEditViewModel.matchScore(studyScriptEntityB.speaker, C) * 10;
                    score = ScriptEditViewModel.matchScore(studyScriptEntityB.textPreview, C) + speakerMatch2;
                    long scriptId2 = studyScriptEntityB.scriptId;
                    Logger.log(StringBuilders.of(score, "sort score : ", " : ").append(scriptId2).toString());
                }
                Long valueB = Long.valueOf(score);
                // aScore belongs to o2, so the order is descending by score.
                return ComparisonsKt.compareValues(aScore, valueB);
            }
        }
    }

    /**
     * Multiplies the smaller width by the smaller height, which is the overlap of two rects
     * anchored at the origin; e.g. 4 × 2.25 and 3 × 3 give 3 × 2.25 = 6.75.
     */
    public static float minArea(RectF rectA, RectF rectB) {
        return (rectA.width() < rectB.width() ? rectA.width() : rectB.width()) * (rectA.height() < rectB.height() ? rectA.height() : rectB.height());
    }
}
