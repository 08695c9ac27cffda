/*
 * Holds thirty composable content bodies in one Function2 class, picked by the byte given to the
 * constructor: cases 0 to 28 each draw one thing, and any other value runs the default close icon.
 * Each invocation casts p1 to Composer and p2 to the Integer change flags, then asks
 * composer.shouldRun whether to emit content; if not, it calls skipRemaining instead. The bodies
 * draw drawable or vector icons, a panel, a title, hint text, or styled message text. Cases 10, 11
 * and 28 build vector icons on first use and keep them in static fields that every later
 * invocation reads. Case 18 also sends an analytics event.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is fixed to one body by its variant, so a caller needing several of these icons or
 * texts creates one instance per variant value.
 */
public final class PackagingIconLambda implements Function2 {
    /**
     * Chooses the branch in invoke; it is final, so an instance always renders the same body.
     * Values 0 to 28 hit a numbered case, and any other byte, including a negative one, runs the
     * default branch.
     */
    public final byte variant;

    public PackagingIconLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch repeats the same casts and shouldRun guard, so a new variant must do the
        // same to keep the skip path.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                // Unboxing p2 throws if the caller passes null or a non-Integer, so p2 must always
                // be the boxed change mask.
                int changed = (Integer) p2;
                // Both arguments come from the two low bits of changed: changed = 0 passes (0,
                // true), changed = 2 passes (0, false), and changed = 3 passes (1, true).
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Loads the tag drawable as a painter through the composer and draws it with
                    // null as the second argument; cases 1, 2, 3, 17 and 23 repeat this call with
                    // another drawable and the same trailing 0L, 56 and 12.
                    LabelTextKt.drawLabel(PainterResources.loadDrawablePainter(R.drawable.ic_tag_24dp, 6, composer), null, null, 0L, composer, 56, 12);
                } else {
                    // Runs when shouldRun returns false; no content is emitted, but the branch
                    // still returns Unit below.
                    composer.skipRemaining();
                }
                // Function2 must return an Object, so both the drawing path and the skip path
                // return Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    LabelTextKt.drawLabel(PainterResources.loadDrawablePainter(R.drawable.ic_share_script, 6, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    LabelTextKt.drawLabel(PainterResources.loadDrawablePainter(R.drawable.ic_copy_24dp, 6, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    LabelTextKt.drawLabel(PainterResources.loadDrawablePainter(R.drawable.ic_delete_cloud_space_video, 6, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Case 4 draws Indicators.IndicatorDot, while case 7 draws
                    // Indicators.Indicator; both get 0 as their first argument.
                    Indicators.IndicatorDot(0, composer);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The color scheme is read from the composer at the time this body runs, so
                    // the panel color follows whichever scheme the surrounding composition
                    // provides.
                    ColorPalette2 colors = (ColorPalette2) composer.readLocal(ColorPaletteLocals.LocalColorScheme);
                    // Passes the scheme's on-primary color as the third argument and the shared
                    // DebugLogger.panelContent lambda as the content, so what shows inside the
                    // panel is set there, not here.
                    PanelKt.Panel(null, null, colors.getOnPrimary(), 0L, null, 0.0f, DebugLogger.panelContent, composer, 1572864, 59);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Wraps the shared DebugLogger.defaultContent with false as the first
                    // argument; case 18 calls the same wrapper with a lambda it builds itself.
                    AppHelpers.ToggleWrapper(false, DebugLogger.defaultContent, composer, 48, 1);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    Indicators.Indicator(0, composer);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Builds the padding modifier first, with 68.0f in the third of its four float
                    // slots, and the next line adds the horizontal weight to that result, so the
                    // title carries both.
                    Modifier padded = PaddingKt.padEachDefaults(EmptyModifier.INSTANCE, 0.0f, 0.0f, 68.0f, 0.0f, 11);
                    Modifier weighted = SizeModifiers.weightHorizontal(padded, 1.0f);
                    // The title comes from a string resource read through the composer, so it
                    // follows the device locale, not a literal.
                    String title = StringResources.getStringResource(R.string.video_editor_project_set_packaging, composer);
                    // The font size 18 is packed into a long by ViewTransition.packInt before it
                    // is passed as the fourth argument of drawText.
                    long textSize = ViewTransition.packInt(18);
                    FontWeight bold = FontWeight.Bold;
                    // Draws the title in Arrangement.titleColor with bold weight and TextAlign(3);
                    // all other styling slots get null, 0L, 0 or false.
                    TextKt.drawText(title, weighted, Arrangement.titleColor, textSize, bold, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Case 9 uses the same back-button drawable as case 17 but passes an empty
                    // string instead of null as the second argument.
                    LabelTextKt.drawLabel(PainterResources.loadDrawablePainter(R.drawable.ic_back_button, 6, composer), "", null, 0L, composer, 56, 12);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Reads the shared cache first; it is null only until some invocation of
                    // variant 10 has built the icon, and then it is reused by every instance.
                    OverlayStyle thumbUpIcon = FeedbackThumbUpIcon.cached;
                    // Build the vector once and cache it
                    if (thumbUpIcon == null) {
                        // Names the vector and gives 20.0f for all four size values, so the path
                        // coordinates below lie in a 20 by 20 space.
                        OverlayStyleBuilder builder = new OverlayStyleBuilder("PackagingTemplateFeedbackThumbUp", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
                        SolidColor solidColor = new SolidColor(ColorValue.defaultColor);
                        List emptyList = TextSplitter.emptyResult;
                        // Everything added to pathBuilder up to the addPath call becomes one path
                        // of two closed subpaths.
                        PathBuilder2 pathBuilder = new PathBuilder2((byte) 3);
                        // The first subpath starts at (6.167, 17.5) and closes back to that point
                        // after the verticalLineTo to y 17.5.
                        pathBuilder.moveTo(6.167f, 17.5f);
                        pathBuilder.horizontalLineTo(13.76f);
                        pathBuilder.curveTo(14.543f, 17.5f, 15.229f, 16.976f, 15.435f, 16.221f);
                        pathBuilder.lineTo(17.093f, 10.144f);
                        pathBuilder.curveTo(17.394f, 9.04f, 16.562f, 7.952f, 15.418f, 7.952f);
                        pathBuilder.horizontalLineTo(11.446f);
                        pathBuilder.curveTo(11.097f, 7.952f, 10.847f, 7.615f, 10.948f, 7.281f);
                        pathBuilder.lineTo(11.835f, 4.323f);
                        pathBuilder.curveTo(11.969f, 3.877f, 11.875f, 3.395f, 11.584f, 3.031f);
                        pathBuilder.curveTo(10.968f, 2.261f, 9.772f, 2.341f, 9.265f, 3.187f);
                        pathBuilder.lineTo(6.912f, 7.109f);
                        pathBuilder.curveTo(6.733f, 7.407f, 6.471f, 7.64f, 6.167f, 7.784f);
                        pathBuilder.verticalLineTo(17.5f);
                        pathBuilder.close();
                        // The second subpath is a narrow strip from x 2.5 to 4.667 and y 7.952 to
                        // 17.5, with curved corners on its left edge at x 2.5.
                        pathBuilder.moveTo(4.667f, 17.5f);
                        pathBuilder.verticalLineTo(7.952f);
                        pathBuilder.horizontalLineTo(3.021f);
                        pathBuilder.curveTo(2.733f, 7.952f, 2.5f, 8.185f, 2.5f, 8.472f);
                        pathBuilder.verticalLineTo(16.979f);
                        pathBuilder.curveTo(2.5f, 17.267f, 2.733f, 17.5f, 3.021f, 17.5f);
                        pathBuilder.horizontalLineTo(4.667f);
                        pathBuilder.close();
                        // Both subpaths go into one path filled with a solid color built from
                        // ColorValue.defaultColor; this call passes 1 as the third argument, where
                        // cases 11 and 28 pass 0.
                        OverlayStyleBuilder.addPath(builder, pathBuilder.nodes, 1, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                        thumbUpIcon = builder.build();
                        // Storing the built icon means the path building above runs only while the
                        // cache field is still null.
                        FeedbackThumbUpIcon.cached = thumbUpIcon;
                    }
                    // The float 20.0f matches the 20-unit size given to the builder; case 11 uses
                    // 24.0f in the same place for its 24-unit icon.
                    Modifier modifier = SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, 20.0f);
                    // Shows the icon with null as the second argument and the modifier built
                    // above.
                    ImageLabelKt.showLabel(thumbUpIcon, null, modifier, 0.0f, null, composer, 432, 120);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Same lazy-cache pattern as case 10, but with its own static field, so the
                    // two icons never overwrite each other.
                    OverlayStyle thumbDownIcon = FeedbackThumbDownIcon.cached;
                    // Build the vector once and cache it
                    if (thumbDownIcon == null) {
                        // Uses 24.0f for all four size values, so this icon's coordinates lie in a
                        // 24 by 24 space.
                        OverlayStyleBuilder builder = new OverlayStyleBuilder("PackagingTemplateFeedbackThumbDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        SolidColor solidColor = new SolidColor(ColorValue.defaultColor);
                        List emptyList = TextSplitter.emptyResult;
                        PathBuilder2 pathBuilder = new PathBuilder2((byte) 3);
                        // First subpath: a strip from x 3 to 5.75 and y 3 to 14.458, with curved
                        // corners on the x 3 side.
                        pathBuilder.moveTo(5.75f, 3.0f);
                        pathBuilder.horizontalLineTo(3.625f);
                        pathBuilder.curveTo(3.28f, 3.0f, 3.0f, 3.28f, 3.0f, 3.625f);
                        pathBuilder.verticalLineTo(13.833f);
                        pathBuilder.curveTo(3.0f, 14.178f, 3.28f, 14.458f, 3.625f, 14.458f);
                        pathBuilder.horizontalLineTo(5.75f);
                        pathBuilder.verticalLineTo(3.0f);
                        pathBuilder.close();
                        // Second subpath starts and ends at (11.117, 20.175); the lineTo just
                        // before close returns to the start explicitly.
                        pathBuilder.moveTo(11.117f, 20.175f);
                        pathBuilder.curveTo(11.726f, 21.19f, 13.162f, 21.287f, 13.901f, 20.362f);
                        pathBuilder.curveTo(14.25f, 19.927f, 14.363f, 19.347f, 14.202f, 18.813f);
                        pathBuilder.lineTo(13.137f, 15.263f);
                        pathBuilder.curveTo(13.017f, 14.862f, 13.317f, 14.458f, 13.735f, 14.458f);
                        pathBuilder.horizontalLineTo(18.501f);
                        pathBuilder.curveTo(19.875f, 14.458f, 20.872f, 13.152f, 20.511f, 11.827f);
                        pathBuilder.lineTo(18.522f, 4.535f);
                        pathBuilder.curveTo(18.275f, 3.629f, 17.452f, 3.0f, 16.513f, 3.0f);
                        pathBuilder.horizontalLineTo(7.25f);
                        pathBuilder.verticalLineTo(14.596f);
                        pathBuilder.curveTo(7.68f, 14.76f, 8.05f, 15.063f, 8.294f, 15.47f);
                        pathBuilder.lineTo(11.117f, 20.175f);
                        pathBuilder.close();
                        // Adds the two subpaths as one path with 0 as the third argument, unlike
                        // case 10's 1.
                        OverlayStyleBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                        thumbDownIcon = builder.build();
                        FeedbackThumbDownIcon.cached = thumbDownIcon;
                    }
                    // Uses 24.0f here, matching this icon's 24-unit size.
                    Modifier modifier = SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, 24.0f);
                    ImageLabelKt.showLabel(thumbDownIcon, null, modifier, 0.0f, null, composer, 432, 120);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Unlike the painter-based cases, this loads the drawable as a vector icon
                    // with 54 as the middle argument and then tints it.
                    OverlayStyle icon = VectorResources.loadVectorIcon(R.drawable.ic_copy_24dp, 54, composer);
                    // The primary color is read from the composer's color scheme each time this
                    // body runs, so the tint follows the current scheme.
                    long primary = ((ColorPalette2) composer.readLocal(ColorPaletteLocals.LocalColorScheme)).getPrimary();
                    Modifier modifier = EmptyModifier.INSTANCE;
                    Modifier paddingEqual = SizeModifiers.paddingEqual(modifier, 20.0f);
                    // LabelText gets the vector icon, the primary tint and 20.0f of padding; cases
                    // 14 and 15 repeat this exactly with other drawables.
                    LabelTextKt.LabelText(icon, null, paddingEqual, primary, composer, 432, 0);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    OverlayStyle icon = VectorResources.loadVectorIcon(R.drawable.ic_open_20dp, 54, composer);
                    Modifier paddingEqual = SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, 20.0f);
                    // Case 13 loads a vector the same way as case 12 but shows it through
                    // showLabel with no tint argument.
                    ImageLabelKt.showLabel(icon, null, paddingEqual, 0.0f, null, composer, 432, 120);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    OverlayStyle icon = VectorResources.loadVectorIcon(R.drawable.ic_popular_script_imitate, 54, composer);
                    long primary = ((ColorPalette2) composer.readLocal(ColorPaletteLocals.LocalColorScheme)).getPrimary();
                    Modifier modifier = EmptyModifier.INSTANCE;
                    Modifier paddingEqual = SizeModifiers.paddingEqual(modifier, 20.0f);
                    LabelTextKt.LabelText(icon, null, paddingEqual, primary, composer, 432, 0);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    OverlayStyle icon = VectorResources.loadVectorIcon(R.drawable.ic_share, 54, composer);
                    long primary = ((ColorPalette2) composer.readLocal(ColorPaletteLocals.LocalColorScheme)).getPrimary();
                    Modifier modifier = EmptyModifier.INSTANCE;
                    Modifier paddingEqual = SizeModifiers.paddingEqual(modifier, 20.0f);
                    LabelTextKt.LabelText(icon, null, paddingEqual, primary, composer, 432, 0);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Unlike most painter cases, this passes Arrangement.iconTint as the color and
                    // 4 as the last argument; case 27 does the same.
                    LabelTextKt.drawLabel(PainterResources.loadDrawablePainter(R.drawable.ic_arrow_back, 6, composer), null, null, Arrangement.iconTint, composer, 56, 4);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    LabelTextKt.drawLabel(PainterResources.loadDrawablePainter(R.drawable.ic_back_button, 6, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The controller is obtained through the composer with an empty navigator
                    // array, and later handed to the content lambda along with the context.
                    PageController controller = PageControllers.rememberController(new PageNavigator[0], composer);
                    // The Android Context is read from the composition's local context provider,
                    // so this body must run inside a composition that provides it.
                    Context context = (Context) composer.readLocal(AndroidCompositionLocals_androidKt.getLocalContext());
                    AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                    BiEventReporter reporter = BiEventReporter.INSTANCE;
                    // The event is sent whenever this branch executes, on the first composition
                    // and on every later run that is not skipped.
                    BiEventReporter.trackEvent("RemovalPageVisit");
                    // Builds the content through rememberLambda with a fixed integer key and a
                    // PageContextLambda holding the controller, the context and variant 5, then
                    // wraps it with false as the first argument.
                    AppHelpers.ToggleWrapper(false, ComposableLambdas.rememberLambda(1821918168, new PageContextLambda(controller, context, (byte) 5), composer), composer, 48, 1);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Builds the message as two runs of text, each under its own span style.
                    AnnotatedBuilder builder = new AnnotatedBuilder();
                    // The first run uses Colors.paletteColor2; every other SpanStyle slot is left
                    // at 0L or null.
                    SpanStyle spanStyle = new SpanStyle(Colors.paletteColor2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    // pushStyle returns an index that must be given back to pop, so each push is
                    // paired with exactly one pop.
                    int index = builder.pushStyle(spanStyle);
                    try {
                        builder.append("\u60A8\u4ECA\u65E5\u7684\u8FDD\u7981\u8BCD\u68C0\u6D4B\u6B21\u6570\u5DF2\u8FBE\u4E0A\u9650\uFF0C");
                        Unit u = Unit.INSTANCE;
                    } finally {
                        // Popping in finally keeps the builder's style stack balanced even if
                        // append throws, so the second run never inherits the first style.
                        builder.pop(index);
                    }
                    // The second run uses Colors.paletteColor5, so the two parts of the message
                    // differ in color.
                    SpanStyle spanStyle2 = new SpanStyle(Colors.paletteColor5, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    int index2 = builder.pushStyle(spanStyle2);
                    try {
                        builder.append("\u660E\u65E5 0 \u70B9\u540E\u5C06\u81EA\u52A8\u6062\u590D");
                    } finally {
                        builder.pop(index2);
                    }
                    // The annotated string is built only after both styles are popped, so each run
                    // ends where its style was popped.
                    StyledTexts.DrawStyledText(builder.toAnnotatedString(), composer, 0);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Cases 20, 21 and 22 each build a single run in Colors.paletteColor2, with
                    // the same push and pop in finally as case 19.
                    AnnotatedBuilder builder = new AnnotatedBuilder();
                    SpanStyle spanStyle = new SpanStyle(Colors.paletteColor2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    int index = builder.pushStyle(spanStyle);
                    try {
                        builder.append("\u8986\u76D6\u539F\u53F0\u672C\u5C06\u9057\u5931\u89D2\u8272\u6807\u8BB0\u4FE1\u606F\uFF0C\u9700\u8981\u624B\u52A8\u91CD\u65B0\u6807\u8BB0\uFF0C\u786E\u8BA4\u8986\u76D6\u5417\uFF1F");
                        Unit u = Unit.INSTANCE;
                    } finally {
                        builder.pop(index);
                    }
                    // Draws the finished single-style text with 0 as the flags argument.
                    StyledTexts.DrawStyledText(builder.toAnnotatedString(), composer, 0);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    AnnotatedBuilder builder = new AnnotatedBuilder();
                    SpanStyle spanStyle = new SpanStyle(Colors.paletteColor2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    int index = builder.pushStyle(spanStyle);
                    try {
                        builder.append("\u8FD4\u56DE\u540E\uFF0C\u68C0\u6D4B\u9875\u9ED8\u8BA4\u663E\u793A\u68C0\u6D4B\u524D\u7684\u539F\u59CB\u6587\u6848\u3002\u662F\u5426\u5C06\u5F53\u524D\u4FEE\u6539\u540E\u7684\u6587\u6848\u5E26\u56DE\uFF1F");
                        Unit u = Unit.INSTANCE;
                    } finally {
                        builder.pop(index);
                    }
                    // Same single-run drawing as case 20, with different message text.
                    StyledTexts.DrawStyledText(builder.toAnnotatedString(), composer, 0);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    AnnotatedBuilder builder = new AnnotatedBuilder();
                    SpanStyle spanStyle = new SpanStyle(Colors.paletteColor2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    int index = builder.pushStyle(spanStyle);
                    try {
                        builder.append("\u9009\u62E9\u8BE5\u53F0\u672C\u540E\uFF0C\u5C06\u8986\u76D6\u5F53\u524D\u5DF2\u8F93\u5165\u7684\u5185\u5BB9\u3002");
                        Unit u = Unit.INSTANCE;
                    } finally {
                        builder.pop(index);
                    }
                    // Same single-run drawing as case 20, with different message text.
                    StyledTexts.DrawStyledText(builder.toAnnotatedString(), composer, 0);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Draws the close-button drawable with the same arguments as the other painter
                    // cases.
                    LabelTextKt.drawLabel(PainterResources.loadDrawablePainter(R.drawable.ic_close_button, 6, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Case 24 and case 25 pass an empty string instead of null as the second
                    // argument, as case 9 does.
                    LabelTextKt.drawLabel(PainterResources.loadDrawablePainter(R.drawable.ic_change_24dp, 6, composer), "", null, 0L, composer, 56, 12);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    LabelTextKt.drawLabel(PainterResources.loadDrawablePainter(R.drawable.ic_remove_24dp, 6, composer), "", null, 0L, composer, 56, 12);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The hint text comes from a string resource read through the composer.
                    String placeholderText = StringResources.getStringResource(R.string.dialog_edit_text_input_hint, composer);
                    // Draws the hint in Arrangement.hintColor, leaving size, weight and alignment
                    // unset (null or 0L) in this call.
                    TextKt.drawText(placeholderText, null, Arrangement.hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    LabelTextKt.drawLabel(PainterResources.loadDrawablePainter(R.drawable.ic_delete_video, 6, composer), null, null, Arrangement.iconTint, composer, 56, 4);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Same lazy-cache pattern as cases 10 and 11, with the icon kept in
                    // ExpandCustomIcon.serializersModule.
                    OverlayStyle icExpandCustom = ExpandCustomIcon.serializersModule;
                    // Build the vector once and cache it
                    if (icExpandCustom == null) {
                        // A 24 by 24 coordinate space; this icon is built from two separate paths,
                        // not one.
                        OverlayStyleBuilder builder = new OverlayStyleBuilder("IcExpandCustom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        // The first path's fill color comes from ColorFactory.colorFromLong and
                        // not ColorValue.defaultColor, so it differs from the second path's fill.
                        SolidColor solidColor = new SolidColor(ColorFactory.colorFromLong(3472883712L));
                        List emptyList = TextSplitter.emptyResult;
                        ArrayList pathNodes = new ArrayList<>(32);
                        // Traced: move to (12, 12), a relative line of -12 to (0, 12), an arc of
                        // radius 12 to (24, 12), and another back to (0, 12), giving a full circle
                        // centred at (12, 12) that fills the 24-unit space.
                        pathNodes.add(new MoveTo(12.0f, 12.0f));
                        pathNodes.add(new RelativeLineTo(-12.0f, 0.0f));
                        pathNodes.add(new ArcTo(12.0f, 12.0f, 0.0f, true, true, 24.0f, 12.0f));
                        pathNodes.add(new ArcTo(12.0f, 12.0f, 0.0f, true, true, 0.0f, 12.0f));
                        pathNodes.add(CloseNode.closeSegment);
                        // Added first, so the circle is drawn underneath the shapes added later.
                        OverlayStyleBuilder.addPath(builder, pathNodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                        SolidColor solidColor2 = new SolidColor(ColorValue.defaultColor);
                        // The second path starts at (18, 11); its first closed subpath lies within
                        // x 11 to 19 and y 11 to 19.
                        PathBuilder2 pathBuilder = PathBuilderFactory.startPath(18.0f, 11.0f);
                        pathBuilder.curveTo(18.55f, 11.0f, 19.0f, 11.45f, 19.0f, 12.0f);
                        pathBuilder.verticalLineTo(18.0f);
                        pathBuilder.curveTo(19.0f, 18.55f, 18.55f, 19.0f, 18.0f, 19.0f);
                        pathBuilder.horizontalLineTo(12.0f);
                        pathBuilder.curveTo(11.45f, 19.0f, 11.0f, 18.55f, 11.0f, 18.0f);
                        pathBuilder.quadTo(11.45f, 17.0f, 12.0f, 17.0f);
                        pathBuilder.horizontalLineTo(15.59f);
                        pathBuilder.lineTo(12.3f, 13.71f);
                        pathBuilder.curveTo(11.91f, 13.32f, 11.91f, 12.69f, 12.3f, 12.3f);
                        pathBuilder.quadTo(13.32f, 11.91f, 13.71f, 12.3f);
                        pathBuilder.lineTo(17.0f, 15.59f);
                        pathBuilder.verticalLineTo(12.0f);
                        pathBuilder.curveTo(17.0f, 11.45f, 17.45f, 11.0f, 18.0f, 11.0f);
                        pathBuilder.close();
                        // Its second closed subpath starts at (12, 5) and lies within x 5 to 13
                        // and y 5 to 13, mirroring the first across the centre.
                        pathBuilder.moveTo(12.0f, 5.0f);
                        pathBuilder.curveTo(12.55f, 5.0f, 13.0f, 5.45f, 13.0f, 6.0f);
                        pathBuilder.quadTo(12.55f, 7.0f, 12.0f, 7.0f);
                        pathBuilder.horizontalLineTo(8.41f);
                        pathBuilder.lineTo(11.7f, 10.29f);
                        pathBuilder.curveTo(12.09f, 10.68f, 12.1f, 11.31f, 11.71f, 11.7f);
                        pathBuilder.quadTo(10.69f, 11.7f, 10.3f, 11.31f);
                        pathBuilder.lineTo(7.0f, 8.41f);
                        pathBuilder.verticalLineTo(12.0f);
                        pathBuilder.curveTo(7.0f, 12.55f, 6.55f, 13.0f, 6.0f, 13.0f);
                        pathBuilder.quadTo(5.0f, 12.55f, 5.0f, 12.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.curveTo(5.0f, 5.45f, 5.45f, 5.0f, 6.0f, 5.0f);
                        pathBuilder.horizontalLineTo(12.0f);
                        pathBuilder.close();
                        // Added after the circle with the default color fill, so both shapes are
                        // drawn on top of it.
                        OverlayStyleBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                        icExpandCustom = builder.build();
                        // Stored only after both paths are added, so the cache never holds a
                        // partly built icon.
                        ExpandCustomIcon.serializersModule = icExpandCustom;
                    }
                    // Unlike cases 10 and 11, no modifier is passed here, with 48 and 124 as the
                    // trailing arguments.
                    ImageLabelKt.showLabel(icExpandCustom, null, null, 0.0f, null, composer, 48, 124);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Every variant outside 0 to 28 ends here and draws the close icon from
                    // CloseIcons in ColorValue.defaultColor.
                    LabelTextKt.LabelText(CloseIcons.getCloseIcon(), null, null, ColorValue.defaultColor, composer, 3120, 4);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
