/*
 * Static helpers for the sales-video flow: a composable that shows the remaining free duration, a
 * hex digit decoder, and three launchers for SalesVideoEditorActivity. Each launcher null-checks
 * its required arguments, starts a coroutine from its own lambda class on DefaultDispatchers.a,
 * and then starts the editor. The editor intent carries a distinct source extra for each launcher.
 * The composable picks the overall row or the monthly row from flags on the rights info. It
 * formats the time as whole seconds, or as minutes plus leftover seconds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.aiavatar.AiAvatarCreateVideoUserRightsInfo;
import com.rennovel.vlogger.android.shoppinghost.video.editor.SalesVideoEditorActivity;

import kotlin.time.Duration;

public abstract class SalesVideoEntry {
    // Shows the remaining free duration (total or of the current month) as a row of texts
    public static final void RemainingDurationTips(AiAvatarCreateVideoUserRightsInfo info, Composer composer, int changed) {
        VerticalBias verticalAlignment = CompatHost.l;
        composer.d0(-331676375);
        // Bits 4 or 2 are ORed in from the info check without first testing the mask. With changed
        // = 0, a true check gives dirty = 4, and (4 & 3) != 2 holds. A false check gives dirty =
        // 2, which makes the second S argument false.
        int dirty = changed | (composer.f(info) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            boolean showFreeDurationTips = info.getShowFreeDurationTips();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            HorizontalArrangement horizontalArrangement = ArrangementDefaults.a;
            // The overall free-duration row takes priority. The monthly row is considered only
            // when getShowFreeDurationTips is false, and when both flags are false no row is
            // drawn.
            if (showFreeDurationTips) {
                composer.b0(1749051154);
                ContextElement modifier = SizeModifiers.v(emptyModifier, null, 3);
                Icon3 rowPolicy = ThemeDefaults3.a(horizontalArrangement, verticalAlignment, composer, 48);
                int hashCode = Long.hashCode(composer.T);
                PersistentHashMap localMap = composer.l();
                ContextElement composedModifier = ComposedModifierKt.e(composer, modifier);
                ComposeNodeFactory2.r0.getClass();
                CompositionLocalDefault nodeFactory = ComposableSlots.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ColorUtilsKt.j(composer, rowPolicy, ComposableSlots.g);
                ColorUtilsKt.j(composer, localMap, ComposableSlots.f);
                ColorUtilsKt.f(composer, hashCode, ComposableSlots.j);
                ColorUtilsKt.i(composer, ComposableSlots.k);
                ColorUtilsKt.j(composer, composedModifier, ComposableSlots.d);
                // The label uses the colour Arrangement.f, while the value text below takes its
                // colour from the palette read through ColorDefaults.a.
                TextKt.b(NatureIconHelper.c(R.string.free_remaining_duration1, composer), null, Arrangement.f, ViewTransition.c(12), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                String text;
                // Up to and including 60 seconds, only whole seconds are shown: 45 s gives "45"
                // followed by the seconds string. Above that, whole minutes come first and then
                // the leftover seconds: 125 s gives "2", the minutes string, "5", the seconds
                // string. 120 s shows a leftover of 0.
                if (Duration.getInWholeSeconds_impl(info.getRemainingDuration_UwyO8pc()) <= 60) {
                    composer.b0(1506356531);
                    text = Duration.getInWholeSeconds_impl(info.getRemainingDuration_UwyO8pc()) + NatureIconHelper.c(R.string.general_seconds1, composer);
                    composer.p(false);
                } else {
                    composer.b0(1506633206);
                    text = Duration.getInWholeMinutes_impl(info.getRemainingDuration_UwyO8pc()) + NatureIconHelper.c(R.string.general_minutes2, composer) + (Duration.getInWholeSeconds_impl(info.getRemainingDuration_UwyO8pc()) % 60) + NatureIconHelper.c(R.string.general_seconds1, composer);
                    composer.p(false);
                }
                TextKt.b(text, null, ((ColorPalette2) composer.j(ColorDefaults.a)).e(), ViewTransition.c(12), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.p(true);
                composer.p(false);
            } else {
                // The layout matches the branch above, but the value comes from the current-month
                // remaining duration, which is read once into a local.
                if (info.getShowRemainingDurationOfTheCurrentMonthView()) {
                    composer.b0(1750658380);
                    long remainingDurationOfTheCurrentMonth = info.getRemainingDurationOfTheCurrentMonth_UwyO8pc();
                    ContextElement modifier = SizeModifiers.v(emptyModifier, null, 3);
                    Icon3 rowPolicy = ThemeDefaults3.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentHashMap localMap = composer.l();
                    ContextElement composedModifier = ComposedModifierKt.e(composer, modifier);
                    ComposeNodeFactory2.r0.getClass();
                    CompositionLocalDefault nodeFactory = ComposableSlots.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    ColorUtilsKt.j(composer, rowPolicy, ComposableSlots.g);
                    ColorUtilsKt.j(composer, localMap, ComposableSlots.f);
                    ColorUtilsKt.f(composer, hashCode, ComposableSlots.j);
                    ColorUtilsKt.i(composer, ComposableSlots.k);
                    ColorUtilsKt.j(composer, composedModifier, ComposableSlots.d);
                    TextKt.b(NatureIconHelper.c(R.string.free_remaining_duration_of_this_month1, composer), null, Arrangement.f, ViewTransition.c(12), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    String text;
                    if (Duration.getInWholeSeconds_impl(remainingDurationOfTheCurrentMonth) <= 60) {
                        composer.b0(-1975136496);
                        text = Duration.getInWholeSeconds_impl(remainingDurationOfTheCurrentMonth) + NatureIconHelper.c(R.string.general_seconds1, composer);
                        composer.p(false);
                    } else {
                        composer.b0(-1974833471);
                        text = Duration.getInWholeMinutes_impl(remainingDurationOfTheCurrentMonth) + NatureIconHelper.c(R.string.general_minutes2, composer) + (Duration.getInWholeSeconds_impl(remainingDurationOfTheCurrentMonth) % 60) + NatureIconHelper.c(R.string.general_seconds1, composer);
                        composer.p(false);
                    }
                    TextKt.b(text, null, ((ColorPalette2) composer.j(ColorDefaults.a)).e(), ViewTransition.c(12), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.p(true);
                } else {
                    // With neither flag set, no row is emitted in this branch.
                    composer.b0(1748171033);
                }
                composer.p(false);
            }
        } else {
            composer.V();
        }
        // When t returns a scope, a ComposeLambdaDispatcher built from info and the caller's
        // original changed value (not dirty) is assigned to it. A null scope simply ends the
        // method.
        RecomposeScope scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new ComposeLambdaDispatcher(info, changed, (byte) 27);
    }

    // Numeric value of a hexadecimal digit character
    public static final int hexDigitValue(char ch) {
        // The ranges are half-open: ':' follows '9', 'g' follows 'f', and 'G' follows 'F'. 'W' and
        // '7' sit ten below 'a' and 'A', so 'c' gives 99 - 87 = 12 and 'F' gives 70 - 55 = 15.
        if ('0' <= ch && ch < ':') {
            return ch - '0';
        }
        if ('a' <= ch && ch < 'g') {
            return ch - 'W';
        }
        if ('A' <= ch && ch < 'G') {
            return ch - '7';
        }
        // Any other character is logged and mapped to 0, the same result as '0'.
        Logger3.e(ch, "Unexpected hex digit: ");
        return 0;
    }

    /**
     * The getClass calls throw NullPointerException for a null context, image id, preview URL or
     * mode. creation_image_index is not checked and is only handed to SaleAvatarClickLambda.
     */
    public static void openFusionEditor(Context context, String imageId, String previewImageUrl, DisplayMode mode, boolean autoGenerateScriptEnabled, boolean portraitIsFromPreset, Integer creation_image_index) {
        context.getClass();
        imageId.getClass();
        previewImageUrl.getClass();
        mode.getClass();
        CoroutineStarter.startUndispatched(DefaultDispatchers.a, null, new SaleAvatarClickLambda(portraitIsFromPreset, mode, creation_image_index, null), 3);
        // The display mode travels as its toString text, with source "fusion". The coroutine is
        // started before the activity launch.
        context.startActivity(new Intent(context, SalesVideoEditorActivity.class).putExtra("fusion_image_id", imageId).putExtra("display_mode", mode.toString()).putExtra("source", "fusion").putExtra("preview_image_url", previewImageUrl).putExtra("auto_generate_script_enabled", autoGenerateScriptEnabled).putExtra("fusion_portrait_is_from_preset", portraitIsFromPreset));
    }

    public static void openPresetEditor(Context context, String presetImageId, String previewImageUrl, String anchorName, boolean autoGenerateScriptEnabled) {
        context.getClass();
        presetImageId.getClass();
        previewImageUrl.getClass();
        anchorName.getClass();
        // The anchor name goes both to SaleAvatarClickSender and into an extra. The source is
        // "singlePreset", and no display mode is passed.
        CoroutineStarter.startUndispatched(DefaultDispatchers.a, null, new SaleAvatarClickSender(anchorName, null), 3);
        context.startActivity(new Intent(context, SalesVideoEditorActivity.class).putExtra("preset_image_id", presetImageId).putExtra("preset_anchor_name", anchorName).putExtra("source", "singlePreset").putExtra("preview_image_url", previewImageUrl).putExtra("auto_generate_script_enabled", autoGenerateScriptEnabled));
    }

    public static void openUploadEditor(Context context, Uri uri, boolean autoGenerateScriptEnabled) {
        context.getClass();
        uri.getClass();
        CoroutineStarter.startUndispatched(DefaultDispatchers.a, null, new SaleAvatarUploadLambda(uri, null), 3);
        // The URI is passed in its string form with source "singleUpload"; no preview URL or
        // display mode extra is set.
        context.startActivity(new Intent(context, SalesVideoEditorActivity.class).putExtra("single_image_uri", uri.toString()).putExtra("source", "singleUpload").putExtra("auto_generate_script_enabled", autoGenerateScriptEnabled));
    }
}
