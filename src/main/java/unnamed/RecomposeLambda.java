/*
 * Packs the arguments of one of six composable calls so Compose can re-run that call. A
 * constructor stores the arguments and a kind byte. invoke then takes a Composer and an Integer,
 * casts the stored fields back to their parameter types, and calls the composable that kind
 * selects. Two constructors fix kind at 3 and 5; the other two take it from the caller, who must
 * pass a kind whose case expects the field types stored. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/**
 * Fields are final and only read by invoke, so repeated invocations repeat the same call with
 * whatever Composer is passed in.
 */
public final class RecomposeLambda implements Function2 {
    public final byte kind;
    public final Object modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The changed mask from the first call. invoke sets bit 0 and then applies
     * RecomposeScopeImplKt.updateChangedFlags, in that order except in case 2.
     */
    public final int changed;

    /**
     * Parameter order matches the callee's argument order. Cases 1 and 4 read third, fifth, then
     * fourth, which is why fifth comes before fourth here.
     */
    public RecomposeLambda(Modifier modifier, Object first, Object second, Function1 third, Function0 fifth, Function fourth, int changed, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind 5, which lands in the default branch; showPlayerState receives first, second,
     * fifth, third, fourth and modifier, matching this parameter order.
     */
    public RecomposeLambda(VipDatabaseUiState first, Function1 second, Function0 fifth, Function0 third, Function0 fourth, Modifier modifier, int changed) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fits cases 0 and 2, whose callees take first to fifth and then modifier in that order. For
     * case 2, first must hold a ComposableLambdaImpl.
     */
    public RecomposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object modifier, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
        this.changed = changed;
    }

    public RecomposeLambda(Modifier modifier, VideoPlayerViewModel first, TextElementItem second, ItemKind third, TextElementLabels fourth, Function1 fifth, int changed) {
        this.kind = 3;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind outside 0 to 4, including 5, reaches the default branch, which casts first to
        // VipDatabaseUiState.
        switch (this.kind) {
            case 0: {
                VideoPlayerContent videoState = (VideoPlayerContent) this.first;
                String videoId = (String) this.second;
                String videoName = (String) this.third;
                VideoSource videoSource = (VideoSource) this.fourth;
                Function0 pauseCallback = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The cast of changedArg just before only requires a non-null Integer; its value
                // is unused. The stored mask with bit 0 set goes through updateChangedFlags, e.g.
                // changed 4 becomes 5 first.
                VideoUi.VideoContent(videoState, videoId, videoName, videoSource, pauseCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.modifier;
                RemovalEditorState state = (RemovalEditorState) this.first;
                AiRemovalViewModel viewModel = (AiRemovalViewModel) this.second;
                Function1 callback = (Function1) this.third;
                Function0 exitCallback = (Function0) this.fifth;
                Function0 finishCallback = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AiRemovalPanel2.AiRemovalContent(modifier, state, viewModel, callback, exitCallback, finishCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here bit 0 is set after updateChangedFlags rather than before it, as the other
                // cases do; with changed 4 the result is updateChangedFlags(4) | 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                // The modifier field is forwarded as a plain Object in the last value slot, not
                // cast to Modifier.
                lambda.f(this.second, this.third, this.fourth, this.fifth, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) this.modifier;
                VideoPlayerViewModel model = (VideoPlayerViewModel) this.first;
                TextElementItem item = (TextElementItem) this.second;
                ItemKind itemKind = (ItemKind) this.third;
                TextElementLabels labels = (TextElementLabels) this.fourth;
                Function1 callback = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TemplateSheetKt.TemplateSearchPanel(modifier, model, item, itemKind, labels, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier modifier = (Modifier) this.modifier;
                List tags = (List) this.first;
                String tag = (String) this.second;
                Function1 onDeleteAction = (Function1) this.third;
                Function0 onDismiss = (Function0) this.fifth;
                Function1 onEditAction = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TagDialogs.TagSelectionList(modifier, tags, tag, onDeleteAction, onDismiss, onEditAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                VipDatabaseUiState uiState = (VipDatabaseUiState) this.first;
                Function1 navCallback = (Function1) this.second;
                Function0 backCallback = (Function0) this.fifth;
                Function0 dismissCallback = (Function0) this.third;
                Function0 permissionCallback = (Function0) this.fourth;
                Modifier navigation = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeScreens.showPlayerState(uiState, navCallback, backCallback, dismissCallback, permissionCallback, navigation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
