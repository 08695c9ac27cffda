/*
 * Lays out centered text to draw onto recorded video. The constructor sets up one anti-aliased
 * TextPaint and scales the title, subtitle and caption sizes to the video's shorter side.
 * createLayout reuses that single paint, so each call overwrites its text size and style before
 * building a StaticLayout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import com.rennovel.vlogger.android.entity.RecordVideoInfo;

import java.util.Locale;

import kotlin.ranges.RangesKt;

public class SubtitleTextRenderer {

    public final float scale;

    public float titleTextSize;

    public float subtitleTextSize;

    public float captionTextSize;

    public final TextPaint paint;

    public SubtitleTextRenderer(Context context, RecordVideoInfo info) {
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.titleTextSize = 60.0F;
        this.subtitleTextSize = 24.0F;
        this.captionTextSize = 24.0F;
        paint.density = context.getResources().getDisplayMetrics().density;
        paint.setFakeBoldText(false);
        paint.setTextLocale(Locale.CHINESE);
        paint.setTypeface(Typeface.DEFAULT);
        // Sizes are designed for a 1080px short side and scaled to the video
        this.scale = RangesKt.coerceAtMost(info.getVideoWidth(),
                info.getVideoHeight()) * 1.0F / 1080.0F;
        // Example: a 1920x1080 video gives scale 1.0, title 60 and subtitle/caption 24. A 1280x720
        // video gives scale about 0.667, title 40 and 16.
        this.titleTextSize = 60.0F * scale;
        this.captionTextSize = (this.subtitleTextSize = 24.0F * scale);
    }

    public final StaticLayout createLayout(String text,
            int width, float textSize,
            Typeface typeface, TitleTextDecoration outline) {
        paint.setTextSize(textSize);
        TitleTextDecoration.applyTextStyle(paint, outline, typeface);
        // The text is centered, the line count is unlimited and there is no hyphenation. Spacing
        // (0, 1) keeps the font's own line height, and includePad adds the font's top and bottom
        // padding.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(0.0F, 1.0F).setIncludePad(true).setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
                .setMaxLines(Integer.MAX_VALUE);
        // High-quality breaking and no justification are set only on Android 10 (Q) and later;
        // older versions keep the builder's defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY);
            builder.setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);
        }
        return builder.build();
    }
}
