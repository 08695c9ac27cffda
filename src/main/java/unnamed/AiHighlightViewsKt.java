package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

public abstract class AiHighlightViewsKt {
    /**
     * Both BlackColor and ShadowColor come from the same wag.d argument, so they hold one colour
     * value. HighlightList paints its column with BlackColor, and ActionBar and HighlightHeader
     * paint their 44-unit bars with ShadowColor.
     */
    public static final long BlackColor = wag.d(4278190080L);
    public static final long ShadowColor = wag.d(4278190080L);
    /**
     * DividerColor, BorderColor and SelectedBorderColor all derive from the base so3.e through
     * so3.b, with factors 0.12, 0.3 and 0.08 respectively. Dividers use the first, time labels the
     * second, and the active row's background the third.
     */
    public static final long DividerColor = so3.b(so3.e, 0.12F);
    public static final long ChipBackgroundColor = wag.d(4284582653L);
    public static final long TextPrimaryColor = wag.d(4280887598L);
    public static final long AccentColor = wag.d(4281610503L);
    public static final long WarningColor = wag.d(4282597120L);
    public static final HighlightColorHolder holder = new HighlightColorHolder();
    /**
     * TagChip passes HighlightColorLight to alf.c and HighlightColorDark to x3g.a with width 1.
     * Both calls use the same 4-unit gdb.b shape, so the two colours frame one rounded label.
     */
    public static final long HighlightColorLight = wag.b(650051483);
    public static final long HighlightColorDark = wag.b(448724891);
    public static final long LabelColor = wag.d(4290707355L);
    public static final long BorderColor = so3.b(so3.e, 0.3F);
    public static final long SelectedBorderColor = so3.b(so3.e, 0.08F);
    /**
     * This width is shared by the star box in TagChip and the time-label column in HighlightItem,
     * which keeps suggestion chips lined up with the times under them.
     */
    public static final float ItemWidth = 40.0F;
    /**
     * Passed to jbc.n for the star icon in TagChip. The 20-unit AI icon uses the same jbc.n call
     * with 20.
     */
    public static final float IconPadding = 16.0F;

