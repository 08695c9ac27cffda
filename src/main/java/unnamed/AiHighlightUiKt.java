/*
 * Builds the AI highlight screen, the rotating "analyzing" dialog and shimmer loading placeholders
 * as composable functions, plus helpers for analytics, aligner choice and VIP mapping.
 * showHighlightScreen derives from the subtitle view model a section caption, a text role, a map
 * of caption styles and the lines outside removed time ranges. It feeds them into one remembered
 * SyncManager, then drives that manager through keyed lambdas for syncing, styles, mode,
 * generation requests, playback position and toasts. Generation state comes back through shared
 * holders: showProgress opens the dialog from showAnalyzingProgress, and toastState shows a
 * message. Every placeholder paints through shimmerModifier, and createAligner and mapVipType take
 * no composer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.android.bi.AIHighlightGenerateResult;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.script.LocalMatchManager;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Each composable below combines per-argument check bits into a dirty mask and passes a test on it
 * to composer.S, calling composer.V() on the other branch. At the end it stores an object built
 * from its own arguments into the d field of the scope returned by composer.t(), when that scope
 * is non-null. A remembered value is rebuilt only when one of its keys changed or the value read
 * back equals the marker vu3.a; otherwise the stored instance is reused.
 */
public abstract class AiHighlightUiKt {
    public static final void showAnalyzingProgress(int changed, cv3 composer, dq8 modifier, Function0 onDismiss) {
        // Throws NullPointerException at once when onDismiss is null, before anything is composed.
        onDismiss.getClass();
        composer.d0(1370221326);
        dq8 resultModifier;
        // composer.S receives bit 0 of changed and whether (changed & 0x11) differs from 16.
        // showHighlightScreen passes 48 (0x30), for which changed & 0x11 is 16, so the second
        // argument is false there.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            Object messagesValue = composer.P();
            wo8 emptyMarker = vu3.a;
            // The two fixed messages are built only when the slot is empty, so the same list
            // instance is kept on later calls and the messages key below stays stable.
            if (messagesValue == emptyMarker) {
                messagesValue = CollectionsKt.listOf("AI正在分析视频内容，请稍等…", "AI正在标记重点内容，请稍等…");
                composer.l0(messagesValue);
            }
            List messages = (List) messagesValue;
            Object indexValue = composer.P();
            // Index into messages, starting at 0. The cycling lambda and the dialog content both
            // receive this same state, so one holder is shared between them.
            qu8 messageIndex = (qu8) (indexValue == emptyMarker ? ErrorUtils.rememberIntState(0, composer) : indexValue);
            Unit unit = Unit.INSTANCE;
            boolean messagesChanged = composer.h(messages);
            Object effectValue = composer.P();
            // The cycling lambda is rebuilt only when the messages check returns true or the slot
            // is empty. It is handed to jc5.d with Unit as its key, which never changes between
            // calls.
            if (messagesChanged || effectValue == emptyMarker) {
                effectValue = new CoroutineTaskLambda(messages, messageIndex, null);
                composer.l0(effectValue);
            }
            jc5.d(composer, unit, (Function2) effectValue);
            // The rotation animates from 0 to 360 with the Restart repeat mode, so each cycle
            // starts again at 0 instead of running back down.
            u67 rotation = bmf.c(bmf.e(null, composer, 1), 0.0F, 360.0F,
                    fmf.c(fmf.f(1000, 0, w55.c, 2), h7b.Restart, 4), null, composer, 4536, 8);
            c2f theme = b2f.a;
            long contentColor = to3.a(b2f.a(composer));
            // The dialog gets onDismiss, ns4(4, false, false) and a content lambda built from
            // contentColor, rotation, messageIndex and messages. Those four are the only values
            // the content receives.
            androidx.compose.ui.window.a.a(onDismiss, new ns4(4, false, false),
                    sbg.g(1629713751, new SwitchingComposeLambda((byte) 1, contentColor, rotation, messageIndex, messages),
                            composer),
                    composer, 438, 0);
            // On this branch the modifier returned for the stored block is aq8.a, not the modifier
            // argument. The other branch passes the argument through unchanged.
            resultModifier = aq8.a;
        } else {
            composer.V();
            resultModifier = modifier;
        }
        // The stored block keeps changed, resultModifier and onDismiss.
        aza blockScope = composer.t();
        if (blockScope != null) {
            blockScope.d = new RecomposeBlock((byte) 7, changed, resultModifier, onDismiss);
        }
    }

    /**
     * Renders the highlight editor for one project and video. videoKey, viewModel, lines and
     * onSectionChange throw NullPointerException when null. Each argument adds a two-bit field to
     * dirty or dirty1. The higher bit is set when the composer check (e, f, g or h) returns true
     * for it. For example, projectId adds 32 to field 0x70, or 16 otherwise. Later code reads
     * these fields as keys: projectIdBits == 32 rebuilds the editor and the manager, and
     * sectionIndexBits == 1048576 rebuilds the caption, role and manager.
     */
    public static final void showHighlightScreen(dq8 modifier, long projectId, String videoKey,
            VideoPlayerViewModel viewModel, List lines, long positionMs, Integer sectionIndex,
            Function1 onSectionChange, Function0 onDone, Function0 onClose, Function0 onMoreAction,
            boolean fromAddSubtitle, Function0 onAutoGenerate, cv3 composer, int changed) {
        videoKey.getClass();
        viewModel.getClass();
        lines.getClass();
        onSectionChange.getClass();
        composer.d0(2088799079);
        int dirtyBase = changed | (composer.f(modifier) ? 4 : 2) | (composer.e(projectId) ? 32 : 16)
                | (composer.f(videoKey) ? 256 : 128) | (composer.h(viewModel) ? 2048 : 1024)
                | (composer.h(lines) ? 16384 : 8192);
        int dirty = (composer.e(positionMs) ? 131072 : 65536) | dirtyBase
                | (composer.f(sectionIndex) ? 1048576 : 524288)
                | (composer.h(onSectionChange) ? 8388608 : 4194304) | (composer.h(onDone) ? 67108864 : 33554432)
                | (composer.h(onClose) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onMoreAction) ? 4 : 2) | (composer.g(fromAddSubtitle) ? 32 : 16)
                | (composer.h(onAutoGenerate) ? 256 : 128);
        // 306783378 is 0x12492492, the pattern in which every field of dirty holds its lower bit
        // and bit 0 is clear. 146 is 0x92, the same pattern for dirty1. So the second argument to
        // composer.S is false only when no argument took its higher bit.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            Object progressValue = composer.P();
            wo8 emptyMarker = vu3.a;
            if (progressValue == emptyMarker) {
                // showProgress and requestPending both start as false and are kept across calls.
                // The generation lambda receives both, and the box below shows the dialog while
                // showProgress is true.
                progressValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(progressValue);
            }
            qu8 showProgress = (qu8) progressValue;
            Object pendingValue = composer.P();
            if (pendingValue == emptyMarker) {
                pendingValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(pendingValue);
            }
            qu8 requestPending = (qu8) pendingValue;
            qu8 fromAddSubtitleState = androidx.compose.runtime.e.f(fromAddSubtitle, composer);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            qu8 flagState = r3g.o(KestrelFlag.flow, composer);
            int projectIdBits = dirty & 0x70;
            int projectIdChanged = projectIdBits == 32 ? 1 : 0;
            Object editorValue = composer.P();
            // The editor is rebuilt only when projectId's field is 32 or the slot is empty. The
            // environment string is "prod" only for ordinal 3. Ordinals 0, 1 or 2 all give "dev".
            if (projectIdChanged != 0 || editorValue == emptyMarker) {
                int ordinal;
                editorValue = new SubtitleEditor(context, new NetworkRepository(), projectId,
                        (ordinal = PluginRegistry.environment.ordinal()) != 0 && ordinal == 3 ? "prod" : "dev");
                composer.l0(editorValue);
            }
            SubtitleEditor editor = (SubtitleEditor) editorValue;
            Object requestValue = composer.P();
            if (requestValue == emptyMarker) {
                // pendingRequest and toastState start as null. The current pendingRequest value
                // keys the generation lambda, and a non-null toast adds the message view at the
                // end.
                requestValue = androidx.compose.runtime.e.e(null);
                composer.l0(requestValue);
            }
            qu8 pendingRequest = (qu8) requestValue;
            Object toastValue = composer.P();
            if (toastValue == emptyMarker) {
                toastValue = androidx.compose.runtime.e.e(null);
                composer.l0(toastValue);
            }
            qu8 toastState = (qu8) toastValue;
            SubtitleViewModel subtitleViewModel = viewModel.subtitleViewModel;
            // Highlights and caption style come from observed flows of the subtitle view model.
            // The section list is read straight from sectionsData.d(), and its identity is only a
            // key for the caption lookup.
            ikc highlightsState = r3g.o(subtitleViewModel.highlights, composer);
            st8 captionStyleFlow = subtitleViewModel.captionStyle;
            s18 sectionsData = subtitleViewModel.sections;
            ikc captionStyleState = r3g.o(captionStyleFlow, composer);
            List sections = (List) sectionsData.d();
            int sectionIndexBits = dirty & 0x380000;
            boolean sectionIndexChanged = sectionIndexBits == 1048576;
            boolean captionKeyChanged = composer.f(sections) | sectionIndexChanged;
            Object captionValue = composer.P();
            // The caption is the one on the first track whose index, cast to int, equals
            // sectionIndex. It is null when sectionIndex is null, the section list is null, no
            // track matches, or the matching track has a null caption. Example: sectionIndex 2
            // with tracks indexed 0, 1, 2 gives the third track's caption, while tracks 0 and 1
            // alone give null.
            if (captionKeyChanged || captionValue == emptyMarker) {
                if (sectionIndex != null) {
                    int index = sectionIndex.intValue();
                    List currentSections = (List) sectionsData.d();
                    if (currentSections != null) {
                        Iterator iterator = ((Iterable) currentSections).iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while ((int) ((CaptionTrack) candidate).index != index);
                        CaptionTrack track = (CaptionTrack) candidate;
                        if (track != null) {
                            captionValue = track.caption;
                        } else {
                            captionValue = null;
                        }
                    } else {
                        captionValue = null;
                    }
                } else {
                    captionValue = null;
                }
                composer.l0(captionValue);
            }
            String sectionCaption = (String) captionValue;
            boolean roleKeyChanged = sectionIndexBits == 1048576 | composer.f(sectionCaption);
            Object roleValue = composer.P();
            if (roleKeyChanged || roleValue == emptyMarker) {
                if (sectionIndex == null) {
                    roleValue = NoSectionRole.INSTANCE;
                } else if (sectionCaption != null) {
                    roleValue = new SectionCaptionRole(sectionCaption);
                } else {
                    roleValue = new SectionCaptionRole("__unresolved_section_caption__");
                }
                composer.l0(roleValue);
            }
            TextRoleProvider sectionRole = (TextRoleProvider) roleValue;
            Highlights highlights = (Highlights) highlightsState.getValue();
            CaptionStyle currentStyle = (CaptionStyle) captionStyleState.getValue();
            // highlights and currentStyle act only as keys here. resolveCaptionStyle is called
            // with the role alone, so a change in either of them just triggers a fresh call.
            boolean styleKeyChanged = composer.f(sectionRole) | composer.f(highlights) | composer.f(currentStyle);
            Object styleValue = composer.P();
            if (styleKeyChanged || styleValue == emptyMarker) {
                styleValue = viewModel.resolveCaptionStyle(sectionRole);
                composer.l0(styleValue);
            }
            CaptionStyle sectionStyle = (CaptionStyle) styleValue;
            boolean stylesKeyChanged = composer.f((Highlights) highlightsState.getValue()) | composer.f(sectionStyle);
            Object stylesValue = composer.P();
            // The map is keyed by style id. Every highlight item across all groups adds the style
            // found for its captionStyleId, and ids that find nothing are skipped. The section
            // style goes in last, so it replaces an item style with the same id. Example: items
            // styled A, B, A plus section style B give {A, B}, with B taken from the section. Null
            // highlights leave only the section style, if any.
            if (stylesKeyChanged || stylesValue == emptyMarker) {
                Map builder = MapsKt.createMapBuilder();
                Highlights currentHighlights = (Highlights) highlightsState.getValue();
                Map groups;
                if (currentHighlights != null) {
                    groups = currentHighlights.groups;
                } else {
                    groups = null;
                }
                for (Iterator iterator = ((Iterable) CollectionsKt.flatten((Iterable) (groups == null
                        ? MapsKt.emptyMap() : groups).values())).iterator(); iterator.hasNext();) {
                    HighlightItem item = (HighlightItem) iterator.next();
                    CaptionStyle itemStyle = viewModel.findCaptionStyle(item.captionStyleId);
                    if (itemStyle != null) {
                        builder.put(itemStyle.id, itemStyle);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                if (sectionStyle != null) {
                    builder.put(sectionStyle.id, sectionStyle);
                    Unit unit = Unit.INSTANCE;
                }
                stylesValue = MapsKt.build(builder);
                composer.l0(stylesValue);
            }
            Map styles = (Map) stylesValue;
            // removedRanges is only a key. The filter itself asks viewModel.isRangeRemoved for
            // each line.
            List removedRanges = (List) viewModel.timelineEdits.ranges;
            boolean linesChanged = composer.f(lines);
            boolean visibleKeyChanged = composer.f(removedRanges) | linesChanged;
            Object visibleValue = composer.P();
            // A line spans from its first segment's start to its last segment's start plus
            // duration, each 0 when the line has no segments. Example: segments (1000, 500) and
            // (2000, 800) give 1000 until 2800, and an empty line checks 0 until 0. Lines whose
            // span the view model reports as removed are dropped, and the rest keep their order.
            if (visibleKeyChanged || visibleValue == emptyMarker) {
                Iterable allLines = (Iterable) lines;
                ArrayList keptLines = new ArrayList<>();
                visibleValue = keptLines;
                // Drop lines whose time span falls into a removed range
                for (Object element : allLines) {
                    LineDraft line = (LineDraft) element;
                    Segment firstSegment = (Segment) CollectionsKt.firstOrNull(line.segments);
                    long end = 0L;
                    long start = firstSegment != null ? firstSegment.start : 0L;
                    Segment lastSegment = (Segment) CollectionsKt.lastOrNull(line.segments);
                    if (lastSegment != null) {
                        end = lastSegment.start + lastSegment.duration;
                    }
                    if (!viewModel.isRangeRemoved(RangesKt.until(start, end))) {
                        keptLines.add(element);
                    }
                }
                composer.l0(visibleValue);
            }
            List visibleLines = (List) visibleValue;
            // The manager is keyed on the visible lines, projectId's field, videoKey's field
            // (dirty & 0x380 == 256), sectionIndex's field and the role. Styles, highlights and
            // callbacks are not keys; their later values go to the keyed lambdas below. On the
            // reuse path managerStyles is just the current styles map.
            boolean managerKeyChanged = composer.f(visibleLines) | projectIdBits == 32 | (dirty & 0x380) == 256
                    | sectionIndexBits == 1048576 | composer.f(sectionRole);
            Object managerValue = composer.P();
            Map managerStyles;
            if (!managerKeyChanged && managerValue != emptyMarker) {
                managerStyles = styles;
            } else {
                Highlights managerHighlights = (Highlights) highlightsState.getValue();
                String styleId = sectionStyle != null ? sectionStyle.id : null;
                DigestCalculator digestCalculator = new DigestCalculator((byte) 13);
                // Only AvatarFeedbackHandler and the generation lambda below receive
                // pendingRequest. The handler also gets fromAddSubtitleState and requestPending.
                SyncManager created = new SyncManager(visibleLines, sectionIndex, managerHighlights,
                        managerStyles = styles, styleId,
                        new ComposeSlot(viewModel, sectionRole, onSectionChange, (byte) 13), onDone, onClose,
                        new DispatchingLambda6(viewModel, sectionRole, (byte) 25),
                        new ModeCallback(onSectionChange, (byte) 16),
                        new AvatarFeedbackHandler(fromAddSubtitleState, requestPending, pendingRequest, (byte) 3),
                        new ClickAction(onMoreAction, (byte) 19), digestCalculator);
                managerValue = created;
                // fallbackAction is set before the manager is stored, so every stored manager
                // already carries it.
                created.fallbackAction = new ObservableFlag((byte) 22);
                composer.l0(managerValue);
            }
            SyncManager manager = (SyncManager) managerValue;
            Highlights keyHighlights = (Highlights) highlightsState.getValue();
            // The sync lambda is rebuilt when the manager or highlightsState check returns true.
            // It is handed on with the manager and the current highlights value as keys.
            boolean syncKeyChanged = composer.h(manager) | composer.f(highlightsState);
            Object syncValue = composer.P();
            if (syncKeyChanged || syncValue == emptyMarker) {
                syncValue = new CheckConnectionJob(manager, highlightsState, null, (byte) 13);
                composer.l0(syncValue);
            }
            Function2 syncEffect = (Function2) syncValue;
            HighlightsCompanion highlightsCompanion = Highlights.Companion;
            jc5.f(manager, keyHighlights, syncEffect, composer);
            // The styles lambda carries the manager, the styles map and the section style, the
            // same three values it is keyed on.
            boolean stylesEffectChanged = composer.h(manager) | composer.h(managerStyles) | composer.h(sectionStyle);
            Object stylesEffectValue = composer.P();
            if (stylesEffectChanged || stylesEffectValue == emptyMarker) {
                stylesEffectValue = new LaunchedStateCoroutine(manager, managerStyles, sectionStyle, null, (byte) 20);
                composer.l0(stylesEffectValue);
            }
            Function2 stylesEffect = (Function2) stylesEffectValue;
            Serializer captionStyleCompanion = CaptionStyle.Companion;
            jc5.e(manager, managerStyles, sectionStyle, stylesEffect, composer);
            Boolean fromAddSubtitleKey = fromAddSubtitle;
            // The mode lambda is rebuilt when onAutoGenerate's field (dirty1 & 0x380 == 256),
            // fromAddSubtitle's field (dirty1 & 0x70 == 32) or the manager check is set. Its keys
            // are the manager and fromAddSubtitle.
            boolean modeKeyChanged = (dirty1 & 0x380) == 256 | ((dirty1 & 0x70) == 32 | composer.h(manager));
            Object modeValue = composer.P();
            if (modeKeyChanged || modeValue == emptyMarker) {
                modeValue = new CoroutineTaskLambda(fromAddSubtitle, manager, onAutoGenerate, null);
                composer.l0(modeValue);
            }
            jc5.f(manager, fromAddSubtitleKey, (Function2) modeValue, composer);
            // The generation lambda is keyed on the current pendingRequest value, so each new
            // request value gets its own key. It receives the manager, editor, showProgress,
            // requestPending, pendingRequest, toastState and flagState.
            PhoneAuthSuccessEffect currentRequest = (PhoneAuthSuccessEffect) pendingRequest.getValue();
            boolean generateKeyChanged = composer.h(editor) | composer.h(manager) | composer.f(flagState);
            Object generateValue = composer.P();
            if (generateKeyChanged || generateValue == emptyMarker) {
                generateValue = new GenerateHighlightsEffect(manager, pendingRequest, showProgress, editor, toastState,
                        requestPending, flagState, null);
                composer.l0(generateValue);
            }
            jc5.d(composer, currentRequest, (Function2) generateValue);
            Long positionKey = positionMs;
            // The seek lambda is keyed on positionMs and rebuilt when positionMs's field (dirty &
            // 0x70000) is 131072 or the manager check is set.
            boolean seekKeyChanged = composer.h(manager) | (dirty & 0x70000) == 131072;
            Object seekValue = composer.P();
            if (seekKeyChanged || seekValue == emptyMarker) {
                seekValue = new PlaybackSeekCoroutine(manager, positionMs, null, (byte) 2);
                composer.l0(seekValue);
            }
            jc5.d(composer, positionKey, (Function2) seekValue);
            ToastState currentToast = (ToastState) toastState.getValue();
            Object toastEffectValue = composer.P();
            // The toast lambda is built once but keyed on the current toast value, so each new
            // toast value is handed over with a new key.
            if (toastEffectValue == emptyMarker) {
                toastEffectValue = new StateUpdateLambda3(toastState, null, (byte) 5);
                composer.l0(toastEffectValue);
            }
            jc5.d(composer, currentToast, (Function2) toastEffectValue);
            // The box holds the manager's main content first, then the analyzing dialog while
            // showProgress is true, then the toast message while toastState holds one.
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int compositeHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedModifier = xbg.e(composer, modifier);
            tu3.r0.getClass();
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, compositeHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializedModifier, su3.d);
            ShimmerBarHelpers.content(manager, null, composer, 8);
            // Each branch calls b0 with its own number, and the single p(false) after the if
            // serves both branches.
            if ((Boolean) showProgress.getValue()) {
                composer.b0(1058373536);
                Object dismissValue = composer.P();
                if (dismissValue == emptyMarker) {
                    dismissValue = new ObservableFlag((byte) 23);
                    composer.l0(dismissValue);
                }
                // 48 is the changed value traced in showAnalyzingProgress. The dismiss lambda is
                // built once and never rebuilt.
                showAnalyzingProgress(48, composer, null, (Function0) dismissValue);
            } else {
                composer.b0(1046285985);
            }
            composer.p(false);
            ToastState toast = (ToastState) toastState.getValue();
            if (toast == null) {
                composer.b0(1058463993);
            } else {
                composer.b0(1058463994);
                // The message view gets the toast's text and dismissible flag, plus a dismiss
                // lambda built once around toastState.
                boolean dismissible = toast.dismissible;
                String message = toast.message;
                Object toastDismissValue = composer.P();
                if (toastDismissValue == emptyMarker) {
                    toastDismissValue = new Function0Lambda(toastState, (byte) 28);
                    composer.l0(toastDismissValue);
                }
                PackagingProgressUi.showMessage(3072, composer, null, message, (Function0) toastDismissValue, dismissible);
                Unit unit = Unit.INSTANCE;
            }
            composer.p(false);
            // This p(true) closes the node opened at f0 above, after the toast group's p(false).
            composer.p(true);
        } else {
            composer.V();
        }
        aza blockScope = composer.t();
        if (blockScope != null) {
            // The stored block carries all thirteen arguments plus the original changed value.
            blockScope.d = new BlockLambda(modifier, projectId, videoKey, viewModel, lines, positionMs, sectionIndex,
                    onSectionChange, onDone, onClose, onMoreAction, fromAddSubtitle, onAutoGenerate, changed);
        }
    }

    public static final void setBooleanState(qu8 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Logs one generate-result event to both analytics loggers. The source is "add_subtitle" when
     * the state holds true and "editor" otherwise. The status is "success" exactly when error is
     * null, and error is passed through as it is. Example: false with "timeout" gives ("editor",
     * "failure", "timeout"). A null state value throws when unboxed.
     */
    public static final void reportGenerateResult(qu8 fromAddSubtitle, String error) {
        AnalyticsLogger instance = AnalyticsLogger.INSTANCE;
        AIHighlightGenerateResult event = new AIHighlightGenerateResult(((Boolean) fromAddSubtitle.getValue()).booleanValue()
                ? "add_subtitle" : "editor", error == null ? "success" : "failure", error);
        AnalyticsLogger.logEvent(event);
        Analytics2 instance2 = Analytics2.INSTANCE;
        Analytics2.report(event, AIHighlightGenerateResult.class);
    }

    public static final void showShimmerBar(float width, float height, fdb shape, dq8 modifier, cv3 composer, int changed) {
        composer.d0(66158735);
        // Width, height and shape add 4/2, 32/16 and 256/128, and 0xc00 is always set. 1170 is
        // 0x492, so the second argument to composer.S is false only when all three took their
        // lower bit and bit 0 is clear.
        int dirty = (composer.c(width) ? 4 : 2) | changed | (composer.c(height) ? 32 : 16)
                | (composer.f(shape) ? 256 : 128) | 0xc00;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.X();
            // The modifier argument is replaced with aq8.a unless bit 0 of changed is set and
            // composer.B() returns false.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            } else {
                modifier = aq8.a;
            }
            composer.q();
            // jbc.r gets width and jbc.f gets height. shimmerModifier runs with defaults 0, so the
            // given shape is used.
            lm2.a(shimmerModifier(jbc.f(jbc.r(modifier, width), height), shape, composer, 0), composer, 0);
        } else {
            composer.V();
        }
        dq8 resultModifier = modifier;
        aza blockScope = composer.t();
        if (blockScope != null) {
            blockScope.d = new ShimmerBarArgs(width, height, shape, resultModifier, changed);
        }
    }

    public static final void showSectionCard(float barHeight, float size, boolean showLines, dq8 modifier, cv3 composer,
            int changed, int defaults) {
        composer.d0(1908157741);
        int dirty = (composer.c(barHeight) ? 4 : 2) | changed | (composer.c(size) ? 32 : 16);
        // Bit 4 of defaults marks showLines as omitted. Its field is then forced to 0x180 and
        // showLines becomes true. With the bit clear, the composer is asked only when changed has
        // not already filled that field.
        int showLinesDefault = defaults & 4;
        if (showLinesDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(showLines) ? 256 : 128;
        }
        int dirtyAll = dirty | 0xc00;
        dq8 resultModifier;
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (showLinesDefault != 0) {
                showLines = true;
            }
            // Every spacing here comes from nqg.e with size: 0.04 for horizontalPadding and the
            // bar's corner shape, 0.16 for the column's bottom value, and 0.08 for the inner
            // column's top value.
            float horizontalPadding = nqg.e(0.04F, size);
            aq8 companion = aq8.a;
            dq8 columnModifier = egg.j(egg.h(horizontalPadding, 0.0F, 2, companion), 0.0F, 0.0F, 0.0F,
                    nqg.e(0.16F, size), 7);
            kh2 horizontalAlignment = lpb.n;
            nk1 verticalArrangement = sk1.c;
            jp3 columnPolicy = hp3.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedModifier = xbg.e(composer, columnModifier);
            tu3.r0.getClass();
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, columnPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer compositeHashValue = compositeHash;
            ra1 setCompositeHash = su3.j;
            a5g.f(composer, compositeHashValue, setCompositeHash);
            ru3 applyOnAttach = su3.k;
            a5g.i(composer, applyOnAttach);
            ra1 setModifier = su3.d;
            a5g.j(composer, materializedModifier, setModifier);
            // The top bar always shows with height barHeight. The two line bars below it show only
            // when showLines is true.
            lm2.a(shimmerModifier(jbc.f(jbc.d(companion, 1.0F), barHeight), gdb.b(nqg.e(0.04F, size)), composer, 0),
                    composer, 0);
            if (showLines) {
                composer.b0(-1242588015);
                dq8 linesModifier = egg.j(companion, 0.0F, nqg.e(0.08F, size), 0.0F, 0.0F, 13);
                jp3 linesPolicy = hp3.a(verticalArrangement, horizontalAlignment, composer, 0);
                int linesCompositeHash = Long.hashCode(composer.T);
                a3a linesLocalMap = composer.l();
                dq8 linesMaterializedModifier = xbg.e(composer, linesModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, linesPolicy, setMeasurePolicy);
                a5g.j(composer, linesLocalMap, setLocalMap);
                NodeUpdaterOutlines.setCompositeKeyHash(linesCompositeHash, composer, setCompositeHash, composer,
                        applyOnAttach);
                a5g.j(composer, linesMaterializedModifier, setModifier);
                // These calls pass defaults 6, so the first bar uses height 12 and aq8.a. The
                // second passes defaults 2 and changed 390, so it keeps its own modifier.
                shimmerBarDefault(0.9F, 0.0F, null, composer, 6, 6);
                shimmerBarDefault(0.5F, 0.0F, egg.j(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), composer, 390, 2);
                composer.p(true);
            } else {
                composer.b0(-1245890817);
            }
            composer.p(false);
            composer.p(true);
            // This branch returns aq8.a for the stored block; the other keeps the argument.
            resultModifier = companion;
        } else {
            composer.V();
            resultModifier = modifier;
        }
        aza blockScope = composer.t();
        if (blockScope != null) {
            blockScope.d = new SectionCardArgs(barHeight, size, showLines, resultModifier, changed, defaults);
        }
    }

    public static final void shimmerBarDefault(float fraction, float height, dq8 modifier, cv3 composer, int changed,
            int defaults) {
        composer.d0(1371192483);
        // Example: defaults 6 sets both default bits, so height becomes 12 and the modifier aq8.a.
        // Defaults 2 sets only the height default. In that case changed 390 (0x186) already fills
        // the 0x180 field, so the modifier is not checked and the caller's modifier is kept.
        int heightDefault = defaults & 2;
        int dirty;
        if (heightDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = (composer.c(height) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        dq8 resultModifier;
        // fraction gets no composer check, so its field comes only from changed. With changed 6
        // and defaults 6, dirty is 0x1B6 and dirty & 0x93 is 146; the same holds for changed 390
        // and defaults 2. So both calls in this file pass false as the second argument.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            if (heightDefault != 0) {
                height = 12.0F;
            }
            if (modifierDefault != 0) {
                resultModifier = aq8.a;
            } else {
                resultModifier = modifier;
            }
            lm2.a(shimmerModifier(jbc.f(jbc.d(resultModifier, fraction), height), gdb.b(3.0F), composer, 0), composer, 0);
        } else {
            composer.V();
            resultModifier = modifier;
        }
        aza blockScope = composer.t();
        if (blockScope != null) {
            blockScope.d = new ShimmerBarDefaultArgs(fraction, height, resultModifier, changed, defaults);
        }
    }

    public static final void showPlaceholderCard(float size, dq8 modifier, cv3 composer, int changed) {
        composer.d0(1930577957);
        // size adds 4 or 2, and 0x30 is always set. The second argument to composer.S is false
        // only when size took 2 and bit 0 is clear.
        int dirty = (composer.c(size) ? 4 : 2) | changed | 0x30;
        dq8 resultModifier;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            resultModifier = aq8.a;
            dq8 fullWidth = jbc.d(resultModifier, 1.0F);
            dq8 rowModifier = egg.j(egg.h(nqg.e(0.08F, size), 0.0F, 2, fullWidth), 0.0F, 0.0F, 0.0F,
                    nqg.e(0.16F, size), 7);
            tdb rowPolicy = sdb.a(sk1.a, lpb.k, composer, 0);
            int compositeHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedModifier = xbg.e(composer, rowModifier);
            tu3.r0.getClass();
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer compositeHashValue = compositeHash;
            ra1 setCompositeHash = su3.j;
            a5g.f(composer, compositeHashValue, setCompositeHash);
            ru3 applyOnAttach = su3.k;
            a5g.i(composer, applyOnAttach);
            ra1 setModifier = su3.d;
            a5g.j(composer, materializedModifier, setModifier);
            // The leading bar's width, height and corner come from nqg.e with size at 0.88, 0.66
            // and 0.04.
            showShimmerBar(nqg.e(0.88F, size), nqg.e(0.66F, size), gdb.b(nqg.e(0.04F, size)), null, composer, 0);
            // The column is built from aq8.a, not from the modifier argument, with mle appended
            // through i.
            dq8 columnModifier = egg.j(resultModifier, nqg.e(0.1F, size), 0.0F, 0.0F, 0.0F, 14).i(new mle());
            jp3 columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            int columnCompositeHash = Long.hashCode(composer.T);
            a3a columnLocalMap = composer.l();
            dq8 columnMaterializedModifier = xbg.e(composer, columnModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, setMeasurePolicy);
            a5g.j(composer, columnLocalMap, setLocalMap);
            NodeUpdaterOutlines.setCompositeKeyHash(columnCompositeHash, composer, setCompositeHash, composer,
                    applyOnAttach);
            a5g.j(composer, columnMaterializedModifier, setModifier);
            // Same defaults as in showSectionCard: 0.55 with height 12, then 0.35 with its own
            // modifier.
            shimmerBarDefault(0.55F, 0.0F, null, composer, 6, 6);
            shimmerBarDefault(0.35F, 0.0F, egg.j(resultModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), composer, 390, 2);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
            resultModifier = modifier;
        }
        aza blockScope = composer.t();
        if (blockScope != null) {
            blockScope.d = new PlaceholderCardArgs(size, resultModifier, changed);
        }
    }

    public static final dq8 shimmerModifier(dq8 modifier, fdb shape, cv3 composer, int defaults) {
        modifier.getClass();
        // Bit 1 of defaults swaps in a 4.0 rounded shape. Every caller here passes 0, so their own
        // shape is used.
        fdb clipShape = (defaults & 1) != 0 ? gdb.b(4.0F) : shape;
        // The animated value runs from -1 to 2 with the Restart repeat mode, so the gradient jumps
        // back after each pass instead of reversing.
        u67 shimmerTranslate = bmf.c(bmf.e("academy_shimmer", composer, 0), -1.0F, 2.0F,
                fmf.c(fmf.f(1100, 0, w55.c, 2), h7b.Restart, 4), "academy_shimmer_translate", composer, 29064, 0);
        so3[] colors = new so3[3];
        long baseColor = wag.d(4293454060L);
        long highlightColor = wag.d(4294309367L);
        // The two outer stops share baseColor, and highlightColor sits in the middle.
        colors[0] = new so3(baseColor);
        colors[1] = new so3(highlightColor);
        colors[2] = new so3(baseColor);
        List colorList = CollectionsKt.listOf(colors);
        // Offsets are packed as two float bit patterns: x in the high word, y in the low word
        long start = (long) Float.floatToRawIntBits(((Number) shimmerTranslate.getValue()).floatValue() * 600.0F - 300.0F) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long endX = Float.floatToRawIntBits(((Number) shimmerTranslate.getValue()).floatValue() * 600.0F);
        // Worked values: at -1 the brush runs from (-900, 0) to (-600, 300), and at 2 from (900,
        // 0) to (1200, 300). The gradient's offsets thus move 2700 units along x over one cycle,
        // always 300 units apart in x and in y.
        long end = Float.floatToRawIntBits(300.0F) & 0xffffffffL | endX << 32;
        yx7 brush = new yx7(colorList, null, start, end, 0);
        // The modifier is clipped to clipShape by iag.b before alf.b applies the brush.
        return alf.b(iag.b(modifier, clipShape), brush, null, 6);
    }

    public static final AlignerSetup createAligner(TeleprompterScript script, AlignerLanguage language,
            AlignmentListener alignmentListener, AlignerTracker tracker) {
        // Throws NullPointerException when language is null. script is only dereferenced later.
        language.getClass();
        AlignerSelection selection = AlignerSelector.select(AlignerRemoteConfig.get(), language);
        Iterable scriptLines = (Iterable) script.lines;
        boolean isCollection = scriptLines instanceof Collection;
        KestrelModel noModel = null;
        // The emptiness shortcut applies only when lines is a Collection. Any other Iterable is
        // always walked. The method returns at the first alignable line, so one alignable line is
        // enough.
        if (!isCollection || !((Collection) scriptLines).isEmpty()) {
            for (ScriptLine line : (Iterable<ScriptLine>) scriptLines) {
                if (script.isAlignable(line)) {
                    AlignerBackend backend = selection.backend;
                    AlignerBackend deepspeech = AlignerBackend.Deepspeech;
                    // The Deepspeech backend gets a LocalMatchManager, with no model recorded in
                    // the setup. Every other backend value falls through to a KestrelAligner built
                    // with the selection's kestrel model, config and tuning.
                    if (backend == deepspeech) {
                        LocalMatchManager localMatchManager = new LocalMatchManager(script, language.code(),
                                alignmentListener, tracker);
                        Logger5.info(LogTag.Script,
                                "Teleprompter using deepspeech aligner (" + localMatchManager.getModelName() + ")");
                        return new AlignerSetup(localMatchManager, deepspeech, selection.modelVariant, null);
                    }
                    KestrelAligner kestrelAligner = new KestrelAligner(script, language, alignmentListener, tracker,
                            selection.kestrelModel, selection.kestrelConfig, selection.kestrelTuning);
                    Logger5.info(LogTag.Script, "Teleprompter using kestrel aligner (" + kestrelAligner.model.name + ")");
                    AlignerBackend kestrel = AlignerBackend.Kestrel;
                    AlignerModelVariant modelVariant = selection.modelVariant;
                    KestrelModel kestrelModel = selection.kestrelModel;
                    // The setup carries the kestrel model only for Mandarin. Any other language
                    // records null even though the aligner itself uses the model.
                    KestrelModel mandarinModel = language == AlignerLanguage.Mandarin ? kestrelModel : noModel;
                    return new AlignerSetup(kestrelAligner, kestrel, modelVariant, mandarinModel);
                }
            }
        }
        // Reached for an empty script or when no line is alignable. The setup then wraps a
        // PassthroughAligner but still reports the backend and model variant chosen by the
        // selector.
        Logger5.info(LogTag.Script, "Teleprompter script has nothing to align; running without an aligner");
        return new AlignerSetup(new PassthroughAligner(language, selection.kestrelModel), selection.backend,
                selection.modelVariant, null);
    }

    public static final VipLevel mapVipType(VipType vipType) {
        vipType.getClass();
        // Mapping goes through the enum's ordinal in the switch map. Entries 1 and 2 give SVIP and
        // VIP, and entries 3 and 4 both give FREE.
        switch (VipWhenMappings.$EnumSwitchMapping$1[vipType.ordinal()]) {
            case 1:
                return VipLevel.SVIP;
            case 2:
                return VipLevel.VIP;
            case 3:
            case 4:
                return VipLevel.FREE;
            default:
                // Any other mapping value goes to ErrorReporter2.throwNoWhenBranch(). If that call
                // returns, the method returns null.
                ErrorReporter2.throwNoWhenBranch();
                return null;
        }
    }
}
