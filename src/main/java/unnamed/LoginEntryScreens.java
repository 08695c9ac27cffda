/*
 * A static bridge with no logic: it forwards the login content's arguments, composer and change
 * mask to TemplateResolver.LoginContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin cannot call a composable with an explicit composer, so LambdaDispatcher2 (the sign-in
 * entry's content) reaches TemplateResolver.LoginContent through here.
 */
public final class LoginEntryScreens {
    private LoginEntryScreens() {
    }

    public static void LoginContent(LoginEntryPresentation presentation, boolean privacyChecked, Function1 onPrivacyChanged,
            Function0 onCloseClick, Function0 onWechatClick, Function0 onOtherClick, Composer composer, int changed) {
        // Arguments pass through unchanged and in the same order, so changed keeps describing the
        // same parameters.
        TemplateResolver.LoginContent(presentation, privacyChecked, onPrivacyChanged, onCloseClick, onWechatClick, onOtherClick,
                composer, changed);
    }
}
