/*
 * Composes a screen inside a box scope. It works out how much height is left after three measured
 * sections, passes a cached CoverHomeScreenContent lambda to ButtonKt2.a, and then adds the
 * managed-template, rename and delete calls according to state, followed by FinishedOverlay and
 * RejoinErrorDialog. All inputs are fixed at construction and read again on every invoke. The
 * content lambda is rebuilt only when one of its composer-checked inputs changes, while dialog
 * callbacks are passed straight through on each pass. When composer.S returns false, all of this
 * is skipped and composer.V runs instead.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class TextFieldLayoutLambda implements Function3 {
    public final Density2 density;
    /**
     * leadingSpacing is added to the 16 in bottomSpace and is also passed to the content, so it
     * takes part in the change check; trailingSpacing is only subtracted from the box height.
     */
    public final float leadingSpacing;
    public final float trailingSpacing;
    public final ComposableLambda decorationBox;
    public final Function0 leadingContent;
    public final Function0 suffixContent;
    public final boolean enabled;
    /**
     * state takes part in the change check as a content input, and is also read directly for the
     * three template fields, isFinished and rejoinHiddenError.
     */
    public final AiCoverHomeUiState state;
    public final Function1 suffixIcon;
    public final Function1 leadingIcon;
    public final List leadingWidths;
    public final List trailingWidths;
    public final Function0 placeholderContent;
    public final Function1 onPrefixClick;
    public final Function1 onSuffixClick;
    public final List secondaryLeadingWidths;
    public final List secondaryTrailingWidths;
    public final Function0 supportingContent;
    public final Function1 onSecondaryPrefixClick;
    public final Function1 onCounterClick;
    /**
     * These dialog callbacks, like the rename ones further down, are not in the change check; they
     * go to the dialog calls on every pass.
     */
    public final Function0 managedDialogDismiss;
    public final Function0 managedDialogConfirm;
    public final Function0 managedDialogAction;
    public final Function0 deleteDialogDismiss;
    public final Function0 deleteDialogConfirm;
    public final Function0 rejoinErrorDismiss;
    /**
     * h() is read twice from each section object: once through density.i0 for the subtraction and
     * once raw for the positive test. The objects themselves are also handed to the content.
     */
    public final AvatarRouteArgs firstSectionHeight;
    public final AvatarRouteArgs secondSectionHeight;
    public final AvatarRouteArgs thirdSectionHeight;
    public final Function0 renameDialogDismiss;
    public final Function1 renameDialogConfirm;

    public TextFieldLayoutLambda(Density2 density, float leadingSpacing, float trailingSpacing, ComposableLambda decorationBox, Function0 leadingContent, Function0 suffixContent, boolean enabled, AiCoverHomeUiState state,
        Function1 suffixIcon, Function1 leadingIcon, List leadingWidths, List trailingWidths, Function0 placeholderContent, Function1 onPrefixClick, Function1 onSuffixClick, List secondaryLeadingWidths, List secondaryTrailingWidths, Function0 supportingContent, Function1 onSecondaryPrefixClick,
        Function1 onCounterClick, Function0 managedDialogDismiss, Function0 managedDialogConfirm, Function0 managedDialogAction, Function0 deleteDialogDismiss, Function0 deleteDialogConfirm, Function0 rejoinErrorDismiss, AvatarRouteArgs firstSectionHeight, AvatarRouteArgs secondSectionHeight,
        AvatarRouteArgs thirdSectionHeight, Function0 renameDialogDismiss, Function1 renameDialogConfirm) {
        this.density = density;
        this.leadingSpacing = leadingSpacing;
        this.trailingSpacing = trailingSpacing;
        this.decorationBox = decorationBox;
        this.leadingContent = leadingContent;
        this.suffixContent = suffixContent;
        this.enabled = enabled;
        this.state = state;
        this.suffixIcon = suffixIcon;
        this.leadingIcon = leadingIcon;
        this.leadingWidths = leadingWidths;
        this.trailingWidths = trailingWidths;
        this.placeholderContent = placeholderContent;
        this.onPrefixClick = onPrefixClick;
        this.onSuffixClick = onSuffixClick;
        this.secondaryLeadingWidths = secondaryLeadingWidths;
        this.secondaryTrailingWidths = secondaryTrailingWidths;
        this.supportingContent = supportingContent;
        this.onSecondaryPrefixClick = onSecondaryPrefixClick;
        this.onCounterClick = onCounterClick;
        this.managedDialogDismiss = managedDialogDismiss;
        this.managedDialogConfirm = managedDialogConfirm;
        this.managedDialogAction = managedDialogAction;
        this.deleteDialogDismiss = deleteDialogDismiss;
        this.deleteDialogConfirm = deleteDialogConfirm;
        this.rejoinErrorDismiss = rejoinErrorDismiss;
        this.firstSectionHeight = firstSectionHeight;
        this.secondSectionHeight = secondSectionHeight;
        this.thirdSectionHeight = thirdSectionHeight;
        this.renameDialogDismiss = renameDialogDismiss;
        this.renameDialogConfirm = renameDialogConfirm;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // The arguments must be a BoxScope2, a Composer and an Integer, or the casts throw; a null
        // scope fails at getClass().
        BoxScope2 boxScope2 = (BoxScope2) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        boxScope2.getClass();
        // The flags are adjusted only when the caller left both bits of 6 clear: 4 or 2 is added
        // according to composer.f(boxScope2), before composer.S decides whether to run.
        if ((changed & 6) == 0) {
            changed |= composer.f(boxScope2) ? 4 : 2;
        }
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            float maxHeight = boxScope2.c();
            AvatarRouteArgs firstSectionHeight = this.firstSectionHeight;
            int firstHeightPx = firstSectionHeight.h();
            Density2 density = this.density;
            float firstHeight = density.i0(firstHeightPx);
            AvatarRouteArgs secondSectionHeight = this.secondSectionHeight;
            float secondHeight = density.i0(secondSectionHeight.h());
            AvatarRouteArgs thirdSectionHeight = this.thirdSectionHeight;
            float thirdHeight = density.i0(thirdSectionHeight.h());
            float leadingSpacing = this.leadingSpacing;
            float bottomSpace = 16.0F + leadingSpacing;
            int measuredFirstHeight = firstSectionHeight.h();
            // available stays 0 unless every raw h() value is positive, so a section reporting 0
            // leaves the content no spare height.
            float available = 0.0F;
            // Height left once all three measured sections and the bottom space are taken out
            if (measuredFirstHeight > 0 && secondSectionHeight.h() > 0 && thirdSectionHeight.h() > 0) {
                // Example: maxHeight 800, trailingSpacing 24, converted heights 100, 200 and 150,
                // and leadingSpacing 8 so bottomSpace is 24, give 800 − 24 − 100 − 200 − 150 − 24
                // = 302. A negative result such as −50 is raised to 0 by coerceAtLeast.
                float remaining = maxHeight - this.trailingSpacing - firstHeight - secondHeight - thirdHeight - bottomSpace;
                available = RangesKt.coerceAtLeast(new Dp2(remaining), new Dp2(0.0F)).a;
            }
            dq8 modifier = gpg.f(jbc.c);
            ComposableLambda decorationBox = this.decorationBox;
            // invalid is ORed over the checks for every CoverHomeScreenContent argument except the
            // three section objects. This includes the derived available and leadingSpacing, so a
            // change in any of them forces a new content lambda.
            boolean invalid = composer.f(decorationBox);
            Function0 leadingContent = this.leadingContent;
            invalid |= composer.f(leadingContent);
            Function0 suffixContent = this.suffixContent;
            invalid |= composer.f(suffixContent);
            boolean enabled = this.enabled;
            invalid |= composer.g(enabled);
            AiCoverHomeUiState state = this.state;
            invalid |= composer.h(state);
            Function1 suffixIcon = this.suffixIcon;
            invalid |= composer.f(suffixIcon);
            Function1 leadingIcon = this.leadingIcon;
            invalid |= composer.f(leadingIcon) | composer.c(available);
            List leadingWidths = this.leadingWidths;
            invalid |= composer.h(leadingWidths);
            List trailingWidths = this.trailingWidths;
            invalid |= composer.h(trailingWidths);
            Function0 placeholderContent = this.placeholderContent;
            invalid |= composer.f(placeholderContent);
            Function1 onPrefixClick = this.onPrefixClick;
            invalid |= composer.f(onPrefixClick);
            Function1 onSuffixClick = this.onSuffixClick;
            invalid |= composer.f(onSuffixClick);
            List secondaryLeadingWidths = this.secondaryLeadingWidths;
            invalid |= composer.h(secondaryLeadingWidths);
            List secondaryTrailingWidths = this.secondaryTrailingWidths;
            invalid |= composer.h(secondaryTrailingWidths);
            Function0 supportingContent = this.supportingContent;
            invalid |= composer.f(supportingContent);
            Function1 onSecondaryPrefixClick = this.onSecondaryPrefixClick;
            invalid |= composer.f(onSecondaryPrefixClick);
            Function1 onCounterClick = this.onCounterClick;
            invalid |= composer.f(onCounterClick) | composer.c(leadingSpacing);
            Object remembered = composer.P();
            Object content;
            // Reuse the remembered list content unless one of its inputs changed
            if (!invalid && remembered != ComposerEmpty.a) {
                content = remembered;
            } else {
                content = new CoverHomeScreenContent(enabled, firstSectionHeight, decorationBox, secondSectionHeight, leadingContent, suffixContent, thirdSectionHeight, state, suffixIcon, leadingIcon, available, leadingWidths, trailingWidths, placeholderContent, onPrefixClick, onSuffixClick, secondaryLeadingWidths, secondaryTrailingWidths, supportingContent, onSecondaryPrefixClick, onCounterClick, leadingSpacing);
                composer.l0(content);
            }
            // content must implement Function1 or this cast throws; it is the lambda handed to
            // ButtonKt2.a.
            ButtonKt2.a(modifier, null, null, null, null, null, false, null, (Function1) content, composer, 0, 510);
            ItemRef managedTemplate = state.managedUserTemplate;
            // finished is read once and reused by the delete call and FinishedOverlay, while the
            // rename call reads state.isFinished itself.
            boolean finished = state.isFinished;
            // Each optional block opens with composer.b0 under a number picked by its branch and
            // closes with composer.p(false) after the if, so b0 and p stay paired whichever branch
            // runs.
            if (managedTemplate != null) {
                composer.b0(-2054162616);
                // Runs only while managedUserTemplate is non-null, yet receives only the three
                // managed callbacks, not the template.
                CoverHomeScreenKt.ManagedTemplateDialog(managedDialogDismiss, managedDialogConfirm, managedDialogAction, composer, 0);
            } else {
                composer.b0(-2072973044);
            }
            composer.p(false);
            ItemRef renameTemplate = state.renameUserTemplate;
            if (renameTemplate == null) {
                composer.b0(-2053866443);
            } else {
                composer.b0(-2053866442);
                // Receives renameTemplate itself along with isFinished and both rename callbacks.
                CoverHomeScreenKt.toBottomSheetParams(renameTemplate, state.isFinished, renameDialogDismiss, renameDialogConfirm, composer, 0);
            }
            composer.p(false);
            if (state.deleteUserTemplate != null) {
                composer.b0(-2053511957);
                // deleteUserTemplate only decides whether this runs; the call itself receives
                // finished and the two delete callbacks.
                CoverHomeScreenKt.toBottomSheetParamsNoTmpl(finished, deleteDialogDismiss, deleteDialogConfirm, composer, 0);
            } else {
                composer.b0(-2072973044);
            }
            composer.p(false);
            // FinishedOverlay and RejoinErrorDialog run on every pass through this branch, with
            // finished and rejoinHiddenError as their arguments.
            CoverHomeScreenKt.FinishedOverlay(0, composer, finished);
            CoverHomeScreenKt.RejoinErrorDialog(state.rejoinHiddenError, this.rejoinErrorDismiss, composer, 0);
        } else {
            // On this path none of the height, content or dialog calls run, and Unit.INSTANCE is
            // still returned.
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
