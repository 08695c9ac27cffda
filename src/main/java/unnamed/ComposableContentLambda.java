/*
 * Supplies the bodies of several Compose content lambdas behind one Function4. The constructor
 * fixes a kind byte and up to four captured values, and invoke casts those captures and its four
 * call arguments to the types that kind expects. Kind 0 draws one template pager page, with a
 * video player or thumbnail and an optional badge. Kind 1 wraps the cover home content in a box
 * that reports layout. Kind 2 draws a back-stack panel with a tutorial effect and an optional
 * duration dialog. Any other kind draws the audio volume screen.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import coil3.ImageLoader;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import coil3.compose.AsyncImageKt;

/** Composable content lambdas; {@code kind} selects which body runs. */
public final class ComposableContentLambda implements Function4 {

    /**
     * Generic constructor: the byte picks the branch of invoke, and the four objects must already
     * have the types that branch casts them to, or invoke throws ClassCastException.
     */
    public ComposableContentLambda(Object obj, Object obj1, Object obj2, Object obj3, byte byte0) {
        kind = byte0;
        arg0 = obj;
        arg1 = obj1;
        arg2 = obj2;
        arg3 = obj3;
    }

    /**
     * Builds kind 1. The two callbacks are stored crosswise (function1 in arg3, function1_1 in
     * arg2), and case 1 reads them back crosswise. So render still gets function1 first and
     * function1_1 second; change both sides together.
     */
    public ComposableContentLambda(AvatarRouteArgs avatarrouteargs, AiCoverHomeUiState aicoverhomeuistate, Function1 function1, Function1 function1_1) {
        kind = 1;
        arg0 = avatarrouteargs;
        arg1 = aicoverhomeuistate;
        arg3 = function1;
        arg2 = function1_1;
    }

