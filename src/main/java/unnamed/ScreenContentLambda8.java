/*
 * Three-argument content callback that passes two remembered composable pieces, made from
 * ProjectEditorHeader and ProjectEditorContent, to ScreenScaffold.draw. The constructor stores its
 * 26 values unchanged. Each one reaches at least one of the two pieces, and seven of them
 * (viewModel, uiState, fragmentManager, isBusy, isLocked, layoutDirection and languageState) reach
 * both. Every invoke returns Unit.INSTANCE whether or not anything was drawn.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda8 implements Function3 {
    public final boolean enabled;
    public final FeatureUsageViewModel viewModel;
    public final TeleprompterViewModel2 uiState;
    public final androidx.fragment.app.u fragmentManager;
    public final MutableValue isBusy;
    public final MutableValue isLocked;
    public final ValueProvider3 layoutDirection;
    public final MutableValue contentState;
    public final MutableValue languageState;
    public final ValueProvider3 enabledState;
    public final Activity activity;
    public final ValueProvider3 loadingState;
    public final IntState listState;
    public final MutableValue isVisible;
    public final MutableValue isExpanded;
    public final Function1 onAction;
    public final ValueProvider3 titleText;
    public final ValueProvider3 scale;
    public final ValueProvider3 maxLines;
    public final ValueProvider3 textColor;
    public final ValueProvider3 textSize;
    public final ValueProvider3 bold;
    public final ValueProvider3 weight;
    public final ValueProvider3 spacing;
    public final MutableValue scopeProvider;
    public final ValueProvider3 imageState;

    /**
     * Several parameters are declared MutableValue but stored in ValueProvider3 fields, which
     * compiles only because MutableValue is assignable to ValueProvider3.
     */
    public ScreenContentLambda8(boolean enabled, FeatureUsageViewModel viewModel, TeleprompterViewModel2 uiState, androidx.fragment.app.u fragmentManager, MutableValue isBusy, MutableValue isLocked, MutableValue layoutDirection, MutableValue contentState, MutableValue languageState, MutableValue enabledState, Activity activity, MutableValue loadingState, IntState listState, MutableValue isVisible, MutableValue isExpanded, Function1 onAction, MutableValue titleText, MutableValue scale, MutableValue maxLines, MutableValue textColor, MutableValue textSize, MutableValue bold, MutableValue weight, MutableValue spacing, MutableValue scopeProvider, MutableValue imageState) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.fragmentManager = fragmentManager;
        this.isBusy = isBusy;
        this.isLocked = isLocked;
        this.layoutDirection = layoutDirection;
        this.contentState = contentState;
        this.languageState = languageState;
        this.enabledState = enabledState;
        this.activity = activity;
        this.loadingState = loadingState;
        this.listState = listState;
        this.isVisible = isVisible;
        this.isExpanded = isExpanded;
        this.onAction = onAction;
        this.titleText = titleText;
        this.scale = scale;
        this.maxLines = maxLines;
        this.textColor = textColor;
        this.textSize = textSize;
        this.bold = bold;
        this.weight = weight;
        this.spacing = spacing;
        this.scopeProvider = scopeProvider;
        this.imageState = imageState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ContextElement modifier = (ContextElement) p0;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // A null modifier fails here with NullPointerException before any flag work.
        modifier.getClass();
        // When neither bit of 6 is set, one of them is filled in from composer.f(modifier): 4 when
        // it returns true, 2 otherwise. With p2 = 0 and a true result, intValue becomes 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(modifier) ? 4 : 2;
        }
        // Continuing that example, 4 & 1 is 0 and 4 & 19 is 0, not 18, so the second argument is
        // true. An incoming 18 is left unchanged above and makes it false. When this check fails,
        // nothing is built and composer.V() runs instead.
        if (composer.S(intValue & 1, (intValue & 19) != 18)) {
            long value = ColorValue.DEFAULT;
            // The header and content pieces get different numeric keys; enabled and contentState
            // are the only values that go to the header alone.
            ComposableLambda composableLambdaRememberDelayedState = ComposeHelpersKt2.rememberDelayedState(1033955385, new ProjectEditorHeader(this.enabled, this.viewModel, this.uiState, this.fragmentManager, this.isBusy, this.isLocked, this.layoutDirection, this.contentState, this.languageState), composer);
            ComposableLambda composableLambdaRememberDelayedState2 = ComposeHelpersKt2.rememberDelayedState(-1623702112, new ProjectEditorContent(this.uiState, this.enabledState, this.activity, this.fragmentManager, this.viewModel, this.loadingState, this.listState, this.isVisible, this.isExpanded, this.isLocked, this.isBusy, this.onAction, this.titleText, this.scale, this.maxLines, this.textColor, this.textSize, this.bold, this.weight, this.spacing, this.layoutDirection, this.languageState, this.scopeProvider, this.imageState, (byte) 0), composer);
            // Only the bits of 14 carry over from the incoming flags, and 384 is added, so
            // intValue 4 gives flags 388.
            int modifierFlags = intValue & 14;
            int flags = modifierFlags | 384;
            // The header piece goes in the third position and the content piece in the sixteenth,
            // with ColorValue.DEFAULT fourteenth; the remaining optional slots receive null, zero
            // or false.
            ScreenScaffold.draw(modifier, null, composableLambdaRememberDelayedState, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, value, 0L, composableLambdaRememberDelayedState2, composer, flags, 12779520, 98298);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
