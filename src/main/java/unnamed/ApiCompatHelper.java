/*
 * Thin static wrappers around Android framework calls: blur RenderEffects with CLAMP edges,
 * building a ContentInfo.Builder and setting its fields, looking up the top rounded corners on
 * WindowInsets, and reading the text value of a translation response. Each method makes one
 * framework call and adds no checks of its own.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class ApiCompatHelper {
    public static RenderEffect blurEffect(float f, float f2) {
        return RenderEffect.createBlurEffect(f, f2, Shader.TileMode.CLAMP);
    }

    public static RenderEffect defaultBlurEffect() {
        // Uses a fixed radius of 50 on both axes; CLAMP repeats the edge pixels beyond the bounds,
        // so the blur is not faded toward transparent at the borders.
        return RenderEffect.createBlurEffect(50.0f, 50.0f, Shader.TileMode.CLAMP);
    }

    public static void doNothing() {
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static RoundedCorner topRightRoundedCorner(WindowInsets windowInsets) {
        // Index 1 is RoundedCorner.POSITION_TOP_RIGHT; the result is null when the display reports
        // no rounded corner there.
        return windowInsets.getRoundedCorner(1);
    }

    public static RoundedCorner topLeftRoundedCorner(WindowInsets windowInsets) {
        // Index 0 is RoundedCorner.POSITION_TOP_LEFT; null when there is no such corner.
        return windowInsets.getRoundedCorner(0);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static TranslationResponseValue translatedTextValue(ViewTranslationResponse viewTranslationResponse) {
        // Text translations are stored under the "android:text" key; the result is null if the
        // response holds no text value.
        return viewTranslationResponse.getValue("android:text");
    }
}