    /**
     * The four call arguments are, in order, the receiving scope, the item or page, the Composer
     * and an int change mask; their concrete types depend on kind.
     */
    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        // Sentinel that rememberedValue returns when a slot holds nothing yet; each remember block
        // compares against it to decide whether to create its value.
        EmptyValue empty = ComposerEmpty.VALUE;
        switch (kind) {
        case 0: {
            TemplatePageState templatepagestate = (TemplatePageState) arg0;
            RecordSettings recordsettings = (RecordSettings) arg1;
            State state = (State) arg2;
            Function1 function1 = (Function1) arg3;
            PageScope pagescope = (PageScope) obj;
            Integer page = (Integer) obj1;
            int l2 = page;
            Composer composer = (Composer) obj2;
            int j2 = (Integer) obj3;
            pagescope.getClass();
            TemplateInfo templateinfo = (TemplateInfo) templatepagestate.templates.get(l2);
            int i = recordsettings.getCurrentIndex();
            Set set = (Set) state.getValue();
            // A video counts only when its URL is not blank; then the current page plays and a
            // page in the preload set preloads. For example, with current index 3 and set {2, 4},
            // page 3 is Playing, page 4 Preloading and page 5 null, so page 5 shows only its
            // thumbnail.
            boolean flag2 = StringsKt.isBlank(templateinfo.videoUrl);
            PlaybackState playbackstate = null;
            set.getClass();
            if (!flag2) {
                if (l2 == i) {
                    playbackstate = PlaybackState.Playing;
                } else if (set.contains(page)) {
                    playbackstate = PlaybackState.Preloading;
                }
            }
            // Marks the current page; every other page is drawn at half alpha below.
            boolean flag1 = l2 == recordsettings.getCurrentIndex();
            // Remembered per video URL, so a new URL resets this flag to false. It is handed to
            // the player callback and later decides whether the thumbnail is hidden.
            flag2 = composer.changed(templateinfo.videoUrl);
            Object obj6 = composer.rememberedValue();
            if (flag2 || obj6 == empty) {
                obj6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(obj6);
            }
            MutableState2 mutablestate1 = (MutableState2) obj6;
            FillModifier fill = SizeKt.FILL_MAX_SIZE;
            // The chain applies fill, then alpha (0.5 off-page, 1.0 on the current page), then the
            // rounded clip, then the background, so the background is drawn inside the rounded
            // shape.
            Modifier2 modifier2_1 = BackgroundModifiers.background(ClipModifiers.clip(AlphaModifiers.alpha(fill, !flag1 ? 0.5F : 1.0F), RoundedShapes.rounded(ThemeColors3.cornerRadius)), ThemeColors3.backgroundColor, ColorPalette.DEFAULT);
            Alignment2 builder = Alignments.CENTER;
            MeasurePolicy box = BoxKt.measurePolicy(builder, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposerState composerstate = composer.currentState();
            Modifier2 modifier = ComposedModifierKt.materialize(composer, modifier2_1);
            ComposeNodes.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            // Starts the box node: a new node is created while the composer is inserting,
            // otherwise the existing one is reused. The setters then push the measure policy,
            // locals, key hash and modifier, and end(true) at the end of this case closes the
            // node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, box, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeUpdater.set(composer, composerstate, ComposeNodeSetters.SET_RESOLVED_LOCALS);
            ComposeUpdater.setCompositeKeyHash(composer, hash, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
            ComposeUpdater.apply(composer, ComposeNodeSetters.APPLY_ON_ATTACH);
            ComposeUpdater.set(composer, modifier, ComposeNodeSetters.SET_MODIFIER);
            // Both branches open a replace group and share the end(false) after them, so group
            // starts and ends stay balanced whether or not a player is drawn.
            if (playbackstate != null) {
                composer.startReplaceGroup(-1971352496);
                boolean flag = composer.changed(function1) | composer.changedBoolean(flag1);
                // Page counts as changed when its mask bits leave the question open and changedInt
                // sees a difference, or when (j2 & 0x30) is 32. For example, j2 = 0x20 gives k =
                // 0x10, which is not above 32, but the second test is true. With j2 = 0, k = 0x30
                // = 48, so changedInt decides.
                int k = j2 & 0x70 ^ 0x30;
                boolean previewChanged = flag | (k > 32 && composer.changedInt(l2) || (j2 & 0x30) == 32) | composer.changedInstance(templateinfo);
                Object obj7 = composer.rememberedValue();
                if (previewChanged || obj7 == empty) {
                    obj7 = new PreviewLambda(function1, flag1, l2, templateinfo);
                    composer.updateRememberedValue(obj7);
                }
                // The effect gets the boxed page as its key. Its callback is rebuilt when the
                // callback, the current-page flag, the page or the template changes.
                Effects.disposableEffect(page, (Function1) obj7, composer);
                String url = templateinfo.videoUrl;
                ScaleMode aspectScale = ScaleMode.AspectFill;
                // Preloading pages get a player that is not playing; only the current page passes
                // true.
                boolean playing = playbackstate == PlaybackState.Playing;
                // The player callback is rebuilt when the remembered flag state, the callback, the
                // page or the template changes, using the same page test as the effect above.
                boolean playerChanged = composer.changed(mutablestate1) | composer.changed(function1) | (k > 32 && composer.changedInt(l2) || (j2 & 0x30) == 32) | composer.changedInstance(templateinfo);
                Object player = composer.rememberedValue();
                if (playerChanged || player == empty) {
                    player = new PlayerLambda(function1, l2, templateinfo, mutablestate1);
                    composer.updateRememberedValue(player);
                }
                VideoPlayerKt.VideoPlayer(url, fill, aspectScale, playing, (Function0) player, null, true, composer, 1573296, 32);
            } else {
                composer.startReplaceGroup(-1980816672);
            }
            composer.end(false);
            // The thumbnail stays unless a player exists, this is the current page and the
            // remembered flag is true. So a preloading neighbour keeps its thumbnail even when its
            // flag is set.
            int shown = playbackstate != null ? 1 : 0;
            boolean flag3 = ((Boolean) mutablestate1.getValue()).booleanValue();
            if (shown != 0 && flag1 && flag3) {
                composer.startReplaceGroup(-1980816672);
            } else {
                composer.startReplaceGroup(-1969286532);
                String s = templateinfo.thumbnailUrl;
                // A blank thumbnail URL falls back to the cover URL; the fallback itself is not
                // checked for blank.
                if (StringsKt.isBlank(s)) {
                    s = templateinfo.coverUrl;
                }
                // The image loader is read from the LOCAL_IMAGE_LOADER composition local of the
                // surrounding composition.
                AsyncImageKt.AsyncImage(s, templateinfo.title, (ImageLoader) composer.consume(TemplateOverlays.LOCAL_IMAGE_LOADER), fill, ImageLoaders.DEFAULT, composer, 12585984, 0, 3952);
            }
            composer.end(false);
            if (templateinfo.hasBadge()) {
                composer.startReplaceGroup(-1968768274);
                // The badge uses the same center alignment as the box measure policy.
                TemplateOverlays.badge(40.0F, BoxScopeImpl.INSTANCE.align(baseModifier, builder), composer, 6, 0);
            } else {
                composer.startReplaceGroup(-1980816672);
            }
            composer.end(false);
            // Closes the box node opened by startReusableNode; the three end(false) calls before
            // it closed the replace groups.
            composer.end(true);
            return Unit.INSTANCE;
        }

        case 1: {
            AvatarRouteArgs avatarrouteargs = (AvatarRouteArgs) arg0;
            AiCoverHomeUiState aicoverhomeuistate = (AiCoverHomeUiState) arg1;
            Function1 function1_1 = (Function1) arg3;
            Function1 function1_2 = (Function1) arg2;
            ContentScope contentscope = (ContentScope) obj;
            ((Integer) obj1).intValue();
            Composer composer1 = (Composer) obj2;
            int k2 = ((Integer) obj3).intValue();
            contentscope.getClass();
            // The body runs unless the composer allows skipping, judged from bit 0 of the mask and
            // whether (k2 & 129) differs from 128. For example, k2 = 128 passes false and k2 = 129
            // passes true.
            if (composer1.shouldExecute(k2 & 1, (k2 & 129) != 128)) {
                Object route = composer1.rememberedValue();
                // Remembered with no key, so the layout callback is created once and keeps the
                // route args from the first composition.
                if (route == empty) {
                    route = new RouteLambda(avatarrouteargs, (byte) 1);
                    composer1.updateRememberedValue(route);
                }
                Modifier2 modifier2_2 = LayoutCallbacks.onLayout(baseModifier, (Function1) route);
                Alignment2 alignment_horizontal = Alignments.CENTER;
                MeasurePolicy box2 = BoxKt.measurePolicy(alignment_horizontal, false);
                int j = Long.hashCode(composer1.compoundKeyHash);
                ComposerState composerstate2 = composer1.currentState();
                Modifier2 composedModifier2 = ComposedModifierKt.materialize(composer1, modifier2_2);
                ComposeNodes.COMPANION.getClass();
                ComposeNodeFactory composenodefactory2 = ComposeNodeSetters.CONSTRUCTOR;
                composer1.startReusableNode();
                if (composer1.inserting) {
                    composer1.createNode(composenodefactory2);
                } else {
                    composer1.useNode();
                }
                ComposeUpdater.set(composer1, box2, ComposeNodeSetters.SET_MEASURE_POLICY);
                ComposeUpdater.set(composer1, composerstate2, ComposeNodeSetters.SET_RESOLVED_LOCALS);
                ComposeUpdater.setCompositeKeyHash(composer1, j, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
                ComposeUpdater.apply(composer1, ComposeNodeSetters.APPLY_ON_ATTACH);
                ComposeUpdater.set(composer1, composedModifier2, ComposeNodeSetters.SET_MODIFIER);
                // The home content is the box's only child; end(true) right after closes the box
                // node.
                AiCoverHomeContent.render(aicoverhomeuistate, function1_1, function1_2, composer1, 0);
                composer1.end(true);
            } else {
                // When skipped, the composer moves past this group and keeps the earlier output.
                composer1.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        case 2: {
            AvatarPreviewParams avatarpreviewparams = (AvatarPreviewParams) arg0;
            MutableState2 mutablestate = (MutableState2) arg1;
            MutableState2 mutablestate1_1 = (MutableState2) arg2;
            Context context1 = (Context) arg3;
            DelegatingRenderer delegatingrenderer = (DelegatingRenderer) obj;
            ListItem listitem = (ListItem) obj1;
            Composer composer2 = (Composer) obj2;
            ((Integer) obj3).intValue();
            delegatingrenderer.getClass();
            listitem.getClass();
            Unit unit = Unit.INSTANCE;
            boolean flag = composer2.changedInstance(avatarpreviewparams);
            Object obj10 = composer2.rememberedValue();
            if (flag || obj10 == empty) {
                // The effect is keyed on Unit, which never changes, so the key alone never
                // restarts it. The remembered effect object is rebuilt when the params instance
                // changes.
                obj10 = new FteTutorialEffect(avatarpreviewparams, mutablestate, mutablestate1_1, null);
                composer2.updateRememberedValue(obj10);
            }
            Effects.launchedEffect(composer2, unit, (Function2) obj10);
            MeasurePolicy box = BoxKt.measurePolicy(Alignments.CENTER, false);
            int index = Long.hashCode(composer2.compoundKeyHash);
            ComposerState composerstate = composer2.currentState();
            Modifier2 modifier2_2 = ComposedModifierKt.materialize(composer2, baseModifier);
            ComposeNodes.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(composer2, box, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeUpdater.set(composer2, composerstate, ComposeNodeSetters.SET_RESOLVED_LOCALS);
            ComposeUpdater.setCompositeKeyHash(composer2, index, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
            ComposeUpdater.apply(composer2, ComposeNodeSetters.APPLY_ON_ATTACH);
            ComposeUpdater.set(composer2, modifier2_2, ComposeNodeSetters.SET_MODIFIER);
            // Top of the back stack, or null when the stack is empty; the panel receives that
            // entry's current state value.
            ListItem lastItem = (ListItem) avatarpreviewparams.backStack.lastOrNull();
            BackStackEntry entry = lastItem != null ? (BackStackEntry) lastItem.state.getValue() : null;
            // Seven callbacks follow, each remembered in its own slot and rebuilt when its
            // captured params or context instance changes. Slots are read by position, so adding,
            // removing or reordering a remember here shifts every later slot.
            flag = composer2.changedInstance(avatarpreviewparams);
            obj10 = composer2.rememberedValue();
            if (flag || obj10 == empty) {
                obj10 = new SheetLambda(avatarpreviewparams, (byte) 0);
                composer2.updateRememberedValue(obj10);
            }
            Function3 function3 = (Function3) obj10;
            flag = composer2.changedInstance(avatarpreviewparams);
            obj10 = composer2.rememberedValue();
            if (flag || obj10 == empty) {
                obj10 = new SheetLambda(avatarpreviewparams, (byte) 1);
                composer2.updateRememberedValue(obj10);
            }
            Function3 function3_1 = (Function3) obj10;
            flag = composer2.changedInstance(context1);
            obj10 = composer2.rememberedValue();
            if (flag || obj10 == empty) {
                obj10 = new ContextLambda(context1, (byte) 5);
                composer2.updateRememberedValue(obj10);
            }
            Function2 function2 = (Function2) obj10;
            flag = composer2.changedInstance(context1);
            obj10 = composer2.rememberedValue();
            if (flag || obj10 == empty) {
                obj10 = new ContextLambda(context1, (byte) 6);
                composer2.updateRememberedValue(obj10);
            }
            Function2 function2_1 = (Function2) obj10;
            flag = composer2.changedInstance(avatarpreviewparams);
            obj10 = composer2.rememberedValue();
            if (flag || obj10 == empty) {
                obj10 = new ClickLambda(avatarpreviewparams, (byte) 5);
                composer2.updateRememberedValue(obj10);
            }
            Function0 function0 = (Function0) obj10;
            flag = composer2.changedInstance(avatarpreviewparams);
            obj10 = composer2.rememberedValue();
            if (flag || obj10 == empty) {
                obj10 = new LambdaWrapper20(avatarpreviewparams, (byte) 1);
                composer2.updateRememberedValue(obj10);
            }
            Function1 function1_3 = (Function1) obj10;
            flag = composer2.changedInstance(avatarpreviewparams);
            obj10 = composer2.rememberedValue();
            if (flag || obj10 == empty) {
                obj10 = new ClickLambda(avatarpreviewparams, (byte) 6);
                composer2.updateRememberedValue(obj10);
            }
            ViewModelPanel.render(entry, null, function3, function3_1, function2, function2_1, function0, function1_3, (Function0) obj10, composer2, 0);
            // The duration-limit dialog shows while this flag is true. Its dismiss callback is
            // remembered once and gets the same state.
            if ((Boolean) mutablestate1_1.getValue()) {
                composer2.startReplaceGroup(766162850);
                Object dismiss = composer2.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new SelectionLambda(mutablestate1_1, (byte) 14);
                    composer2.updateRememberedValue(dismiss);
                }
                DurationLimitUi.render(48, composer2, null, (Function0) dismiss);
            } else {
                composer2.startReplaceGroup(756547022);
            }
            composer2.end(false);
            // Closes the box node; the replace group was closed by the end(false) just above.
            composer2.end(true);
            return unit;
        }

        default: {
            // Any kind other than 0, 1 and 2 lands here. It draws the audio volume screen at full
            // size.
            AvatarPreviewParams avatarpreviewparams1 = (AvatarPreviewParams) arg0;
            ImportResult importresult = (ImportResult) arg1;
            VideoPlayerViewModel videoplayerviewmodel = (VideoPlayerViewModel) arg2;
            Function0 function0_2 = (Function0) arg3;
            DelegatingRenderer delegatingrenderer1 = (DelegatingRenderer) obj;
            ListItem listitem1 = (ListItem) obj1;
            Composer composer3 = (Composer) obj2;
            ((Integer) obj3).intValue();
            delegatingrenderer1.getClass();
            listitem1.getClass();
            Modifier2 modifier3 = SizeKt.fillMaxSize(baseModifier, 1.0F);
            // The dispatcher is rebuilt when the params instance changes, when the import result
            // differs by equality, or when the view model instance changes. The click callback
            // depends only on the params.
            boolean changed = composer3.changedInstance(avatarpreviewparams1) | composer3.changed(importresult) | composer3.changedInstance(videoplayerviewmodel);
            Object obj9 = composer3.rememberedValue();
            if (changed || obj9 == empty) {
                obj9 = new ActionDispatcher(avatarpreviewparams1, importresult, videoplayerviewmodel, (byte) 16);
                composer3.updateRememberedValue(obj9);
            }
            Function1 function1_5 = (Function1) obj9;
            boolean flag = composer3.changedInstance(avatarpreviewparams1);
            Object obj11 = composer3.rememberedValue();
            if (flag || obj11 == empty) {
                obj11 = new ClickLambda(avatarpreviewparams1, (byte) 7);
                composer3.updateRememberedValue(obj11);
            }
            // Unlike the other branches, this one emits no box node of its own and so closes none.
            AudioVolumeUi.render(modifier3, function1_5, (Function0) obj11, function0_2, composer3, 6, 0);
            return Unit.INSTANCE;
        }
        }
    }

    /**
     * Branch selector read by invoke; fixed at construction.
     */
    public final byte kind;
    /**
     * Captured values whose types depend on kind; for kind 1, arg2 and arg3 hold the two callbacks
     * crosswise.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
}
