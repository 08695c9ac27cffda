/*
 * Composable helpers for a drawn container. drawIndicator and drawClickableSurface record which
 * arguments changed in a bit-packed flags word and pass that to shouldExecute. When the body runs,
 * they resolve defaults, add contentPadding to the value held by the
 * Interpolators3.decelerateInterpolator composition local, provide that sum and the content color
 * to the content lambda, and register a restart lambda. withBackground builds a shadow, border,
 * background and color-filter modifier chain. resolveColor swaps the scheme's surface color for a
 * tinted one, and createDashEffect wraps an Android dash effect.
 */
package unnamed;

import android.graphics.DashPathEffect;

import kotlin.ULong;
import kotlin.jvm.functions.Function0;

public abstract class IndicatorComposables {

    /**
     * Built once in the static block from an AiAvatarLambda of kind 16 and shared by every reader.
     */
    public static final ComposableLambda2 defaultSpec;

    static {
        AiAvatarLambda generator = new AiAvatarLambda((byte) 16);
        defaultSpec = new ComposableLambda2(1564792373, generator, false);
    }

    // drawIndicator
    public static final void drawIndicator(ContextElement modifier,
                                           TimedAssetFactory timedAssetFactory,
                                           long backgroundColor,
                                           long contentColor,
                                           BorderStroke stroke,
                                           float contentPadding,
                                           ComposableLambda2 content,
                                           Composer composer,
                                           int changed,
                                           int defaultsMask) {
        // The restart group opened here is closed by endRestartGroup at the end. Every path
        // between the two, including the skip path, keeps them paired.
        composer.startRestartGroup(174096871);

        // --- Argument Processing and State Change Logic ---
        int modifierDefault = defaultsMask & 1;
        int flagsOrChanged;
        if (modifierDefault != 0) {
            flagsOrChanged = changed | 6;
        } else if ((changed & 6) == 0) {
            flagsOrChanged = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flagsOrChanged = changed;
        }

        int shapeDefault = defaultsMask & 2;
        TimedAssetFactory currentTimedAssetFactory;
        if (shapeDefault != 0) {
            flagsOrChanged |= 0x30;
            currentTimedAssetFactory = timedAssetFactory;
        } else if ((changed & 0x30) == 0) {
            currentTimedAssetFactory = timedAssetFactory;
            flagsOrChanged |= composer.changed(timedAssetFactory) ? 32 : 16;
        } else {
            currentTimedAssetFactory = timedAssetFactory;
        }

        // The colors are compared by value. A defaulted color is marked unchanged (128 or 1024)
        // without any comparison, because the passed value is replaced in the defaults block.
        if ((changed & 0x180) == 0) {
            if ((defaultsMask & 4) == 0
                    && composer.changed(backgroundColor)) {
                flagsOrChanged |= 256;
            } else {
                flagsOrChanged |= 128;
            }
        }
        if ((changed & 0xc00) == 0) {
            if ((defaultsMask & 8) == 0
                    && composer.changed(contentColor)) {
                flagsOrChanged |= 2048;
            } else {
                flagsOrChanged |= 1024;
            }
        }

        int strokeDefault = defaultsMask & 0x10;
        BorderStroke currentStroke;
        if (strokeDefault != 0) {
            flagsOrChanged |= 0x6000;
            currentStroke = stroke;
        } else if ((changed & 0x6000) == 0) {
            currentStroke = stroke;
            flagsOrChanged |= composer.changed(stroke) ? 16384 : 8192;
        } else {
            currentStroke = stroke;
        }

        int paddingDefault = defaultsMask & 0x20;
        if (paddingDefault != 0) {
            flagsOrChanged |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            flagsOrChanged |= composer.changed(contentPadding) ? 131072 : 65536;
        }

        if ((changed & 0x180000) == 0) {
            // content is compared as an instance with changedInstance, not by equals.
            flagsOrChanged |= composer.changedInstance(content) ? 1048576 : 524288;
        }

        // --- End of State Change Logic ---

        ContextElement modifierWithDefaults;
        // 0x92493 keeps bit 0 and the lower bit of every slot. The result equals 599186 (0x92492)
        // only when bit 0 is clear and no slot was marked changed. For example, if only
        // contentColor changed, its slot holds 2048 with bit 10 clear, the comparison fails, and
        // true is passed.
        if (composer.shouldExecute(flagsOrChanged & 1, (flagsOrChanged & 0x92493) != 599186)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults are
            // skipped and the passed arguments are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifierWithDefaults = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifierWithDefaults = EmptyModifier.INSTANCE;
                } else {
                    modifierWithDefaults = modifier;
                }

                if (shapeDefault != 0) {
                    currentTimedAssetFactory = StreamHelper.instance;
                }

                if ((defaultsMask & 4) != 0) {
                    backgroundColor = ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme))
                            .getSurface();
                }

                // This must come after the background default. The default content color is
                // derived from backgroundColor, which may itself have just become the scheme's
                // surface color.
                if ((defaultsMask & 8) != 0) {
                    contentColor = ColorDefaults.resolveColorOrDefault(backgroundColor, composer);
                }

                if (strokeDefault != 0) {
                    currentStroke = null;
                }

                if (paddingDefault != 0) {
                    contentPadding = 0.0F;
                }
            }

            composer.endDefaults();

            // The current value of this composition local has contentPadding added to it, so
            // nested calls accumulate. For example, an outer value of 2 and a contentPadding of 3
            // provide 5 to the content.
            StateRecordFactory elevationLocal = Interpolators3.decelerateInterpolator;
            float totalContentPadding = ((Dp) composer.consume(elevationLocal)).value + contentPadding;

            // Two records reach the content: contentColor under ThemeDefaults4.defaultStyle, and
            // the summed padding under the local that was just read.
            CompoundButtonTintHelper[] tintHelperArray = {
                    ThemeDefaults4.defaultStyle.createRecord(new ColorValue(contentColor)),
                    elevationLocal.createRecord(new Dp(totalContentPadding))
            };

            BackgroundContentLambda contentBlock = new BackgroundContentLambda(
                    modifierWithDefaults,
                    currentTimedAssetFactory,
                    backgroundColor,
                    totalContentPadding,
                    currentStroke,
                    contentPadding,
                    content);

            ComposableLambda2 lambdaBlock = ComposeHelpersKt2.rememberDelayedState(-2004281689, contentBlock, composer);

            ComposeHelpers.provideLocalList(tintHelperArray, lambdaBlock, composer, 56);

        } else {
            composer.skipToGroupEnd();
            modifierWithDefaults = modifier;
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();

        // DrawIndicatorRestart stores the arguments as resolved here, defaults included, together
        // with the caller's original changed and defaultsMask.
        if (recomposeScope != null) {
            recomposeScope.updateScope = new DrawIndicatorRestart(modifierWithDefaults, currentTimedAssetFactory,
                    backgroundColor, contentColor, currentStroke, contentPadding,
                    content, changed, defaultsMask);
        }
    }

    // drawClickableSurface
    public static final void drawClickableSurface(Function0 onClick,
                                                  ContextElement modifier,
                                                  boolean enabled,
                                                  TimedAssetFactory timedAssetFactory,
                                                  long backgroundColor,
                                                  long contentColor,
                                                  BorderStroke stroke,
                                                  float contentPadding,
                                                  EventEmitter interactionSource,
                                                  ComposableLambda2 content,
                                                  Composer composer, int changed, int defaultsMask) {

        // Uses the same flag scheme as drawIndicator, shifted up because onClick takes the first
        // slot (0x6) and modifier the second (0x30).
        composer.startRestartGroup(2141308794);

        // --- Argument Processing and State Change Logic ---
        int flagsUnchanged;

        if ((changed & 6) == 0) {
            flagsUnchanged = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            flagsUnchanged = changed;
        }

        if ((changed & 48) == 0) {
            flagsUnchanged |= composer.changed(modifier) ? 32 : 16;
        }

        // Only enabled (defaultsMask bit 4) and stroke (bit 64) follow defaultsMask. Every other
        // argument is compared through the composer whenever its slot was left at 0.
        int enabledDefault = defaultsMask & 4;
        if (enabledDefault != 0) {
            flagsUnchanged |= 0x180;
        } else if ((changed & 384) == 0) {
            flagsUnchanged |= composer.changed(enabled) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            flagsUnchanged |= composer.changed(timedAssetFactory) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            flagsUnchanged |= composer.changed(backgroundColor) ? 16384 : 8192;
        }

        if ((changed & 0x30000) == 0) {
            flagsUnchanged |= composer.changed(contentColor) ? 131072 : 65536;
        }

        int strokeDefault = defaultsMask & 64;
        BorderStroke currentStroke;
        if (strokeDefault != 0) {
            flagsUnchanged |= 0x180000;
            currentStroke = stroke;
        } else if ((changed & 0x180000) == 0) {
            currentStroke = stroke;
            flagsUnchanged |= composer.changed(stroke) ? 1048576 : 524288;
        } else {
            currentStroke = stroke;
        }

        if ((changed & 0xc00000) == 0) {
            flagsUnchanged |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }

        if ((changed & 0x6000000) == 0) {
            flagsUnchanged |= composer.changed(interactionSource) ? 67108864 : 33554432;
        }

        if ((changed & 0x30000000) == 0) {
            flagsUnchanged |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // --- End of State Change Logic ---

        if (composer.shouldExecute(flagsUnchanged & 1, (flagsUnchanged & 0x12492493) != 306783378)) {
            // This body runs when shouldExecute allows it. The test uses mask 0x12492493 against
            // 306783378 (0x12492492), which works like drawIndicator's but covers ten slots.
            composer.startDefaults();

            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // On a fresh run, enabled defaults to true and stroke to null. No other argument
                // gets a default value here.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                currentStroke = strokeDefault != 0 ? null : currentStroke;
            }

            composer.endDefaults();

            StateRecordFactory elevationLocal = Interpolators3.decelerateInterpolator;
            // Same accumulation as in drawIndicator: the local's current value plus contentPadding
            // is provided to the content.
            float totalContentPadding = ((Dp) composer.consume(elevationLocal)).value + contentPadding;

            CompoundButtonTintHelper[] tintHelperArray = {
                    ThemeDefaults4.defaultStyle.createRecord(new ColorValue(contentColor)),
                    elevationLocal.createRecord(new Dp(totalContentPadding))
            };

            // Beyond the drawing arguments, this block also receives interactionSource, enabled
            // and onClick, which drawIndicator's block does not take.
            PainterContentLambda contentBlock = new PainterContentLambda(
                    modifier, timedAssetFactory, backgroundColor, totalContentPadding,
                    currentStroke, contentPadding, interactionSource, enabled, onClick, content
            );

            ComposableLambda2 contentComposable = ComposeHelpersKt2.rememberDelayedState(
                    -1766606150,
                    contentBlock,
                    composer
            );

            ComposeHelpers.provideLocalList(tintHelperArray, contentComposable, composer, 56);

        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda keeps enabled and stroke as they stand after defaults were
            // applied, along with the original changed and defaultsMask.
            recomposeScope.updateScope = new ClickableSurfaceRestart(onClick, modifier, enabled, timedAssetFactory,
                    backgroundColor, contentColor, currentStroke, contentPadding,
                    interactionSource, content, changed, defaultsMask);
        }
    }

    // createDashEffect
    public static final Brush2 createDashEffect(float[] dashIntervals) {
        // The phase is 0, so the pattern starts at the first interval. Android's DashPathEffect
        // expects an even number of intervals, at least two.
        return new Brush2(new DashPathEffect(dashIntervals, 0.0f));
    }

    // withBackground
    public static final ContextElement withBackground(ContextElement modifier,
                                                      TimedAssetFactory timedAssetFactory,
                                                      long foolColor, BorderStroke stroke, float blurRadius) {
        // The shadow, built from blurRadius and timedAssetFactory, comes first in the chain, ahead
        // of the border and the background.
        ContextElement foolModifier = IconCache2.shadow(modifier, blurRadius, timedAssetFactory, false, 0L, 0L, 24);
        ContextElement newModifier = EmptyModifier.INSTANCE;

        // Without a stroke, the border part is just EmptyModifier, so no border element is built.
        ContextElement borderModifier = stroke != null
                ? Logger5.border(newModifier, stroke.width, stroke.brush, timedAssetFactory)
                : newModifier;

        // foolColor fills the background over the combined shadow and border chain.
        // applyColorFilter then wraps the result with the same timedAssetFactory.
        ContextElement contentColorModifier = ComposeUtils.withSolidBackground(foolModifier.plus(borderModifier), foolColor, timedAssetFactory);

        return ClippNavUtils.applyColorFilter(contentColorModifier, timedAssetFactory);
    }

    // resolveColor
    public static final long resolveColor(long color, SurfaceTint tonalElevation,
                                          float contentColor,
                                          Composer composer) {
        // Read LocalColorScheme
        long surfaceColor = ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).getSurface();
        int stability = ColorValue.stability;

        if (ULong.equals_impl0(color, surfaceColor) && tonalElevation != null) {
            // Each branch opens and closes its own replace group with a distinct key. This keeps
            // the group structure consistent when the result switches between tinted and untinted.
            composer.startReplaceGroup(-1124614454);
            long tintedColor = SurfaceTint.tintForElevation(color, contentColor, composer, 0);
            composer.end(false);
            return tintedColor;
        }

        composer.startReplaceGroup(-1124546347);
        composer.end(false);

        return color;
    }
}
