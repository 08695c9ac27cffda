/*
 * Groups three unrelated helpers. The first maps a text offset to a layout line, with a choice at
 * line boundaries. The second starts the authentication activity with a token and a login method.
 * The third keeps a TextMeasurer across compositions until its environment changes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;

import com.rennovel.vlogger.android.activity.AuthFlowActivity;

public abstract class LayoutUtils3 {
    public static final int lineIndexAt(Layout layout, int offset, boolean preferEnd) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }

        int currentLine = layout.getLineForOffset(offset);
        int currentLineStart = layout.getLineStart(currentLine);
        int currentLineEnd = layout.getLineEnd(currentLine);

        if (currentLineStart == offset || currentLineEnd == offset) {
            if (currentLineStart == offset) {
                return preferEnd ? currentLine - 1 : currentLine;
            }
            return preferEnd ? currentLine : currentLine + 1;
        }

        return currentLine;
    }

    public static final ComposableLambda key = new ComposableLambda(969866495, new PermissionStepContent((byte) 22), false);

    public static void launchAuthFlow(Context context, String verificationToken, String loginMethod) {
        Intent intent = new Intent(context, AuthFlowActivity.class)
                .putExtra("extra_verification_token", verificationToken)
                .putExtra("extra_login_method", loginMethod);
        context.startActivity(intent);
    }

    public static final TextMeasurer rememberStyle(Composer composer) {
        Density localDensity = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
        DensityScale localDensityScale = (DensityScale) composer.consume(CompositionLocalsKt.LocalDensityScale);
        LayoutDirection localLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.LocalLayoutDirection);

        // The bitwise | evaluates every changed call even after one returns true, so all four run
        // on every pass.
        boolean changed = composer.changed(localDensity)
                | composer.changed(localDensityScale)
                | composer.changed(localLayoutDirection.ordinal())
                | composer.changed(8);

        Object rememberedValue = composer.rememberedValue();

        // A new TextMeasurer is built on first use or when density, density scale or layout
        // direction differ from the last call; otherwise the remembered one is returned.
        if (changed || rememberedValue == ComposerMarkers.EMPTY) {
            rememberedValue = new TextMeasurer(localDensity, localDensityScale, localLayoutDirection);
            composer.updateRememberedValue(rememberedValue);
        }

        return (TextMeasurer) rememberedValue;
    }

}
