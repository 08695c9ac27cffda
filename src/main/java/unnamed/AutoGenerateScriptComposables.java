/*
 * Holds Compose-style UI helpers: three cached composable lambda holders, a row made of a toggle
 * icon and a label for auto-generating a script, a text width limit calculation, and a layered
 * style map lookup. The button function follows the composer protocol: open a restart group,
 * compute change bits, emit or skip the row, then register a restart callback that repeats the
 * call with the same arguments.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class AutoGenerateScriptComposables {
    public static final ComposableLambdaHolder primaryStyle;
    public static final ComposableLambdaHolder secondaryStyle;
    public static final ComposableLambdaHolder tertiaryStyle;

    static {
        primaryStyle = new ComposableLambdaHolder(937349512, new ComposableContentSwitch((byte) 29), false);
        secondaryStyle = new ComposableLambdaHolder(-505419337, new PermissionStepContent((byte) 25), false);
        tertiaryStyle = new ComposableLambdaHolder(687232378, new PermissionStepContent((byte) 26), false);
    }

    public static final void AutoGenerateScriptButton(boolean disable, Function1 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(292084949);
        // Change bits: the disable argument sets 4 if changed or 2 if not (mask 0xe), and onClick
        // sets 32 if changed or 16 if not (mask 0x70).
        int dirty = changed | (composer.changed(disable) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // The second argument is false only when both arguments report unchanged and bit 0 is
        // clear: 2 | 16 = 18, and 18 & 0x13 == 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ContextElementCompanion modifier = ContextElementCompanion.INSTANCE;
            ContextElement rowModifier = PaddingModifiers.padEachDefaults(SizeModifiers.weightHorizontal(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            VerticalBias verticalBias = Alignments.centerVertically;
            RowSpec rowMeasurePolicy = RowSpecs.rememberSpec(ArrangementDefaults.start, verticalBias, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ContextElement materializedModifier = ModifierMaterializer.materialize(composer, rowModifier);
            NodeConstructor constructor = ComposableSlots.constructor;
            composer.startReusableNode();
            // On first composition the row node is created; on later ones the existing node is
            // reused. In both cases the measure policy, locals, key hash, init and modifier are
            // then applied in this order.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowMeasurePolicy, ComposableSlots.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, ComposableSlots.setLocalMap);
            NodeUpdater.setKeyHash(composer, keyHash, ComposableSlots.setKeyHash);
            NodeUpdater.init(composer, ComposableSlots.initNode);
            NodeUpdater.set(composer, materializedModifier, ComposableSlots.setModifier);
            ContextElement checkboxModifier = SizeModifiers.paddingEqual(modifier, 24.0F);
            int disableBits = dirty & 0xe;
            // the remembered callback is rebuilt when either argument changed
            int invalid = (disableBits == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object callback = composer.rememberedValue();
            // Also rebuilt on the very first run, when the slot still holds the EMPTY sentinel, so
            // the icon never receives a missing callback.
            if (invalid != 0 || callback == ComposerSentinels.EMPTY) {
                callback = new ToggleCallback(onClick, disable, (byte) 0);
                composer.updateRememberedValue(callback);
            }
            // Passing disableBits forwards the disable change information to the icon slot, so it
            // can skip its own work when disable is unchanged.
            ComposeWidgets.iconSlot(disable, (Function1) callback, checkboxModifier, ComposableLambdas.rememberLambda(1430541386, new ModeContent((byte) 6, disable), composer), composer, disableBits | 0x30d80);
            String label = StringResources.getStringResource(R.string.sale_anchor_auto_generate_script_by_picture, composer);
            ThemeValues theme = AppTheme.current;
            TextAppearance textStyle = AppTheme.typography(composer).bodySmall;
            ThemeColors colors = AppTheme.colors(composer);
            int colorStability = ColorTokens.STABLE;
            TextComposables.text(label, null, ColorTokens.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the original arguments and change flags so the group can later be
            // recomposed alone without re-entering its caller.
            scope.updateBlock = new RecomposeCallback(disable, onClick, changed, (byte) 1);
        }
    }

    /**
     * The width cap applies only when the text is single-line or overflow is 2, 4 or 5, and the
     * limits have a bounded width; otherwise the cap is Integer.MAX_VALUE. If min and max width
     * are equal that width is used directly. Otherwise the content space is rounded up and clamped
     * into [minWidth, maxWidth]: with min 0, max 300 and content 120.4 the width is 121. The
     * result is built from that width and the incoming max height, with both other arguments zero.
     */
    public static final long coerceMaxSize(long limits, boolean singleLine, int overflow, float contentSpace) {
        int maxWidth = (!singleLine && overflow != 2 && overflow != 4 && overflow != 5) || !SizeLimits.hasBoundedWidth(limits) ? Integer.MAX_VALUE : SizeLimits.maxWidth(limits);
        int lastPlaceholderMaxWidth = SizeLimits.minWidth(limits) == maxWidth ? maxWidth : RangesKt.coerceIn(MathUtils.ceilToInt(contentSpace), SizeLimits.minWidth(limits), maxWidth);
        return SizeLimitFactory.create(0, lastPlaceholderMaxWidth, 0, SizeLimits.maxHeight(limits));
    }

    // the override map wins, then the primary map, then the fallback
    public static final StyleSpec lookupWithFallback(Map primary, Map overrides, String key, String overrideKey, StyleSpec fallback) {
        StyleSpec found = null;
        StyleSpec override;
        // A null overrideKey skips the override map. A key that maps to null counts as missing, so
        // lookup falls through to the primary map.
        if (overrideKey != null) {
            override = (StyleSpec) overrides.get(overrideKey);
        } else {
            override = null;
        }
        if (override == null) {
            if (key != null) {
                found = (StyleSpec) primary.get(key);
            }
            // A null key, or a primary entry that is absent or null, returns the fallback, which
            // may itself be null.
            if (found == null) {
                return fallback;
            }
            return found;
        }
        return override;
    }
}
