/*
 * Builds two composables and a config value. pointerInputBox emits a text field whose modifier
 * carries a pointer-input handler and whose edits pass through an updater; both share one
 * remembered nullable state. sliderWithLabel opens a popup whose content is a tag-8 ContentLambda7
 * holding two remembered states seeded from the incoming value. buildConfig runs a caller's block
 * against a fresh SettingsHolder and turns the result into a ComposeConfig. Both composables
 * follow the restart-group order: start the group, compute dirty flags, run or skip, end the
 * group, then register a restart lambda built from their arguments.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public abstract class ComposeStylesKt {
    public static final ComposableLambda2 tagThreeLambda;
    public static final ComposableLambda2 sliderLabelLambda;
    public static final ComposableLambda2 tagFourLambda;
    public static final ComposableLambda2 tagFiveLambda;
    public static final ComposableLambda2 tagSixLambda;
    public static final ComposableLambda2 tagEightLambda;
    public static final ComposableLambda2 tagNineLambda;
    public static final ComposableLambda2 tagTenLambda;
    public static final ComposableLambda2 tagElevenLambda;

    static {
        // Each instance pairs a distinct integer with a byte-tagged body: tags 3 to 11 for
        // ComposeContentLambda8, and 24 for SettingsScreenContent2 in the slider label.
        tagThreeLambda = new ComposableLambda2(-913165746, new ComposeContentLambda8((byte) 3), false);
        sliderLabelLambda = new ComposableLambda2(-1984792724, new SettingsScreenContent2((byte) 24), false);
        tagFourLambda = new ComposableLambda2(368468771, new ComposeContentLambda8((byte) 4), false);
        tagFiveLambda = new ComposableLambda2(367163529, new ComposeContentLambda8((byte) 5), false);
        tagSixLambda = new ComposableLambda2(890671920, new ComposeContentLambda8((byte) 6), false);
        // The tag 7 lambda is created but never stored.
        new ComposableLambda2(820589099, new ComposeContentLambda8((byte) 7), false);
        tagEightLambda = new ComposableLambda2(-1297445209, new ComposeContentLambda8((byte) 8), false);
        tagNineLambda = new ComposableLambda2(-625409687, new ComposeContentLambda8((byte) 9), false);
        tagTenLambda = new ComposableLambda2(-200398722, new ComposeContentLambda8((byte) 10), false);
        tagElevenLambda = new ComposableLambda2(1663319477, new ComposeContentLambda8((byte) 11), false);
    }

    /**
     * In the executed branch, edits reach the field through a remembered ValueUpdater over a
     * remembered ByteSwitchFunction, and fixed literals 1, true and Integer.MAX_VALUE are passed
     * to textField.
     */
    public static final void pointerInputBox(StyledText annotatedString, ContextElement modifier, TextStyling textStyle, boolean singleLine, int minLines, int maxLines, Function1 onValueChange, Function1 onTap, UiComposer composer, int flags, int defaultsFlags) {
        Function1 function1;
        boolean singleLine2 = singleLine;
        int minLines2 = minLines;
        Function1 onValueChange2 = onValueChange;
        Function1 onTap2 = onTap;
        composer.startRestartGroup(-246609449);
        // Each parameter owns a three-bit group in the dirty word: 4 means changed, 2 means
        // unchanged, 6 means static. annotatedString has the lowest group.
        int flags4 = flags | (composer.changed(annotatedString) ? 4 : 2);
        int defaults = defaultsFlags & 2;
        ContextElement modifier2 = modifier;
        // Bit 2 of defaultsFlags means modifier was omitted, so its group becomes 6 and
        // EmptyModifier is substituted. Otherwise the composer is asked only when the caller left
        // that group at zero.
        if (defaults != 0) {
            flags4 |= 48;
        } else if ((flags & 48) == 0) {
            flags4 |= composer.changed(modifier) ? 32 : 16;
        }
        // 1797120 puts 6 in the groups of singleLine, minLines, maxLines and onValueChange, so
        // none of them is ever compared.
        int flags5 = flags4 | (composer.changed(textStyle) ? 256 : 128) | 1797120 | (composer.changedInstance(onTap2) ? 8388608 : 4194304);
        // 4793490 is 2 in each of the eight groups, so the body is skipped only when every
        // parameter reads unchanged and bit 0 does not force execution.
        if (composer.shouldExecute(flags5 & 1, (4793491 & flags5) != 4793490)) {
            ContextElement emptyModifier = EmptyModifier.INSTANCE;
            if (defaults != 0) {
                modifier2 = emptyModifier;
            }
            // Remembered slots are read by position, so these calls must keep their order and
            // count on every pass. BufferPools.bytePool is the marker for a slot that is still
            // empty.
            Object remembered = composer.rememberedValue();
            EmptyMarker companion = BufferPools.bytePool;
            if (remembered == companion) {
                remembered = new ByteSwitchFunction((byte) 8);
                composer.updateRememberedValue(remembered);
            }
            function1 = (Function1) remembered;
            Object stateValue = composer.rememberedValue();
            if (stateValue == companion) {
                stateValue = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(stateValue);
            }
            MutableValue state = (MutableValue) stateValue;
            // True only when onTap's group reads 4 (changed). A new callback then rebuilds the
            // handler, while an unchanged one keeps the cached handler.
            boolean tapChanged = (flags5 & 29360128) == 8388608;
            Object handler = composer.rememberedValue();
            if (tapChanged || handler == companion) {
                handler = new SuspendingPointerHandler(state, onTap2);
                composer.updateRememberedValue(handler);
            }
            ContextElement fieldModifier = modifier2.plus(LazyFactory.pointerInput(emptyModifier, onTap2, (PointerInputEventHandler) handler));
            Object updater = composer.rememberedValue();
            if (updater == companion) {
                updater = new ValueUpdater(state, function1, (byte) 2);
                composer.updateRememberedValue(updater);
            }
            BasicTextFieldImpl.textField(annotatedString, fieldModifier, textStyle, (Function1) updater, 1, true, Integer.MAX_VALUE, 0, null, null, composer, (flags5 & 58254) | 1769472, 1920);
            minLines2 = 1;
            singleLine2 = true;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            // When skipped, the restart lambda gets the caller's onValueChange rather than the
            // remembered function.
            function1 = onValueChange2;
        }
        Scope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposableScreenInvoker(annotatedString, modifier2, textStyle, singleLine2, minLines2, maxLines, function1, onTap2, flags, defaultsFlags);
        }
    }

    /**
     * The three getClass calls throw NullPointerException on a null callback before the composer
     * is touched.
     */
    public static final void sliderWithLabel(float value, boolean enabled, Function1 onValueChange, Function1 onValueChangeFinished, Function0 onDismiss, UiComposer composer, int flags) {
        onValueChange.getClass();
        onValueChangeFinished.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-302709886);
        // 9362 is 2+16+128+1024+8192, the unchanged code for all five groups. The fifth group
        // (onDismiss) comes only from the caller's flags, since it is never compared here.
        int dirty = flags | (composer.changed(value) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 256 : 128) | (composer.changedInstance(onValueChangeFinished) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // Both states are recreated whenever the incoming value changes.
            boolean valueChanged = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            EmptyMarker companion = BufferPools.bytePool;
            if (valueChanged || remembered == companion) {
                remembered = androidx.compose.runtime.e.e(value);
                composer.updateRememberedValue(remembered);
            }
            MutableValue sliderValue = (MutableValue) remembered;
            boolean valueChanged2 = (dirty & 14) == 4;
            Object remembered2 = composer.rememberedValue();
            if (valueChanged2 || remembered2 == companion) {
                remembered2 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }
            MutableValue sliderChanged = (MutableValue) remembered2;
            PopupHelpers.ShowPopup(null, onDismiss, 0L, ComposeHelpersKt2.composableLambda(-1125268225, new ContentLambda7(sliderChanged, sliderValue, onValueChangeFinished, enabled, onValueChange, onDismiss), composer), composer, 3120, 5);
        } else {
            composer.skipToGroupEnd();
        }
        Scope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SliderContent(value, enabled, onValueChange, onValueChangeFinished, onDismiss, flags);
        }
    }

    /**
     * Picks the id in this order: a non-null valueType is copied into range.delegate, and any
     * class found there wins over selectedIndex. For example, with valueType set and selectedIndex
     * 3, the id is derived from the serializer; with valueType null and no delegate, the id is 3.
     * config.range must be non-null, since both paths dereference it.
     */
    public static final ComposeConfig buildConfig(Function1 block) {
        block.getClass();
        SettingsHolder config = new SettingsHolder();
        block.invoke(config);
        boolean itemEnabled = config.enabled;
        boolean itemVisible = config.visible;
        KClass itemType = config.valueType;
        OffsetApplier rangeDelegate = config.range;
        boolean required;
        boolean readOnly;
        int id;
        // A class target replaces the numeric id.
        if (itemType != null) {
            readOnly = config.readOnly;
            required = config.required;
            // Writes into the holder's own range object so the lookup below sees it. The -1 is
            // never returned, because that lookup then takes the class path.
            rangeDelegate.delegate = itemType;
            id = -1;
        } else {
            id = config.selectedIndex;
            readOnly = config.readOnly;
            required = config.required;
        }
        KClass kClass = (KClass) rangeDelegate.delegate;
        int offset = rangeDelegate.offset;
        // A delegate set directly by block also takes this path, even when valueType was null.
        if (kClass != null) {
            int depth = rangeDelegate.depth;
            int classId = TypeUtils.routeId(ExportScreenKt.serializerOf(kClass));
            ComposeConfig result = new ComposeConfig(itemEnabled, itemVisible, classId, readOnly, required, offset, depth);
            result.valueType = kClass;
            return result;
        }
        int depth = rangeDelegate.depth;
        return new ComposeConfig(itemEnabled, itemVisible, id, readOnly, required, offset, depth);
    }
}