    /**
     * Renders one suggestion chip: a row holding a 40-unit star slot, filled only when showStar is
     * set, and then a weighted, rounded label showing text. HighlightItem calls it once for each
     * HighlightSuggestionUi.
     */
    public static final void TagChip(int $changed, cv3 $composer, String text, boolean showStar) {
        $composer.d0(-1578990339);
        // Change bits for text take the values 4 (changed) or 2 (same), and those for showStar
        // take 32 or 16. They are ORed straight onto the caller's $changed, which here is always 0
        // from HighlightItem.
        int $dirty = ($composer.f(text) ? 4 : 2) | $changed | ($composer.g(showStar) ? 32 : 16);
        // The body is skipped only when ($dirty & 0x13) equals 18. For example, text unchanged
        // gives 2 and showStar unchanged gives 16, so 2|16 = 18 and S returns false, which leads
        // to V at the else branch. Any changed argument, or the force bit 1, makes the body run.
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            aq8 base = aq8.a;
            dq8 rowModifier = egg.h(4.0F, 0.0F, 2, jbc.d(base, 1.0F));
            lh2 centerVertically = lpb.l;
            tdb rowPolicy = sdb.a(sk1.a, centerVertically, $composer, 48);
            int rowHash = Long.hashCode($composer.T);
            a3a rowLocals = $composer.l();
            dq8 rowMaterialized = xbg.e($composer, rowModifier);
            nw3 constructor = su3.b;
            // Each node in this file opens the same way. f0 comes first, then k(constructor) when
            // the composer's S flag is set or o0 otherwise. The a5g calls then apply the measure
            // policy, the locals, the hash and the modifier, in that order. Later nodes reuse the
            // same setter objects fetched here.
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j($composer, rowPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j($composer, rowLocals, setLocals);
            Integer boxedRowHash = rowHash;
            ra1 setHash = su3.j;
            a5g.f($composer, boxedRowHash, setHash);
            ru3 applyUpdate = su3.k;
            a5g.i($composer, applyUpdate);
            ra1 setModifier = su3.d;
            a5g.j($composer, rowMaterialized, setModifier);
            // The star slot is always laid out, even when showStar is false, so chips with and
            // without a star keep their labels at the same x offset.
            dq8 starBoxModifier = jbc.f(jbc.r(base, ItemWidth), 32.0F);
            gc8 starBoxPolicy = lm2.c(lpb.f, false);
            int starBoxHash = Long.hashCode($composer.T);
            a3a starBoxLocals = $composer.l();
            dq8 starBoxMaterialized = xbg.e($composer, starBoxModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            a5g.j($composer, starBoxPolicy, setMeasurePolicy);
            a5g.j($composer, starBoxLocals, setLocals);
            NodeOutlines.setHashAndApply(starBoxHash, $composer, setHash, $composer, applyUpdate);
            a5g.j($composer, starBoxMaterialized, setModifier);
            // The two branches open groups with different b0 keys, so the composer tracks star and
            // no-star content as separate groups. The p(false) after the if closes whichever group
            // was opened.
            if (showStar) {
                $composer.b0(1101197261);
                // The star icon is built once and cached.
                u27 starIcon = StarIconHolder.markStar;
                // The first chip that shows a star builds the vector and stores it in
                // StarIconHolder.markStar, and later calls reuse it. The check is a plain null
                // test on a static field.
                if (starIcon == null) {
                    // Every coordinate in both star paths below lies between 1.3 and 14.2, inside
                    // the 16-unit square given by the four 16s.
                    t27 builder = new t27("IconMarkStar", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 224);
                    long smallStarColor = wag.d(4290707355L);
                    jfc smallStarFill = new jfc(smallStarColor);
                    v32 smallStar = ComposeOutlines.startPath(3.25727F, 1.42627F);
                    smallStar.h(3.21794F, 1.30224F, 3.04243F, 1.30224F, 3.00309F, 1.42627F);
                    smallStar.m(2.77393F, 2.14878F);
                    smallStar.h(2.6571F, 2.51712F, 2.38623F, 2.81666F, 2.03145F, 2.96981F);
                    smallStar.m(1.41374F, 3.23648F);
                    smallStar.h(1.30642F, 3.28281F, 1.30642F, 3.43498F, 1.41374F, 3.48131F);
                    smallStar.m(2.03145F, 3.74798F);
                    smallStar.h(2.38623F, 3.90114F, 2.6571F, 4.20068F, 2.77393F, 4.56901F);
                    smallStar.m(3.00309F, 5.29152F);
                    smallStar.h(3.04243F, 5.41555F, 3.21794F, 5.41555F, 3.25727F, 5.29152F);
                    smallStar.m(3.48643F, 4.56901F);
                    smallStar.h(3.60326F, 4.20068F, 3.87414F, 3.90114F, 4.22891F, 3.74798F);
                    smallStar.m(4.84662F, 3.48131F);
                    smallStar.h(4.95394F, 3.43498F, 4.95394F, 3.28281F, 4.84662F, 3.23648F);
                    smallStar.m(4.22891F, 2.96981F);
                    smallStar.h(3.87414F, 2.81666F, 3.60326F, 2.51712F, 3.48643F, 2.14878F);
                    smallStar.m(3.25727F, 1.42627F);
                    smallStar.g();
                    // The small star is added with 0 as its second argument. The big star at 141
                    // passes 1, and its path carries a second, inner contour opened by
                    // closeAndStartAt.
                    t27.d(builder, smallStar.b, 0, smallStarFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    long bigStarColor = wag.d(4290707355L);
                    jfc bigStarFill = new jfc(bigStarColor);
                    v32 bigStar = ComposeOutlines.startPath(8.81621F, 1.9061F);
                    bigStar.h(8.92146F, 1.61092F, 9.3389F, 1.61092F, 9.44415F, 1.9061F);
                    bigStar.m(10.4373F, 4.69151F);
                    bigStar.h(10.6546F, 5.30091F, 11.0861F, 5.81052F, 11.6512F, 6.12541F);
                    bigStar.m(13.9409F, 7.40104F);
                    bigStar.h(14.169F, 7.52814F, 14.169F, 7.85632F, 13.9409F, 7.98342F);
                    bigStar.m(11.6512F, 9.25905F);
                    bigStar.h(11.0861F, 9.57394F, 10.6546F, 10.0836F, 10.4373F, 10.693F);
                    bigStar.m(9.44415F, 13.4784F);
                    bigStar.h(9.3389F, 13.7735F, 8.92146F, 13.7735F, 8.81621F, 13.4784F);
                    bigStar.m(7.82302F, 10.693F);
                    bigStar.h(7.60573F, 10.0836F, 7.1743F, 9.57394F, 6.60912F, 9.25905F);
                    bigStar.m(4.3195F, 7.98342F);
                    bigStar.h(4.09137F, 7.85632F, 4.09137F, 7.52814F, 4.3195F, 7.40104F);
                    bigStar.m(6.60912F, 6.12541F);
                    bigStar.h(7.1743F, 5.81052F, 7.60573F, 5.30091F, 7.82302F, 4.69151F);
                    // Closes the outer big-star outline back at its start (8.81621, 1.9061) and
                    // begins a smaller inner star at (8.76494, 5.02736). The following segments
                    // trace that inner star.
                    ComposeOutlines.closeAndStartAt(bigStar, 8.81621F, 1.9061F, 8.76494F, 5.02736F);
                    bigStar.m(9.13018F, 4.00303F);
                    bigStar.m(9.49543F, 5.02736F);
                    bigStar.h(9.7942F, 5.86529F, 10.3874F, 6.56601F, 11.1645F, 6.99898F);
                    bigStar.m(12.4089F, 7.69223F);
                    bigStar.m(11.1645F, 8.38548F);
                    bigStar.h(10.3874F, 8.81845F, 9.7942F, 9.51918F, 9.49543F, 10.3571F);
                    bigStar.m(9.13018F, 11.3814F);
                    bigStar.m(8.76494F, 10.3571F);
                    bigStar.h(8.46616F, 9.51918F, 7.87294F, 8.81845F, 7.09582F, 8.38548F);
                    bigStar.m(5.85151F, 7.69223F);
                    bigStar.m(7.09582F, 6.99898F);
                    bigStar.h(7.87294F, 6.56601F, 8.46616F, 5.86529F, 8.76494F, 5.02736F);
                    bigStar.g();
                    t27.d(builder, bigStar.b, 1, bigStarFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    starIcon = builder.e();
                    StarIconHolder.markStar = starIcon;
                }
                long unspecifiedTint = so3.i;
                // Draws the cached icon with the so3.i tint and flags 3504. The modifier offsets
                // it by -4 on the first axis and sizes it with IconPadding.
                gz6.a(starIcon, null, ffg.f(-4.0F, 0.0F, 2, jbc.n(base, IconPadding)), unspecifiedTint, $composer, 3504,
                        0);
            } else {
                $composer.b0(1073973371);
            }
            $composer.p(false);
            $composer.p(true);
            // coerceAtMost(1.0, Float.MAX_VALUE) always yields 1.0, so the label gets a weight of
            // 1 and fills the width left after the 40-unit star slot.
            float weight = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
            // The label modifier is built inside out: the weight, then the HighlightColorLight
            // fill, then a 1-unit HighlightColorDark border, then 8 by 4 padding from egg.g.
            dq8 labelModifier = egg.g(x3g.a(alf.c(new zp7(weight, true), HighlightColorLight, gdb.b(4.0F)), 1.0F,
                    HighlightColorDark, gdb.b(4.0F)), 8.0F, 4.0F);
            gc8 labelPolicy = lm2.c(lpb.b, false);
            int labelHash = Long.hashCode($composer.T);
            a3a labelLocals = $composer.l();
            dq8 labelMaterialized = xbg.e($composer, labelModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            a5g.j($composer, labelPolicy, setMeasurePolicy);
            a5g.j($composer, labelLocals, setLocals);
            NodeOutlines.setHashAndApply(labelHash, $composer, setHash, $composer, applyUpdate);
            a5g.j($composer, labelMaterialized, setModifier);
            long fontSize = og.c(12);
            long lineHeight = og.c(18);
            long labelColor = LabelColor;
            // $dirty & 0xe forwards the text argument's change bits into the text call's first
            // slot, so that call can skip when text is unchanged. 0x180 marks its third slot as
            // fixed.
            i2g.b(text, null, new iud(labelColor, fontSize, null, null, null, 0L, null, null, 0, lineHeight, null, null,
                    16646140), null, 0, false, 0, 0, null, $composer, $dirty & 0xe | 0x180, 1018);
            // These two p(true) calls close the label box and then the outer row, matching the f0
            // calls made for them.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.V();
        }
        // t returns a scope only when this call can be restarted. Storing an IconLambda built from
        // $changed, text and showStar gives that scope the inputs for running TagChip again.
        aza scope = $composer.t();
        if (scope != null) {
            scope.d = new IconLambda($changed, text, showStar);
        }
    }

    /**
     * Top-level section. It reads SyncManager state, derives every row model the list needs
     * through remembered steps that depend on one another, and shows a quota dialog when a pending
     * result exists.
     */
    public static final void AiHighlightSection(SyncManager viewModel, dq8 modifier, cv3 $composer, int $changed) {
        $composer.d0(-258429259);
        // The view model contributes 4 or 2. 0x30 marks the modifier slot as set, but the skip
        // test below masks with 0x13 and ignores it, so only viewModel and the force bit decide
        // skipping.
        int $dirty = $changed | ($composer.h(viewModel) ? 4 : 2) | 0x30;
        dq8 usedModifier;
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            dx5 fillMaxSize = jbc.c;
            // captions and selectedCaptionId are read as plain fields, not through flows. A change
            // to them is noticed only when something else makes this body run again.
            twa positionFlow = viewModel.lastSyncTimeFlow;
            List captions = viewModel.captions;
            Integer selectedCaptionId = viewModel.selectedCaptionId;
            // Each flow is wrapped into an ikc whose getValue is read further down. Reading those
            // values ties this body to the flows' updates.
            ikc positionState = c84.e(positionFlow, $composer);
            ikc sessionState = c84.e(viewModel.sessionStateFlow, $composer);
            ikc keyHashState = c84.e(viewModel.keyHashFlow, $composer);
            ikc keysState = c84.e(viewModel.keysFlow, $composer);
            ikc quotaState = c84.e(viewModel.pendingResultFlow, $composer);
            boolean viewModelChanged = $composer.h(viewModel);
            Object producer = $composer.P();
            wo8 empty = vu3.a;
            // This is the remember pattern used throughout the file. P reads the next slot, and
            // the value is rebuilt and stored with l0 when a key changed or the slot still holds
            // the empty marker vu3.a.
            if (viewModelChanged || producer == empty) {
                producer = new SuspendActionLambda4(viewModel, null, (byte) 26);
                $composer.l0(producer);
            }
            Function2 produce = (Function2) producer;
            // The state starts at SyncOutcome.initial and is keyed by viewModel, with the
            // remembered producer supplying later values. Shifting $dirty left by 3 and masking
            // with 0x70 moves the viewModel bits into slot 1.
            ikc quotaDialogState = ay3.f(SyncOutcome.initial, viewModel, produce, $composer, $dirty << 3 & 0x70 | 6);
            qu8 keyHash = androidx.compose.runtime.e.f((String) keyHashState.getValue(), $composer);
            SessionState session = (SessionState) sessionState.getValue();
            Set keys = (Set) keysState.getValue();
            boolean captionsChanged = $composer.f(captions);
            // The checks are joined with | rather than ||, so all three f calls always run. Each f
            // call updates its own stored key, and short-circuiting would leave later keys stale
            // and throw off the slot order.
            boolean timelineInvalid = $composer.f(session) | captionsChanged | $composer.f(keys);
            Object timelineValue = $composer.P();
            if (timelineInvalid || timelineValue == empty) {
                SessionState currentSession = (SessionState) sessionState.getValue();
                Set currentKeys = (Set) keysState.getValue();
                ActionInvoker9 onRebuild = new ActionInvoker9(keyHash, viewModel, (byte) 6);
                // The timeline is rebuilt only when the session, the captions or the key set
                // changes. The ActionInvoker9 it receives holds the keyHash holder and the view
                // model.
                timelineValue = new TimelineBuilder(captions, currentSession, currentKeys, onRebuild);
                $composer.l0(timelineValue);
            }
            TimelineBuilder timeline = (TimelineBuilder) timelineValue;
            boolean indicesInvalid = $composer.f(timeline) | $composer.f(selectedCaptionId);
            Object indicesValue = $composer.P();
            if (indicesInvalid || indicesValue == empty) {
                ArrayList rows = timeline.rows;
                // With no caption selected every row is visible, so the list is 0..rows.size-1. An
                // empty rows list gives an empty list.
                if (selectedCaptionId == null) {
                    indicesValue = CollectionsKt.toList(CollectionsKt.getIndices(rows));
                } else {
                    // Only the rows of the selected caption stay visible.
                    Iterable rowRange = CollectionsKt.getIndices(rows);
                    ArrayList selectedIndices = new ArrayList<>();
                    // Keeps the indices whose row has the selected captionId, in their original
                    // order. For example, rows with caption ids [5, 5, 7] and selection 7 give
                    // [2], and a selection that matches nothing gives an empty list.
                    for (Object rowIndex : rowRange) {
                        if (((HighlightScriptRow) rows.get(((Number) rowIndex).intValue())).captionId == selectedCaptionId
                                .intValue()) {
                            selectedIndices.add(rowIndex);
                        }
                    }
                    indicesValue = selectedIndices;
                }
                $composer.l0(indicesValue);
            }
            List indices = (List) indicesValue;
            boolean rowsInvalid = $composer.f(timeline) | $composer.f(indices);
            Object rowsValue = $composer.P();
            // UI models are built for every row of the timeline, not only the visible ones. The
            // visible subset is picked from them by indices at the end of this block, so the cache
            // depends on both timeline and indices.
            if (rowsInvalid || rowsValue == empty) {
                ArrayList rows = timeline.rows;
                // User highlights come from currentHighlights().byCaptionId. A null map is treated
                // as empty, so no word is marked.
                Map userHighlights = timeline.currentHighlights().byCaptionId;
                if (userHighlights == null) {
                    userHighlights = MapsKt.emptyMap();
                }
                int rowCount = CollectionsKt.l(rows);
                ArrayList rowItems = new ArrayList<>(rowCount);
                int index = 0;
                for (Object rowObject : rows) {
                    int nextIndex = index + 1;
                    // Guards against the running index wrapping past Integer.MAX_VALUE into a
                    // negative value, before it is used with getOrNull below.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    HighlightScriptRow row = (HighlightScriptRow) rowObject;
                    List rowHighlights = (List) userHighlights.get(row.captionId);
                    if (rowHighlights == null) {
                        rowHighlights = CollectionsKt.emptyList();
                    }
                    String timeLabel = row.timeLabel;
                    Iterable words = (Iterable) row.words;
                    int wordCount = CollectionsKt.l(words);
                    ArrayList wordItems = new ArrayList<>(wordCount);
                    // A word is highlighted when some highlight has the same rowIndex and overlaps
                    // the word's half-open offset range. For example, word 3..7 and highlight 5..9
                    // overlap because 3 < 9 and 7 > 5. Word 9..12 and the same highlight do not,
                    // because 9 >= 9.
                    for (Cue2 word : (Iterable<Cue2>) words) {
                        Iterable highlightItems = (Iterable) rowHighlights;
                        boolean highlighted;
                        overlapCheck: {
                            // An empty highlight collection skips the loop and falls through to
                            // highlighted = false. break overlapCheck jumps past that line as soon
                            // as one overlap is found.
                            if (!(highlightItems instanceof Collection) || !((Collection) highlightItems).isEmpty()) {
                                for (BindingItem highlight : (Iterable<BindingItem>) highlightItems) {
                                    int highlightRow = highlight.rowIndex;
                                    WordRange range = word.identifier;
                                    if (highlightRow != range.rowIndex || range.startOffset >= highlight.endOffset
                                            || range.endOffset <= highlight.startOffset) {
                                        continue;
                                    }
                                    highlighted = true;
                                    break overlapCheck;
                                }
                            }
                            highlighted = false;
                        }
                        String wordText = word.text;
                        wordItems.add(new HighlightWordUi(wordText, highlighted));
                    }
                    // The row is looked up again by index in timeline.rows. A missing row yields
                    // an empty suggestion list.
                    HighlightScriptRow currentRow = (HighlightScriptRow) CollectionsKt.getOrNull(timeline.rows, index);
                    List suggestions;
                    if (currentRow == null) {
                        suggestions = CollectionsKt.emptyList();
                    } else {
                        int captionId = currentRow.captionId;
                        AiHighlights aiHighlights = timeline.aiHighlights;
                        Map aiByCaption;
                        List aiList;
                        // AI highlights are optional at two levels: a null aiHighlights or a null
                        // byCaptionId map both lead to an empty list for this caption.
                        if (aiHighlights != null && (aiByCaption = aiHighlights.byCaptionId) != null) {
                            aiList = (List) aiByCaption.get(captionId);
                        } else {
                            aiList = null;
                        }
                        if (aiList == null) {
                            aiList = CollectionsKt.emptyList();
                        }
                        Iterable aiItems = (Iterable) aiList;
                        ArrayList candidates = new ArrayList<>();
                        for (AiHighlight aiHighlight : (Iterable<AiHighlight>) aiItems) {
                            String normalizedText = TextNormalizer.normalize(aiHighlight.text);
                            boolean matches;
                            // A suggestion whose normalized text is blank never matches. Otherwise
                            // the row's words are sorted by the two ValueMatcher2 keys (tags 22
                            // then 23), joined with no separator using the tag-24 transform,
                            // normalized, and tested against the suggestion with StringsKt.r.
                            if (StringsKt.isBlank(normalizedText)) {
                                matches = false;
                            } else {
                                matches = StringsKt.r(TextNormalizer.normalize(CollectionsKt.r(
                                        (Iterable) CollectionsKt.sortedWith((Iterable) currentRow.words,
                                                ComparisonsKt.compareBy(new ValueMatcher2((byte) 22),
                                                        new ValueMatcher2((byte) 23))),
                                        "", null, null, new ValueMatcher2((byte) 24), 30)), normalizedText);
                            }
                            HighlightSuggestion candidate;
                            if (!matches) {
                                candidate = null;
                            } else {
                                String aiText = aiHighlight.text;
                                String reason = aiHighlight.reason;
                                // The label is built from literal templates. A blank aiText uses
                                // the reason alone, and any other aiText is placed before the
                                // reason. The star flag stays false until numbering.
                                String label = StringsKt.isBlank(aiText)
                                        ? StringOutlines.concat("\u6807\u8bb0\u8be5\u7247\u6bb5\uff0c", reason)
                                        : MiscOutlines.concat4("\u6807\u8bb0\u201c", aiText, "\u201d\uff0c", reason);
                                candidate = new HighlightSuggestion(label, false);
                            }
                            if (candidate != null) {
                                candidates.add(candidate);
                            }
                        }
                        // Duplicate labels are dropped and the first occurrence is kept. For
                        // example, labels [A, B, A] become [A, B]. HashSet.add returns false for a
                        // text already seen.
                        HashSet seenTexts = new HashSet<>();
                        ArrayList distinctCandidates = new ArrayList<>();
                        for (Object candidateObject : candidates) {
                            if (seenTexts.add(((HighlightSuggestion) candidateObject).text)) {
                                distinctCandidates.add(candidateObject);
                            }
                        }
                        int distinctCount = CollectionsKt.l(distinctCandidates);
                        ArrayList numbered = new ArrayList<>(distinctCount);
                        int position = 0;
                        for (Object candidateObject : distinctCandidates) {
                            int nextPosition = position + 1;
                            // Same overflow guard as the row loop. Here position then decides
                            // which suggestion becomes the first.
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            HighlightSuggestion suggestion = (HighlightSuggestion) candidateObject;
                            // Only the first suggestion of a row shows the leading star.
                            boolean first = position == 0;
                            String suggestionText = suggestion.text;
                            // Suggestions are rebuilt rather than changed in place. For example,
                            // [A, B] becomes A with the star and B without.
                            numbered.add(new HighlightSuggestion(suggestionText, first));
                            position = nextPosition;
                        }
                        suggestions = numbered;
                    }
                    Iterable suggestionItems = (Iterable) suggestions;
                    int suggestionCount = CollectionsKt.l(suggestionItems);
                    ArrayList suggestionUis = new ArrayList<>(suggestionCount);
                    // Copies each suggestion into the UI type one to one, keeping order and the
                    // star flag.
                    for (HighlightSuggestion suggestion : (Iterable<HighlightSuggestion>) suggestionItems) {
                        String suggestionText = suggestion.text;
                        boolean showLeadingStar = suggestion.showLeadingStar;
                        suggestionUis.add(new HighlightSuggestionUi(suggestionText, showLeadingStar));
                    }
                    long startTimeMs = row.startTimeMs;
                    rowItems.add(new HighlightScriptRowUi(timeLabel, wordItems, suggestionUis, startTimeMs));
                    index = nextIndex;
                }
                Iterable visibleIndexItems = (Iterable) indices;
                ArrayList visibleRows = new ArrayList<>();
                rowsValue = visibleRows;
                // Builds the visible list in the order of indices. getOrNull drops any index past
                // the end of rowItems rather than throwing.
                for (Number number : (Iterable<Number>) visibleIndexItems) {
                    HighlightScriptRowUi rowUi = (HighlightScriptRowUi) CollectionsKt.getOrNull(rowItems,
                            number.intValue());
                    if (rowUi != null) {
                        visibleRows.add(rowUi);
                    }
                }
                $composer.l0(rowsValue);
            }
            List rowsToDisplay = (List) rowsValue;
            long position = ((Number) positionState.getValue()).longValue();
            boolean timelineChanged = $composer.f(timeline);
            // e compares the long position, and f compares timeline and indices. Joining them with
            // | again keeps every stored key current.
            boolean activeInvalid = $composer.e(position) | timelineChanged | $composer.f(indices);
            Object activeValue = $composer.P();
            if (activeInvalid || activeValue == empty) {
                ArrayList rows = timeline.rows;
                long currentPosition = ((Number) positionState.getValue()).longValue();
                int activeRow = -1;
                // A negative position leaves activeRow at -1. Otherwise the first row whose
                // [startTimeMs, endTimeMs) holds the position wins. For example, with rows [0,
                // 2000) and [2000, 4500), position 2000 selects row 1.
                if (currentPosition >= 0L) {
                    int rowIndex = 0;
                    for (HighlightScriptRow row : (ArrayList<HighlightScriptRow>) rows) {
                        if (currentPosition >= row.startTimeMs && currentPosition < row.endTimeMs) {
                            activeRow = rowIndex;
                            break;
                        }
                        rowIndex++;
                    }
                }
                // Converts the row index into a position in the visible list. With indices [2, 4]
                // and active row 4 the result is 1. When the active row is hidden, or activeRow is
                // -1, indexOf finds nothing and returns -1.
                activeValue = indices.indexOf(activeRow);
                $composer.l0(activeValue);
            }
            int activeIndex = ((Number) activeValue).intValue();
            boolean timelineChangedAgain = $composer.f(timeline);
            Object anyHighlightValue = $composer.P();
            // Recomputed only when the timeline changes. It reads timeline.highlightsByCaption,
            // not the currentHighlights() map used for word marking, and applies the same
            // half-open overlap rule.
            if (timelineChangedAgain || anyHighlightValue == empty) {
                ArrayList rows = timeline.rows;
                boolean hasHighlight;
                search: {
                    // The labeled block lets the nested loops stop at the first overlap found.
                    // Empty rows, empty word lists or empty highlight lists all fall through to
                    // false.
                    if (!rows.isEmpty()) {
                        for (HighlightScriptRow row : (ArrayList<HighlightScriptRow>) rows) {
                            List rowHighlights = (List) timeline.highlightsByCaption.get(row.captionId);
                            if (rowHighlights == null) {
                                rowHighlights = CollectionsKt.emptyList();
                            }
                            Iterable words = (Iterable) row.words;
                            if (!(words instanceof Collection) || !((Collection) words).isEmpty()) {
                                for (Cue2 word : (Iterable<Cue2>) words) {
                                    Iterable highlightItems = (Iterable) rowHighlights;
                                    if (!(highlightItems instanceof Collection)
                                            || !((Collection) highlightItems).isEmpty()) {
                                        for (BindingItem highlight : (Iterable<BindingItem>) highlightItems) {
                                            int highlightRow = highlight.rowIndex;
                                            WordRange range = word.identifier;
                                            if (highlightRow != range.rowIndex || range.startOffset >= highlight.endOffset
                                                    || range.endOffset <= highlight.startOffset) {
                                                continue;
                                            }
                                            hasHighlight = true;
                                            break search;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    hasHighlight = false;
                }
                anyHighlightValue = hasHighlight;
                $composer.l0(anyHighlightValue);
            }
            boolean hasAnyHighlight = (Boolean) anyHighlightValue;
            // With a caption selected both flags are false. Otherwise the first flag is true and
            // the second follows hasAnyHighlight. HighlightList reads showActions to show
            // ActionBar, and ActionBar reads canClearAll.
            SelectionState selectionState = selectedCaptionId != null ? new SelectionState(false, false)
                    : new SelectionState(true, hasAnyHighlight);
            // viewModel.enabled reaches HighlightList as hasAiSuggestions, where it decides
            // whether HighlightHeader is drawn.
            boolean enabled = viewModel.enabled;
            boolean changedForClick = $composer.h(viewModel);
            Object clickReference = $composer.P();
            if (changedForClick || clickReference == empty) {
                // A remembered function reference to notifyAiHighlightClicked on the view model.
                // It is passed on as onSurfaceTap and reaches the click lambda built in
                // HighlightList.
                AiCoverActionFunction reference = new AiCoverActionFunction(0, viewModel, SyncManager.class,
                        "notifyAiHighlightClicked", "notifyAiHighlightClicked()V", 0, (byte) 27);
                $composer.l0(reference);
                clickReference = reference;
            }
            KFunction notifyAiHighlightClicked = (KFunction) clickReference;
            boolean changedForConfirm = $composer.h(viewModel);
            Object confirmValue = $composer.P();
            if (changedForConfirm || confirmValue == empty) {
                // The ActionRunner4 callbacks differ only by their byte tag (0 to 4), and each is
                // remembered in its own slot keyed on viewModel. Tag 0 becomes onConfirmSelection
                // and tag 1 becomes onCancelSelection.
                confirmValue = new ActionRunner4(viewModel, (byte) 0);
                $composer.l0(confirmValue);
            }
            Function0 onConfirmSelection = (Function0) confirmValue;
            boolean changedForCancel = $composer.h(viewModel);
            Object cancelValue = $composer.P();
            if (changedForCancel || cancelValue == empty) {
                cancelValue = new ActionRunner4(viewModel, (byte) 1);
                $composer.l0(cancelValue);
            }
            Function0 onCancelSelection = (Function0) cancelValue;
            boolean changedForClearAll = $composer.h(timeline) | $composer.h(viewModel);
            Object clearAllValue = $composer.P();
            if (changedForClearAll || clearAllValue == empty) {
                // The clear-all callback captures both timeline and viewModel, so it is rebuilt
                // when either instance changes.
                clearAllValue = new ActionInvoker9(timeline, viewModel, (byte) 7);
                $composer.l0(clearAllValue);
            }
            Function0 onClearAll = (Function0) clearAllValue;
            boolean changedForHeader = $composer.h(viewModel);
            Object headerValue = $composer.P();
            if (changedForHeader || headerValue == empty) {
                headerValue = new ActionRunner4(viewModel, (byte) 2);
                $composer.l0(headerValue);
            }
            // HighlightList forwards this callback to HighlightHeader as that method's
            // onConfirmSelection, and forwards its own onConfirmSelection as the header's
            // onCancelSelection. In the header the first goes to the provided content lambda and
            // the second to the 32-unit button.
            Function0 computeTargetIndex = (Function0) headerValue;
            boolean changedForEdit = $composer.h(timeline) | $composer.h(indices) | $composer.h(rowsToDisplay)
                    | $composer.h(viewModel);
            Object editValue = $composer.P();
            if (changedForEdit || editValue == empty) {
                // The edit callback captures the timeline, the visible indices and the displayed
                // rows, so it is rebuilt whenever any of them or the view model changes.
                editValue = new ListCallbackLambda(timeline, indices, rowsToDisplay, viewModel, (byte) 15);
                $composer.l0(editValue);
            }
            Function2 onEditScriptHighlight = (Function2) editValue;
            boolean changedForSeek = $composer.h(viewModel);
            Object seekValue = $composer.P();
            if (changedForSeek || seekValue == empty) {
                seekValue = new ViewModelCallback((byte) 2, viewModel);
                $composer.l0(seekValue);
            }
            Function1 onSeekTo = (Function1) seekValue;
            Function0 onSurfaceTap = (Function0) notifyAiHighlightClicked;
            // On this path the list is laid out with jbc.c, and that value is the one given to the
            // restart lambda. The modifier parameter is passed on only from the skip branch.
            usedModifier = fillMaxSize;
            // Passing 0 as $changed makes HighlightList check every argument itself. Passing 6 as
            // $changed1 sets the modifier slot's bits, so it skips its f(modifier) check.
            HighlightList(rowsToDisplay, activeIndex, selectionState, enabled, onConfirmSelection, onCancelSelection,
                    onClearAll, computeTargetIndex, onEditScriptHighlight, onSeekTo, usedModifier, onSurfaceTap,
                    $composer, 0, 6);
            QuotaInfo quotaInfo = (QuotaInfo) quotaState.getValue();
            // The quota dialog appears only while pendingResultFlow holds a non-null QuotaInfo.
            // The null case still opens and closes an empty group, so the slot layout stays the
            // same in both cases.
            if (quotaInfo == null) {
                $composer.b0(2014053923);
                $composer.p(false);
            } else {
                $composer.b0(2014053924);
                SyncOutcome quotaDialog = (SyncOutcome) quotaDialogState.getValue();
                boolean changedForDismiss = $composer.h(viewModel);
                Object dismissValue = $composer.P();
                if (changedForDismiss || dismissValue == empty) {
                    dismissValue = new ActionRunner4(viewModel, (byte) 3);
                    $composer.l0(dismissValue);
                }
                Function0 onDismissQuota = (Function0) dismissValue;
                boolean changedForQuotaAction = $composer.h(viewModel);
                Object quotaActionValue = $composer.P();
                if (changedForQuotaAction || quotaActionValue == empty) {
                    quotaActionValue = new ActionRunner4(viewModel, (byte) 4);
                    $composer.l0(quotaActionValue);
                }
                UsageHistoryHelpers.showQuotaDialog(quotaInfo, quotaDialog, onDismissQuota, (Function0) quotaActionValue,
                        false, null, $composer, 0, 48);
                $composer.p(false);
            }
        } else {
            // Nothing changed, so V skips the whole body and the caller's modifier is recorded for
            // the next restart.
            $composer.V();
            usedModifier = modifier;
        }
        aza scope = $composer.t();
        if (scope != null) {
            scope.d = new DialogFactoryLambda(viewModel, usedModifier, $changed, (byte) 2);
        }
    }

    /**
     * Lays out the section as a column: an optional header, an optional action bar, a timeline
     * with weight 1, then the clear-all and cancel-selection dialogs. The two flags that show the
     * dialogs live only in this composition.
     */
    public static final void HighlightList(List list, int currentLineIndex, SelectionState selectionState,
            boolean hasAiSuggestions, Function0 onConfirmSelection, Function0 onCancelSelection, Function0 onClearAll,
            Function0 computeTargetIndex, Function2 onEditScriptHighlight, Function1 onSeekTo, dq8 modifier,
            Function0 onSurfaceTap, cv3 $composer, int $changed, int $changed1) {
        $composer.d0(-1949022826);
        // Ten parameters take three bits each starting at bit 1, with the changed value first. For
        // example, list gives 4 or 2, currentLineIndex 32 or 16, and onSeekTo 536870912 or
        // 268435456.
        int $dirty = $changed | ($composer.h(list) ? 4 : 2) | ($composer.d(currentLineIndex) ? 32 : 16)
                | ($composer.f(selectionState) ? 256 : 128) | ($composer.g(hasAiSuggestions) ? 2048 : 1024)
                | ($composer.h(onConfirmSelection) ? 16384 : 8192) | ($composer.h(onCancelSelection) ? 131072 : 65536)
                | ($composer.h(onClearAll) ? 1048576 : 524288) | ($composer.h(computeTargetIndex) ? 8388608 : 4194304)
                | ($composer.h(onEditScriptHighlight) ? 67108864 : 33554432)
                | ($composer.h(onSeekTo) ? 536870912 : 268435456);
        int $dirty1;
        // The bits in $changed1 cover modifier (bits 1 and 2) and onSurfaceTap (bits 4 and 5). A
        // slot the caller already filled is not checked again.
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.f(modifier) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.h(onSurfaceTap) ? 32 : 16;
        }
        // 0x12492493 selects the force bit plus the changed and same bits of every slot. The value
        // 306783378 (0x12492492) means all ten parameters are the same with no force. The second
        // test does the same for modifier and onSurfaceTap.
        if ($composer.S($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x13) != 18)) {
            Object clearDialogValue = $composer.P();
            wo8 empty = vu3.a;
            // These two remembered Boolean states have no keys, so they start false once and keep
            // their values across recompositions. Only the StateToggleLambda and StateActionLambda
            // instances below touch them.
            if (clearDialogValue == empty) {
                clearDialogValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                $composer.l0(clearDialogValue);
            }
            qu8 showClearDialog = (qu8) clearDialogValue;
            Object cancelDialogValue = $composer.P();
            if (cancelDialogValue == empty) {
                cancelDialogValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                $composer.l0(cancelDialogValue);
            }
            qu8 showCancelDialog = (qu8) cancelDialogValue;
            dq8 columnModifier = alf.c(modifier, BlackColor, plg.a);
            jp3 columnPolicy = hp3.a(sk1.c, lpb.n, $composer, 0);
            int columnHash = Long.hashCode($composer.T);
            a3a columnLocals = $composer.l();
            dq8 columnMaterialized = xbg.e($composer, columnModifier);
            nw3 constructor = su3.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j($composer, columnPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j($composer, columnLocals, setLocals);
            Integer boxedColumnHash = columnHash;
            ra1 setHash = su3.j;
            a5g.f($composer, boxedColumnHash, setHash);
            ru3 applyUpdate = su3.k;
            a5g.i($composer, applyUpdate);
            ra1 setModifier = su3.d;
            a5g.j($composer, columnMaterialized, setModifier);
            if (hasAiSuggestions) {
                $composer.b0(1383466179);
                // Moves the $dirty bits to the header's slots. selectionState moves from 256/128
                // down to 4/2. computeTargetIndex, at 8388608/4194304, is shifted 18 places to
                // 32/16. onConfirmSelection, at 16384/8192, is shifted 6 places to 256/128.
                int headerFlags = $dirty >> 6;
                HighlightHeader(selectionState, computeTargetIndex, onConfirmSelection, $composer,
                        headerFlags & 0xe | $dirty >> 18 & 0x70 | headerFlags & 0x380);
                $composer.p(false);
            } else {
                $composer.b0(1371753046);
                $composer.p(false);
            }
            if (selectionState.showActions) {
                $composer.b0(1383725866);
                // The click lambda is rebuilt when selectionState (256), onSurfaceTap (32 in
                // $dirty1) or onCancelSelection (131072) changed. It captures showCancelDialog
                // together with those three values.
                int aiClickInvalid = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty1 & 0x70) == 32 ? 1 : 0)
                        | (($dirty & 0x70000) == 131072 ? 1 : 0);
                Object rememberedAiClick = $composer.P();
                Object aiClickValue;
                if (aiClickInvalid == 0 && rememberedAiClick != empty) {
                    aiClickValue = rememberedAiClick;
                } else {
                    aiClickValue = new SelectionClickLambda(onSurfaceTap, selectionState, onCancelSelection,
                            showCancelDialog, (byte) 16);
                    $composer.l0(aiClickValue);
                }
                Function0 onAiHighlightClick = (Function0) aiClickValue;
                Object clearAllClickValue = $composer.P();
                if (clearAllClickValue == empty) {
                    // The remembered toggle on showClearDialog is ActionBar's only path to the
                    // clear-all dialog. It never depends on parameters, so it is built once.
                    clearAllClickValue = new StateToggleLambda(showClearDialog, (byte) 22);
                    $composer.l0(clearAllClickValue);
                }
                // $dirty >> 6 & 0xe passes the selectionState bits. 0x180 fills the third slot, so
                // ActionBar does not check onClearAllClick.
                ActionBar(selectionState, onAiHighlightClick, (Function0) clearAllClickValue, $composer,
                        $dirty >> 6 & 0xe | 0x180);
            } else {
                $composer.b0(1371753046);
            }
            // Closes the group opened by whichever branch of the showActions test ran.
            $composer.p(false);
            // The same 1.0 weight as in TagChip gives the timeline box the height left over after
            // the header and action bar.
            zp7 weightModifier = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int boxHash = Long.hashCode($composer.T);
            a3a boxLocals = $composer.l();
            dq8 boxMaterialized = xbg.e($composer, weightModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            a5g.j($composer, boxPolicy, setMeasurePolicy);
            a5g.j($composer, boxLocals, setLocals);
            NodeOutlines.setHashAndApply(boxHash, $composer, setHash, $composer, applyUpdate);
            a5g.j($composer, boxMaterialized, setModifier);
            // List and currentLineIndex already sit in slots 0 and 1, so & 0x7e copies them
            // directly. Shifting 18 moves onEditScriptHighlight from 67108864/33554432 to 256/128
            // and onSeekTo from 536870912/268435456 to 2048/1024.
            int timelineFlags = $dirty >> 18;
            HighlightTimeline(list, currentLineIndex, onEditScriptHighlight, onSeekTo, $composer,
                    $dirty & 0x7e | timelineFlags & 0x380 | timelineFlags & 0x1c00);
            $composer.p(true);
            $composer.p(true);
            // The clear-all dialog is composed only while showClearDialog is true. Its four
            // strings are resolved from HighlightStrings on each pass.
            if ((Boolean) showClearDialog.getValue()) {
                $composer.b0(325845943);
                String title = hkf.e((moc) HighlightStrings.clearAllTitle.getValue(), $composer);
                String message = hkf.e((moc) HighlightStrings.clearAllMessage.getValue(), $composer);
                String cancelText = hkf.e((moc) HighlightStrings.cancel.getValue(), $composer);
                String confirmText = hkf.e((moc) HighlightStrings.clearAllConfirm.getValue(), $composer);
                Object dismissValue = $composer.P();
                if (dismissValue == empty) {
                    dismissValue = new StateToggleLambda(showClearDialog, (byte) 23);
                    $composer.l0(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // onClearAll's bits sit at 1048576/524288 under mask 0x380000. The confirm lambda
                // is rebuilt only when that callback is reported changed, and it captures the
                // dialog flag as well.
                int clearAllChanged = ($dirty & 0x380000) == 1048576 ? 1 : 0;
                Object confirmValue = $composer.P();
                if (clearAllChanged != 0 || confirmValue == empty) {
                    confirmValue = new StateActionLambda(onClearAll, showClearDialog, (byte) 4);
                    $composer.l0(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object cancelValue = $composer.P();
                if (cancelValue == empty) {
                    cancelValue = new StateToggleLambda(showClearDialog, (byte) 24);
                    $composer.l0(cancelValue);
                }
                ConfirmDialogs.showDialog(title, message, confirmText, onDismiss, onConfirm, cancelText,
                        (Function0) cancelValue, 0L, false, null, $composer, 1575936, 896);
            } else {
                $composer.b0(312928460);
            }
            $composer.p(false);
            // Same structure as the clear-all dialog, driven by showCancelDialog. Its confirm
            // lambda is keyed on onCancelSelection's changed bit, 131072 under mask 0x70000.
            if ((Boolean) showCancelDialog.getValue()) {
                $composer.b0(326605195);
                String title = hkf.e((moc) HighlightStrings.cancelSelectionTitle.getValue(), $composer);
                String message = hkf.e((moc) HighlightStrings.cancelSelectionMessage.getValue(), $composer);
                String cancelText = hkf.e((moc) HighlightStrings.cancel.getValue(), $composer);
                String confirmText = hkf.e((moc) HighlightStrings.cancelSelectionConfirm.getValue(), $composer);
                Object dismissValue = $composer.P();
                if (dismissValue == empty) {
                    dismissValue = new StateToggleLambda(showCancelDialog, (byte) 25);
                    $composer.l0(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                int cancelSelectionChanged = ($dirty & 0x70000) == 131072 ? 1 : 0;
                Object confirmValue = $composer.P();
                if (cancelSelectionChanged != 0 || confirmValue == empty) {
                    confirmValue = new StateActionLambda(onCancelSelection, showCancelDialog, (byte) 5);
                    $composer.l0(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object cancelValue = $composer.P();
                if (cancelValue == empty) {
                    cancelValue = new StateToggleLambda(showCancelDialog, (byte) 26);
                    $composer.l0(cancelValue);
                }
                ConfirmDialogs.showDialog(title, message, confirmText, onDismiss, onConfirm, cancelText,
                        (Function0) cancelValue, 0L, false, null, $composer, 1575936, 896);
            } else {
                $composer.b0(312928460);
            }
            $composer.p(false);
        } else {
            $composer.V();
        }
        aza scope = $composer.t();
        if (scope != null) {
            // The restart lambda takes all twelve arguments and both change words, so a restart
            // repeats this call as it was made.
            scope.d = new HighlightListLambda(list, currentLineIndex, selectionState, hasAiSuggestions,
                    onConfirmSelection, onCancelSelection, onClearAll, computeTargetIndex, onEditScriptHighlight,
                    onSeekTo, modifier, onSurfaceTap, $changed, $changed1);
        }
    }

    /**
     * Full-width 44-unit bar. On its left is a clickable AI chip (icon plus label) that calls
     * onAiHighlightClick, and on its right is a clear-all text that only reacts while canClearAll
     * is set. A divider sits at the bottom.
     */
    public static final void ActionBar(SelectionState selectionState, Function0 onAiHighlightClick,
            Function0 onClearAllClick, cv3 $composer, int $changed) {
        boolean canClearAll = selectionState.canClearAll;
        $composer.d0(-1003136393);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(selectionState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onAiHighlightClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onClearAllClick) ? 256 : 128;
        }
        // 0x93 covers the force bit plus the middle bit of each of the three slots. The value 146
        // (2 + 16 + 128) means all three arguments are unchanged.
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            aq8 base = aq8.a;
            dq8 barSize = jbc.f(jbc.d(base, 1.0F), 44.0F);
            long barColor = ShadowColor;
            vo6 rectangle = plg.a;
            dq8 barModifier = alf.c(barSize, barColor, rectangle);
            mh2 topStart = lpb.b;
            gc8 barPolicy = lm2.c(topStart, false);
            int barHash = Long.hashCode($composer.T);
            a3a barLocals = $composer.l();
            dq8 barMaterialized = xbg.e($composer, barModifier);
            nw3 constructor = su3.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j($composer, barPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j($composer, barLocals, setLocals);
            Integer boxedBarHash = barHash;
            ra1 setHash = su3.j;
            a5g.f($composer, boxedBarHash, setHash);
            ru3 applyUpdate = su3.k;
            a5g.i($composer, applyUpdate);
            ra1 setModifier = su3.d;
            a5g.j($composer, barMaterialized, setModifier);
            // The inner row fills the bar with 16 by 6 padding. The sk1.f arrangement and flags 54
            // differ from the chip row below, which uses sk1.a.
            dq8 rowModifier = egg.g(jbc.c, 16.0F, 6.0F);
            lh2 centerVertically = lpb.l;
            tdb rowPolicy = sdb.a(sk1.f, centerVertically, $composer, 54);
            int rowHash = Long.hashCode($composer.T);
            a3a rowLocals = $composer.l();
            dq8 rowMaterialized = xbg.e($composer, rowModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            a5g.j($composer, rowPolicy, setMeasurePolicy);
            a5g.j($composer, rowLocals, setLocals);
            NodeOutlines.setHashAndApply(rowHash, $composer, setHash, $composer, applyUpdate);
            a5g.j($composer, rowMaterialized, setModifier);
            // The AI chip is 32 units tall with an 8-unit gdb.b shape. In dh3.b, mask 15 marks the
            // false argument as defaulted, unlike the mask 14 used for clear-all.
            dq8 aiButtonModifier = dh3.b(iag.b(jbc.f(base, 32.0F), gdb.b(8.0F)), false, null, onAiHighlightClick, 15);
            gc8 aiButtonPolicy = lm2.c(topStart, false);
            int aiButtonHash = Long.hashCode($composer.T);
            a3a aiButtonLocals = $composer.l();
            dq8 aiButtonMaterialized = xbg.e($composer, aiButtonModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            a5g.j($composer, aiButtonPolicy, setMeasurePolicy);
            a5g.j($composer, aiButtonLocals, setLocals);
            NodeOutlines.setHashAndApply(aiButtonHash, $composer, setHash, $composer, applyUpdate);
            a5g.j($composer, aiButtonMaterialized, setModifier);
            pm2 boxScope = pm2.a;
            // HeaderBackground is emitted first inside the chip box, so the icon and text row that
            // follow sit on top of it.
            HeaderBackgroundKt.HeaderBackground(boxScope.a(base), $composer, 0);
            dq8 contentModifier = egg.j(jbc.b(base, 1.0F), 10.0F, 0.0F, 12.0F, 0.0F, 10);
            tdb contentPolicy = sdb.a(sk1.a, centerVertically, $composer, 48);
            int contentHash = Long.hashCode($composer.T);
            a3a contentLocals = $composer.l();
            dq8 contentMaterialized = xbg.e($composer, contentModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            a5g.j($composer, contentPolicy, setMeasurePolicy);
            a5g.j($composer, contentLocals, setLocals);
            NodeOutlines.setHashAndApply(contentHash, $composer, setHash, $composer, applyUpdate);
            a5g.j($composer, contentMaterialized, setModifier);
            // The AI highlight icon is built once and cached.
            u27 aiIcon = AiIconHolder.aiHighlight;
            // The first ActionBar to run builds the AI icon and keeps it in
            // AiIconHolder.aiHighlight, and every later ActionBar reuses it.
            if (aiIcon == null) {
                so3[] frameColors = new so3[3];
                long frameColor1 = wag.d(4294329201L);
                frameColors[0] = new so3(frameColor1);
                long frameColor2 = wag.d(4287905279L);
                frameColors[1] = new so3(frameColor2);
                long frameColor3 = wag.d(4281881338L);
                frameColors[2] = new so3(frameColor3);
                List frameStops = CollectionsKt.listOf(frameColors);
                // Each gradient end packs two floats into one long, the first in the high 32 bits
                // and the second in the low 32 bits. Here the pairs are (17.2917, 0.000325667) and
                // (1.87508, 18.3337), read over the three stops.
                yx7 frameBrush = BrushOutlines.linearGradient(8,
                        (long) Float.floatToRawIntBits(17.2917F) << 32
                        | Float.floatToRawIntBits(0.000325667F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(1.87508F) << 32 | Float.floatToRawIntBits(18.3337F) & 0xffffffffL,
                        frameStops);
                so3[] sparkleColors = new so3[3];
                long sparkleColor1 = wag.d(4294329201L);
                sparkleColors[0] = new so3(sparkleColor1);
                long sparkleColor2 = wag.d(4287905279L);
                sparkleColors[1] = new so3(sparkleColor2);
                long sparkleColor3 = wag.d(4281881338L);
                sparkleColors[2] = new so3(sparkleColor3);
                List sparkleStops = CollectionsKt.listOf(sparkleColors);
                yx7 sparkleBrush = BrushOutlines.linearGradient(8,
                        (long) Float.floatToRawIntBits(17.1875F) << 32
                        | Float.floatToRawIntBits(0.416992F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(3.91409F) << 32 | Float.floatToRawIntBits(15.7631F) & 0xffffffffL,
                        sparkleStops);
                // Every coordinate in the four paths stays roughly inside 0.37 to 18.8, within the
                // 20-unit size given four times here.
                t27 builder = new t27("IconAiHighlight", 20.0F, 20.0F, 20.0F, 20.0F, 0L, 0, false, 224);
                long white = so3.e;
                jfc letterFill = new jfc(white);
                v32 letter = ComposeOutlines.startPath(8.53801F, 5.84473F);
                letter.h(8.78071F, 5.84484F, 9.00176F, 5.9853F, 9.10442F, 6.20524F);
                letter.m(12.4345F, 13.3423F);
                letter.h(12.5802F, 13.655F, 12.4453F, 14.0273F, 12.1326F, 14.1732F);
                letter.h(11.8199F, 14.3189F, 11.4477F, 14.1838F, 11.3017F, 13.8713F);
                letter.m(10.5123F, 12.1794F);
                letter.k(6.56291F);
                letter.m(5.77352F, 13.8713F);
                letter.h(5.62746F, 14.1837F, 5.25528F, 14.319F, 4.94263F, 14.1732F);
                letter.h(4.63004F, 14.0272F, 4.49497F, 13.655F, 4.64071F, 13.3423F);
                letter.m(7.9716F, 6.20524F);
                letter.m(8.01555F, 6.12712F);
                letter.h(8.12992F, 5.95271F, 8.32549F, 5.84473F, 8.53801F, 5.84473F);
                letter.g();
                // A second contour is started inside the letter shape and finished by finishPath.
                // Like the big star, it is added with 1 as the second argument of t27.d.
                letter.p(7.14641F, 10.9294F);
                letter.k(9.9288F);
                NodeOutlines.finishPath(letter, 8.5372F, 7.94759F, 7.14641F, 10.9294F);
                t27.d(builder, letter.b, 1, letterFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                jfc barFill = new jfc(white);
                // This shape is built from node objects directly rather than through the v32 path
                // helper. The list capacity of 32 only reserves room.
                ArrayList barNodes = new ArrayList<>(32);
                barNodes.add(new u0a(14.2265F, 5.83496F));
                barNodes.add(new r0a(14.5717F, 5.83496F, 14.8515F, 6.11478F, 14.8515F, 6.45996F));
                barNodes.add(new h1a(13.457F));
                barNodes.add(new r0a(14.8515F, 13.8022F, 14.5717F, 14.082F, 14.2265F, 14.082F));
                barNodes.add(new r0a(13.8814F, 14.0819F, 13.6015F, 13.8021F, 13.6015F, 13.457F));
                barNodes.add(new h1a(6.45996F));
                barNodes.add(new r0a(13.6015F, 6.11486F, 13.8814F, 5.83509F, 14.2265F, 5.83496F));
                barNodes.add(q0a.c);
                t27.d(builder, barNodes, 0, barFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                // The outline runs round from (12.03, 1.67) but leaves the top-right region open,
                // roughly x above 12.65 and y below 7.35. The sparkle at 898 is drawn there,
                // between x 14.55 and 18.78 and y 0.37 and 5.46.
                v32 frame = ComposeOutlines.startPath(12.0289F, 1.66699F);
                frame.h(12.3739F, 1.66715F, 12.6539F, 1.94691F, 12.6539F, 2.29199F);
                frame.h(12.6539F, 2.63706F, 12.3739F, 2.91683F, 12.0289F, 2.91699F);
                frame.k(5.62508F);
                frame.h(4.12931F, 2.91699F, 2.91675F, 4.12955F, 2.91675F, 5.62533F);
                frame.s(14.3753F);
                frame.h(2.91676F, 15.8711F, 4.12932F, 17.0837F, 5.62508F, 17.0837F);
                frame.k(14.3751F);
                frame.h(15.8708F, 17.0837F, 17.0834F, 15.8711F, 17.0834F, 14.3753F);
                frame.s(7.97152F);
                frame.h(17.0836F, 7.62648F, 17.3633F, 7.34652F, 17.7084F, 7.34652F);
                frame.h(18.0535F, 7.34652F, 18.3333F, 7.62648F, 18.3334F, 7.97152F);
                frame.s(14.3753F);
                frame.h(18.3334F, 16.5614F, 16.5612F, 18.3337F, 14.3751F, 18.3337F);
                frame.k(5.62508F);
                frame.h(3.43896F, 18.3337F, 1.66676F, 16.5614F, 1.66675F, 14.3753F);
                frame.s(5.62533F);
                frame.h(1.66675F, 3.4392F, 3.43895F, 1.66699F, 5.62508F, 1.66699F);
                frame.k(12.0289F);
                frame.g();
                t27.d(builder, frame.b, 0, frameBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                v32 sparkle = ComposeOutlines.startPath(16.4889F, 0.543945F);
                sparkle.h(16.5376F, 0.374675F, 16.7956F, 0.374674F, 16.8443F, 0.543945F);
                sparkle.m(17.2668F, 2.03392F);
                sparkle.h(17.2801F, 2.08045F, 17.3138F, 2.11983F, 17.3597F, 2.14204F);
                sparkle.m(18.6509F, 2.76566F);
                sparkle.h(18.7828F, 2.82974F, 18.783F, 3.00514F, 18.6509F, 3.06909F);
                sparkle.m(17.3597F, 3.69271F);
                sparkle.h(17.3138F, 3.71499F, 17.28F, 3.75424F, 17.2668F, 3.80083F);
                sparkle.m(16.8443F, 5.28941F);
                sparkle.h(16.796F, 5.45952F, 16.5372F, 5.45952F, 16.4889F, 5.28941F);
                sparkle.m(16.0664F, 3.80083F);
                sparkle.h(16.0532F, 3.75424F, 16.0193F, 3.71499F, 15.9735F, 3.69271F);
                sparkle.m(14.6822F, 3.06909F);
                sparkle.h(14.5502F, 3.00514F, 14.5503F, 2.82974F, 14.6822F, 2.76566F);
                sparkle.m(15.9735F, 2.14204F);
                sparkle.h(16.0193F, 2.11983F, 16.0531F, 2.08045F, 16.0664F, 2.03392F);
                sparkle.m(16.4889F, 0.543945F);
                sparkle.g();
                t27.d(builder, sparkle.b, 0, sparkleBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                aiIcon = builder.e();
                AiIconHolder.aiHighlight = aiIcon;
            }
            long unspecifiedTint = so3.i;
            // The cached icon is drawn at 20 units, followed by a 6-unit spacer and the chip
            // label.
            gz6.a(aiIcon, null, jbc.n(base, 20.0F), unspecifiedTint, $composer, 3504, 0);
            SpacerOutlines.spacer($composer, jbc.r(base, 6.0F));
            long textColor = so3.e;
            // The chip label is a literal string in so3.e at 12 over 18. Its flags differ from the
            // clear-all text only in the last value, 121842 against 121840.
            psd.b("\u667a\u80fd\u5212\u91cd\u70b9", null, textColor, og.c(12), null, null, 0L, null, null, og.c(18), 0,
                    false, 1, 0, null, null, $composer, 3462, 3078, 121842);
            $composer.p(true);
            $composer.p(true);
            psd.b("\u6e05\u9664\u6240\u6709\u91cd\u70b9",
                    clf.f(dh3.b(base, canClearAll, null, onClearAllClick, 14), canClearAll ? 1.0F : 0.3F), textColor,
                    og.c(12), null, null, 0L, null, null, og.c(18), 0, false, 1, 0, null, null, $composer, 3462, 3078,
                    121840);
            $composer.p(true);
            // A 1-unit full-width strip of DividerColor, aligned by lpb.i inside the bar's box.
            // HighlightHeader draws the same strip.
            lm2.a(alf.c(jbc.f(jbc.d(boxScope.b(base, lpb.i), 1.0F), 1.0F), DividerColor, rectangle), $composer, 0);
            $composer.p(true);
        } else {
            $composer.V();
        }
        aza scope = $composer.t();
        if (scope != null) {
            // ActionBarLambda also serves HighlightHeader. The byte tag (1 here, 0 there) tells
            // the two uses apart.
            scope.d = new ActionBarLambda(selectionState, onAiHighlightClick, onClearAllClick, $changed, (byte) 1);
        }
    }

    /**
     * A 44-unit bar shown when hasAiSuggestions is set. It holds a row with content built by
     * ContentLambda from onConfirmSelection under a fixed font scale, and a 32-unit button that
     * calls onCancelSelection.
     */
    public static final void HighlightHeader(SelectionState selectionState, Function0 onConfirmSelection,
            Function0 onCancelSelection, cv3 $composer, int $changed) {
        $composer.d0(-576931738);
        int $dirtyBase;
        if (($changed & 6) == 0) {
            $dirtyBase = ($composer.f(selectionState) ? 4 : 2) | $changed;
        } else {
            $dirtyBase = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirtyBase |= $composer.h(onConfirmSelection) ? 32 : 16;
        }
        // The third slot is checked only when the caller left bits 7 and 8 of $changed empty.
        // HighlightList always sets them from its own $dirty.
        int $dirty = ($changed & 0x180) == 0 ? $dirtyBase | ($composer.h(onCancelSelection) ? 256 : 128) : $dirtyBase;
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            aq8 base = aq8.a;
            dq8 headerSize = jbc.f(jbc.d(base, 1.0F), 44.0F);
            long headerColor = ShadowColor;
            vo6 rectangle = plg.a;
            dq8 headerModifier = alf.c(headerSize, headerColor, rectangle);
            gc8 headerPolicy = lm2.c(lpb.b, false);
            int headerHash = Long.hashCode($composer.T);
            a3a headerLocals = $composer.l();
            dq8 headerMaterialized = xbg.e($composer, headerModifier);
            nw3 constructor = su3.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j($composer, headerPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j($composer, headerLocals, setLocals);
            Integer boxedHeaderHash = headerHash;
            ra1 setHash = su3.j;
            a5g.f($composer, boxedHeaderHash, setHash);
            ru3 applyUpdate = su3.k;
            a5g.i($composer, applyUpdate);
            ra1 setModifier = su3.d;
            a5g.j($composer, headerMaterialized, setModifier);
            // The divider is emitted before the row, so the row's content is drawn over it.
            lm2.a(alf.c(jbc.f(jbc.d(pm2.a.b(base, lpb.i), 1.0F), 1.0F), DividerColor, rectangle), $composer, 0);
            dx5 fillMaxSize = jbc.c;
            dq8 rowModifier = egg.i(fillMaxSize, 0.0F, 0.0F, 16.0F, 0.0F);
            tdb rowPolicy = sdb.a(sk1.f, lpb.l, $composer, 54);
            int rowHash = Long.hashCode($composer.T);
            a3a rowLocals = $composer.l();
            dq8 rowMaterialized = xbg.e($composer, rowModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            a5g.j($composer, rowPolicy, setMeasurePolicy);
            a5g.j($composer, rowLocals, setLocals);
            NodeOutlines.setHashAndApply(rowHash, $composer, setHash, $composer, applyUpdate);
            a5g.j($composer, rowMaterialized, setModifier);
            // Content is provided with the current density and a font scale of 1.
            w35 localDensity = ow3.h;
            // The current density is read from the ow3.h local and given a font scale of 1.0
            // through rm4. Text inside the provided content therefore ignores the user's font
            // scaling.
            float density = ((om4) $composer.j(localDensity)).getDensity();
            acg.a(localDensity.a(new rm4(density, 1.0F)),
                    sbg.g(-225575536, new ContentLambda(onConfirmSelection, (byte) 11), $composer), $composer, 56);
            $composer.b0(-598981471);
            dq8 buttonModifier = jbc.n(base, 32.0F);
            fdb buttonShape = gdb.b(8.0F);
            // $dirty >> 6 & 0xe moves onCancelSelection's bits (256/128) into the button's first
            // slot. The button uses ChipBackgroundColor colours, zero padding through mw9 and the
            // shared content singleton.
            n4g.a(onCancelSelection, buttonModifier, false, null, buttonShape, null,
                    qp2.a(ChipBackgroundColor, 0L, 0L, 0L, $composer, 6, 14), new mw9(0.0F, 0.0F, 0.0F, 0.0F),
                    AiHighlightSingletons.buttonContent, $composer, $dirty >> 6 & 0xe | 0x36006030, 76);
            // endGroups closes the b0 group with false, then the row and the header box with true.
            MiscOutlines.endGroups($composer, false, true, true);
        } else {
            $composer.V();
        }
        aza scope = $composer.t();
        if (scope != null) {
            scope.d = new ActionBarLambda(selectionState, onConfirmSelection, onCancelSelection, $changed, (byte) 0);
        }
    }

    /**
     * One timeline entry. Its suggestion chips are stacked first, then a rounded row holding the
     * 40-unit time label and a flow of word items. The row's background marks the active entry.
     */
    public static final void HighlightItem(HighlightScriptRowUi item, boolean isActive, Function1 onSeekTo,
            dq8 modifier, cv3 $composer, int $changed) {
        $composer.d0(1008075508);
        int $dirty = $changed | ($composer.h(item) ? 4 : 2) | ($composer.g(isActive) ? 32 : 16)
                | ($composer.h(onSeekTo) ? 256 : 128) | ($composer.f(modifier) ? 2048 : 1024);
        // 0x493 covers the force bit plus the middle bits of four slots, so 1170 means item,
        // isActive, onSeekTo and modifier are all unchanged.
        if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            dq8 columnModifier = jbc.d(modifier, 1.0F);
            SpacingAlignLambda columnAlign = new SpacingAlignLambda((byte) 25);
            // The column spaces its children 2 units apart, using pk1 with a SpacingAlignLambda
            // tagged 25.
            jp3 columnPolicy = hp3.a(new pk1(2.0F, true, columnAlign), lpb.n, $composer, 6);
            int columnHash = Long.hashCode($composer.T);
            a3a columnLocals = $composer.l();
            dq8 columnMaterialized = xbg.e($composer, columnModifier);
            nw3 constructor = su3.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            a5g.j($composer, columnPolicy, su3.g);
            a5g.j($composer, columnLocals, su3.f);
            a5g.f($composer, columnHash, su3.j);
            a5g.i($composer, su3.k);
            a5g.j($composer, columnMaterialized, su3.d);
            // Chips are emitted in a loop wrapped in one group, so the number of chips can change
            // between passes without shifting the slots that follow. TagChip gets 0 as $changed
            // and checks its own arguments.
            $composer.b0(-736243663);
            for (HighlightSuggestionUi suggestion : (ArrayList<HighlightSuggestionUi>) item.suggestions) {
                TagChip(0, $composer, suggestion.text, suggestion.showLeadingStar);
            }
            $composer.p(false);
            aq8 base = aq8.a;
            // isActive chooses SelectedBorderColor, and any other row gets so3.h. The row has an
            // 8-unit shape and 4 by 8 padding.
            dq8 rowModifier = egg.g(alf.c(jbc.d(base, 1.0F), isActive ? SelectedBorderColor : so3.h, gdb.b(8.0F)),
                    4.0F, 8.0F);
            lh2 top = lpb.k;
            tdb rowPolicy = sdb.a(sk1.a, top, $composer, 48);
            int rowHash = Long.hashCode($composer.T);
            a3a rowLocals = $composer.l();
            dq8 rowMaterialized = xbg.e($composer, rowModifier);
            nw3 rowConstructor = su3.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(rowConstructor);
            } else {
                $composer.o0();
            }
            a5g.j($composer, rowPolicy, su3.g);
            a5g.j($composer, rowLocals, su3.f);
            a5g.f($composer, rowHash, su3.j);
            a5g.i($composer, su3.k);
            a5g.j($composer, rowMaterialized, su3.d);
            // The time label box is ItemWidth wide and 32 tall, so it lines up with the star slot
            // in TagChip.
            dq8 timeModifier = jbc.t(jbc.f(jbc.r(base, ItemWidth), 32.0F), 2);
            String timeLabel = item.timeLabel;
            long fontSize = og.c(12);
            long lineHeight = og.c(18);
            long timeColor = BorderColor;
            i2g.b(timeLabel, timeModifier, new iud(timeColor, fontSize, null, null, null, 0L, null, null, 0, lineHeight,
                    null, null, 16646140), null, 0, false, 0, 0, null, $composer, 432, 1016);
            dq8 flowModifier = jbc.d(base, 1.0F);
            SpacingAlignLambda horizontalAlign = new SpacingAlignLambda((byte) 25);
            pk1 horizontalSpacing = new pk1(3.0F, true, horizontalAlign);
            SpacingAlignLambda verticalAlign = new SpacingAlignLambda((byte) 25);
            // The words are laid out by l06.a with 3-unit spacing on both axes. Their content
            // comes from AiRemovalContentLambda, which captures item and onSeekTo.
            l06.a(flowModifier, horizontalSpacing, new pk1(3.0F, true, verticalAlign), null, 0, 0,
                    sbg.g(622116117, new AiRemovalContentLambda(item, onSeekTo, (byte) 14), $composer), $composer,
                    1573302, 56);
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.V();
        }
        aza scope = $composer.t();
        if (scope != null) {
            scope.d = new AiHighlightLambda(item, isActive, onSeekTo, modifier, $changed, (byte) 7);
        }
    }

    /**
     * One tab: a box of the given width that fills the height, is clickable with onClick, and
     * holds a start-aligned label padded 16 units. Only a selected tab gets an underline.
     */
    public static final void HighlightFooter(String text, int width, boolean selected, Function0 onClick,
            cv3 $composer, int $changed) {
        $composer.d0(21079907);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.d(width) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(selected) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            aq8 base = aq8.a;
            dq8 tabModifier = dh3.b(jbc.b(jbc.r(base, width), 1.0F), false, null, onClick, 15);
            gc8 tabPolicy = lm2.c(lpb.b, false);
            int tabHash = Long.hashCode($composer.T);
            a3a tabLocals = $composer.l();
            dq8 tabMaterialized = xbg.e($composer, tabModifier);
            nw3 constructor = su3.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            a5g.j($composer, tabPolicy, su3.g);
            a5g.j($composer, tabLocals, su3.f);
            a5g.f($composer, tabHash, su3.j);
            a5g.i($composer, su3.k);
            a5g.j($composer, tabMaterialized, su3.d);
            mh2 centerStart = lpb.e;
            pm2 boxScope = pm2.a;
            dq8 textAlign = boxScope.b(base, centerStart);
            // Selected tabs use so3.e at full strength. Others pass it through so3.b with 0.7. The
            // text size is 16 over 24.
            psd.b(text, egg.j(textAlign, 16.0F, 0.0F, 0.0F, 0.0F, 14), selected ? so3.e : so3.b(so3.e, 0.7F),
                    og.c(16), null, null, 0L, null, null, og.c(24), 0, false, 1, 0, null, null, $composer,
                    $dirty & 0xe | 0xc00, 3078, 121840);
            // The selected branch draws a 32 by 2 strip of ChipBackgroundColor, aligned by lpb.i,
            // under the label.
            if (selected) {
                $composer.b0(-2122842413);
                // Underline below the selected tab.
                lm2.a(alf.c(jbc.f(jbc.r(boxScope.b(base, lpb.i), 32.0F), 2.0F), ChipBackgroundColor, plg.a), $composer,
                        0);
            } else {
                $composer.b0(2138212805);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.V();
        }
        aza scope = $composer.t();
        if (scope != null) {
            scope.d = new TabRecomposeLambda(text, width, selected, onClick, $changed);
        }
    }

    /**
     * Two fixed tabs. The first is 80 wide and always selected, with a remembered no-op click. The
     * second is 112 wide, unselected, and calls onOtherTabClick.
     */
    public static final void HighlightTabs(Function0 onOtherTabClick, cv3 $composer, int $changed) {
        $composer.d0(2021092098);
        int $dirty = ($composer.h(onOtherTabClick) ? 4 : 2) | $changed;
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            dq8 rowModifier = jbc.b(aq8.a, 1.0F);
            tdb rowPolicy = sdb.a(sk1.a, lpb.k, $composer, 0);
            int rowHash = Long.hashCode($composer.T);
            a3a rowLocals = $composer.l();
            dq8 rowMaterialized = xbg.e($composer, rowModifier);
            nw3 constructor = su3.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            a5g.j($composer, rowPolicy, su3.g);
            a5g.j($composer, rowLocals, su3.f);
            a5g.f($composer, rowHash, su3.j);
            a5g.i($composer, su3.k);
            a5g.j($composer, rowMaterialized, su3.d);
            String currentTabTitle = hkf.e((moc) HighlightStrings.currentTab.getValue(), $composer);
            Object noOpValue = $composer.P();
            // The no-op lambda has no keys, so the first pass creates it and every later pass
            // reuses it.
            if (noOpValue == vu3.a) {
                noOpValue = new NoOpLambda((byte) 1);
                $composer.l0(noOpValue);
            }
            // Flags 3504 set both bits of slots 1 to 3 (48 + 384 + 3072). HighlightFooter then
            // checks only the title, and its skip test sees 1168 plus 2 for an unchanged title,
            // which is 1170.
            HighlightFooter(currentTabTitle, 80, true, (Function0) noOpValue, $composer, 3504);
            // The second tab's onClick bits come from this call's own $dirty. Slot 0's 4/2,
            // shifted 9 places, become 2048/1024, while 0x1b0 fixes width and selected.
            HighlightFooter(hkf.e((moc) HighlightStrings.otherTab.getValue(), $composer), 112, false, onOtherTabClick,
                    $composer, $dirty << 9 & 0x1c00 | 0x1b0);
            $composer.p(true);
        } else {
            $composer.V();
        }
        aza scope = $composer.t();
        if (scope != null) {
            scope.d = new ContentLambda(onOtherTabClick, $changed, (byte) 10);
        }
    }

    /**
     * Scrollable list of HighlightScriptRowUi. It runs two effects on one list state, both sharing
     * the scrolling flag: one reacts to selectedIndex and the data size, the other to the list
     * state and the data. The content lambda then draws the rows.
     */
    public static final void HighlightTimeline(List data, int selectedIndex, Function2 onEditScriptHighlight,
            Function1 onSeekTo, cv3 $composer, int $changed) {
        $composer.d0(1893182729);
        int $dirtyBase = ($composer.h(data) ? 4 : 2) | $changed | ($composer.d(selectedIndex) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirtyBase |= $composer.h(onEditScriptHighlight) ? 256 : 128;
        }
        int $dirty = ($changed & 0xc00) == 0 ? $dirtyBase | ($composer.h(onSeekTo) ? 2048 : 1024) : $dirtyBase;
        if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            rt7 listState = tt7.a(0, 3, $composer);
            Object scrollingValue = $composer.P();
            wo8 empty = vu3.a;
            if (scrollingValue == empty) {
                // The scrolling flag is remembered with no keys and starts false. Both effect
                // lambdas capture it, so they can coordinate through it.
                scrollingValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                $composer.l0(scrollingValue);
            }
            qu8 scrolling = (qu8) scrollingValue;
            boolean dataChanged = $composer.f(data);
            Object intStateValue = $composer.P();
            // When data changed, a fresh int state starting at 0 is obtained through
            // rememberIntState. Otherwise the value read from the slot is used.
            // TimelineContentLambda receives it.
            qu8 intState = (qu8) (dataChanged || intStateValue == empty ? ComposeOutlines.rememberIntState(0, $composer)
                    : intStateValue);
            Integer boxedIndex = selectedIndex;
            Integer boxedSize = data.size();
            // The scroll lambda is rebuilt when the data instance changes, when selectedIndex's
            // bits read 32, or when the list state changes.
            boolean scrollInvalid = $composer.h(data) | ($dirty & 0x70) == 32 | $composer.f(listState);
            Object scrollEffect = $composer.P();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new ScrollEffectLambda(selectedIndex, data, listState, scrolling, null, (byte) 1);
                $composer.l0(scrollEffect);
            }
            // jc5.f takes the boxed selectedIndex and data size as keys. An index of -1 from
            // AiHighlightSection, meaning no visible active row, is passed through unchanged.
            jc5.f(boxedIndex, boxedSize, (Function2) scrollEffect, $composer);
            // The visible-item lambda is rebuilt when the list state or data changes, or when
            // onSeekTo's bits read 2048.
            boolean visibleInvalid = $composer.f(listState) | $composer.h(data) | ($dirty & 0x1c00) == 2048;
            Object visibleEffect = $composer.P();
            if (visibleInvalid || visibleEffect == empty) {
                VisibleItemEffectLambda effect = new VisibleItemEffectLambda(listState, data, onSeekTo, scrolling, null,
                        (byte) 16);
                $composer.l0(effect);
                visibleEffect = effect;
            }
            // Keyed on listState and data rather than the index, so this effect keeps running
            // across selection changes.
            jc5.f(listState, data, (Function2) visibleEffect, $composer);
            // The content is padded 4 units twice, horizontally by egg.h and at the top by egg.j,
            // and built by TimelineContentLambda from the list state, rows, selected index, edit
            // callback and int state.
            c4g.a(egg.j(egg.h(4.0F, 0.0F, 2, jbc.c), 0.0F, 4.0F, 0.0F, 0.0F, 13), null,
                    sbg.g(1358018655,
                            new TimelineContentLambda(listState, data, selectedIndex, onEditScriptHighlight, intState),
                            $composer),
                    $composer, 3078, 6);
        } else {
            $composer.V();
        }
        aza scope = $composer.t();
        if (scope != null) {
            // The restart lambda carries the four arguments and $changed.
            scope.d = new TimelineRecomposeLambda(data, selectedIndex, onEditScriptHighlight, onSeekTo, $changed);
        }
    }
}
