/*
 * Groups several static helpers. A one-time delegate is used for loading native libraries. A
 * feature-flag read decides stall auto-upload. Three Compose UI functions are written directly
 * against the Composer API. initialize must run once before loadLibrary, and a second initialize
 * throws. Each composable follows the same shape: open a restart group, build a change bitmask
 * from its parameters, either skip or emit layout nodes, then register a lambda that re-runs it
 * with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;

public abstract class NativeLoader {
    
    /**
     * Set by initialize and read by loadLibrary. Null means not yet initialized.
     */
    public static NativeLoaderDelegate delegate;

    public static CachedInstance cachedInstance;
    
    public static void loadLibrary(String libraryName) {
        // The null check holds the same class lock as initialize. The delegate call below runs
        // after the lock is released, so the loads themselves are not serialized.
        synchronized (NativeLoader.class) {
            if (delegate == null) {
                throw new IllegalStateException(
                    "NativeLoader has not been initialized.  To use standard native library" +
                        " loading, call NativeLoader.init(new SystemDelegate()).");
            }
        }

        delegate.loadLibrary(libraryName);
    }
    
    /**
     * Only the first non-null delegate is accepted, and later calls throw even with the same
     * object. Passing null leaves the loader uninitialized, so a later call can still succeed.
     */
    public static synchronized void initialize(NativeLoaderDelegate factory) {
        if (delegate != null) {
            throw new IllegalStateException("Cannot re-initialize NativeLoader.");
        }
        
        delegate = factory;
    }
    
    // 是否开启自动上传
    public static boolean isStallAutoUploadEnabled() {
        FeatureFlags config = FeatureFlags.instance;

        // Any exception while reading the flag is logged with the key and its message, and the
        // method reports false. Callers never see the error.
        try {
            return FeatureFlags.getConfig().isEnabled("teleprompter_stall_autoupload");
        } catch (Exception e) {
            Object[] objArr = new Object[2];
            objArr[0] = "teleprompter_stall_autoupload";
            objArr[1] = e.toString();
            Logger5.log(LogCategory.Script, "stall auto-upload: failed to read %s: %s", objArr);
            return false;
        }
    }

    /**
     * Header row with a clickable back icon that runs function0 and the title text str. Only when
     * bool is non-null does it add a clickable favorite icon that runs function02, with the
     * drawable chosen by bool's value.
     */
    public static final void DetailHeader(String str,
    Function0 function0, ContextElement contextElement, Boolean bool,
    Function0 function02, Composer composer, int i) {
        composer.startRestartGroup(1619193163);
        // Each parameter fills a three-bit slot with a change marker: str 4 changed / 2 unchanged,
        // then 32/16, 256/128, 2048/1024 and 16384/8192 for function0, contextElement, bool and
        // function02.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16)
            | (composer.changed(contextElement) ? 256 : 128) | (composer.changed(bool) ? 2048 : 1024)
            | (composer.changedInstance(function02) ? 16384 : 8192);
        // 0x2493 is 9363: bit 1 plus the unchanged bit of all five slots. The result equals 9362
        // only when every slot reads unchanged and bit 1 is clear. With i = 0 and nothing changed,
        // i2 = 2+16+128+1024+8192 = 9362, so the body may be skipped. If str changed, 4 replaces
        // 2, the masked value becomes 9360, and the body runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            ContextElement withSolidBackground = PaddingModifiers.padSymmetricDefaults(0.0f, 12.0f, 1,
                ClippNavUtils.withSolidBackground(SizeModifiers.weightHorizontal(contextElement, 1.0f), ColorValue.surfaceColor, StreamHelper.instance));
            MeasurePolicy colorMapFor = SelectionColors2.colorMapFor(CompatHost.centerAlignment, false);
            // The composer's id is hashed to an int. The hash is stored on each node through
            // setCompositeKeyHash.
            int hashCode = Long.hashCode(composer.uniqueId);
            PersistentHashMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement materialize = ModifierChain.materialize(composer, withSolidBackground);
            ComposeNodeFactory2.nodeFactory.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.nodeConstructor;
            composer.startReusableNode();
            // When inserting, a new layout node is built from nodeConstructor; otherwise the node
            // already at this position is reused. The setters that follow apply the measure
            // policy, locals, key and modifier to whichever node is current.
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.setIfChanged(composer, colorMapFor, setMeasurePolicy);
            ComposeNodeSetter setCompositionLocals = ComposableSlots.setCompositionLocals;
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope, setCompositionLocals);
            Integer valueOf2 = hashCode;
            ComposeNodeSetter setCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.setIfEnabled(composer, valueOf2, setCompositeKeyHash);
            NodeUpdateAction onNodeUpdate = ComposableSlots.onNodeUpdate;
            ColorUtilsKt.postUpdate(composer, onNodeUpdate);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, materialize, setModifier);
            PositionAlignment startCenterAlignment = CompatHost.startCenterAlignment;
            DefaultFlowModule boxScope = DefaultFlowModule.instance;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContextElement paddingEqual = SizeModifiers.paddingEqual(PaddingModifiers.padEachDefaults(boxScope.attachWith(emptyModifier, startCenterAlignment), 16.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f);
            Object rememberedValue = composer.rememberedValue();
            AiCopyTracker aiCopyTracker = BufferPools.bytePool;
            // The remembered value is compared by identity with BufferPools.bytePool. On a match,
            // readIntoNew(composer) supplies a fresh EventEmitter; otherwise the remembered one is
            // reused for the back click.
            ContextElement clickableBack = EventFilters.createInputNode(paddingEqual, (EventEmitter) (rememberedValue == aiCopyTracker ? ConversionUtils.readIntoNew(composer) : rememberedValue), null, false, null, function0, 28);
            PositionAlignment endCenterAlignment = CompatHost.endCenterAlignment;
            MeasurePolicy colorMapFor1 = SelectionColors2.colorMapFor(endCenterAlignment, false);
            int hashCode1 = Long.hashCode(composer.uniqueId);
            PersistentHashMap currentCompositionLocalScope1 = composer.currentCompositionLocalScope();
            ContextElement materialize1 = ModifierChain.materialize(composer, clickableBack);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, colorMapFor1, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope1, setCompositionLocals);
            ConversionUtils.applyAll(hashCode1, composer, setCompositeKeyHash, composer, onNodeUpdate);
            ColorUtilsKt.setIfChanged(composer, materialize1, setModifier);
            Painter loadDrawablePainter = ProjectListComposables.loadDrawablePainter(R.drawable.ic_img_nav_back, 6, composer);
            ContextElement iconSize = SizeModifiers.paddingEqual(emptyModifier, 24.0f);
            long j = Colors.paletteColor1;
            LabelTextKt.drawLabel(loadDrawablePainter, null, iconSize, j, composer, 440, 0);
            // Closes the back-icon node only. The outer row node stays open until the last
            // endGroup(true).
            composer.endGroup(true);
            ContextElement attachWith = boxScope.attachWith(emptyModifier, endCenterAlignment);
            FontFamily presentFamily = FontDefaults.getDefaultFamily();
            FontWeight2 bold = FontWeight2.Bold;
            long packInt = ViewTransition.packInt(18);
            long packInt2 = ViewTransition.packInt(26);
            TextStyle textStyle = new TextStyle(0L, packInt, bold, null, presentFamily, 0L, null, null, 0, packInt2, null, null, 16646105);
            // i2 & 14 keeps bits 2, 4 and 8: str's own change bits. These are forwarded as Text's
            // change mask because str is Text's first argument.
            TextKt.Text(str, attachWith, j, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, textStyle, composer, i2 & 14, 0, 65016);
            // Both branches open a replaceable group, each with its own key, so the favorite
            // icon's slots never mix with the no-favorite case. The endGroup(false) after the
            // branch closes whichever group was opened.
            if (bool != null) {
                composer.startReplaceableGroup(69106399);
                ContextElement paddingEqual2 = SizeModifiers.paddingEqual(PaddingModifiers.padEachDefaults(boxScope.attachWith(emptyModifier, CompatHost.bottomCenterAlignment), 0.0f, 0.0f, 4.0f, 0.0f, 11), 48.0f);
                Object rememberedValue2 = composer.rememberedValue();
                ContextElement clickableFavorite = EventFilters.createInputNode(paddingEqual2, (EventEmitter) (rememberedValue2 == aiCopyTracker ? ConversionUtils.readIntoNew(composer) : rememberedValue2), null, false, null, function02, 28);
                MeasurePolicy colorMapFor2 = SelectionColors2.colorMapFor(endCenterAlignment, false);
                int hashCode2 = Long.hashCode(composer.uniqueId);
                PersistentHashMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                ContextElement materialize2 = ModifierChain.materialize(composer, clickableFavorite);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(compositionLocalDefault);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.setIfChanged(composer, colorMapFor2, setMeasurePolicy);
                ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope2, setCompositionLocals);
                ConversionUtils.applyAll(hashCode2, composer, setCompositeKeyHash, composer, onNodeUpdate);
                ColorUtilsKt.setIfChanged(composer, materialize2, setModifier);
                // bool is known to be non-null here, so booleanValue cannot throw.
                ComposeHelpers5.renderLabel(ProjectListComposables.loadDrawablePainter(bool.booleanValue() ? R.drawable.ai_cover_favorite_detail_selected : R.drawable.ai_cover_favorite_detail_deselected, 0, composer), null, SizeModifiers.paddingEqual(emptyModifier, 24.0f), null, null, 0.0f, null, composer, 440, 120);
                composer.endGroup(true);
            } else {
                composer.startReplaceableGroup(52337073);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // Nothing relevant changed, so the header emitted last time is kept.
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original i rather than i2, so a recomposition works out fresh change
            // bits from its own inputs.
            endRestartGroup.updateBlock = new SwitchingComposableLambda(str, function0, contextElement, bool, function02, i, (byte)4);
        }
    }

    /**
     * Empty-state column with an image, a title and a hint line inside a filled, padded area. The
     * caller's contentPadding is used only when bit 1 of changed is set and the composer is not
     * skipping. Otherwise a fixed 16 on each side applies.
     */
    public static final void EmptyTemplateView(
        ContextElement modifier,
        SpacingProvider contentPadding,
        long backgroundColor,
        Composer composer,
        int changed
    ) {
        int i = changed;
        composer.startRestartGroup(394175990);
        // Only modifier gets a change marker (4 changed, 2 unchanged). 0x30 sets both bits of the
        // second slot whatever contentPadding is, and backgroundColor adds no bits.
        int i2 = i | (composer.changed(modifier) ? 4 : 2) | 0x30;
        SpacingProvider resolvedPadding;
        // 0x93 is 147 and 146 is 2+16+128. Bit 16 always comes from 0x30, so skipping needs an
        // unchanged modifier, bit 128 set in changed and bit 1 clear. With changed = 128: i2 =
        // 178, masked to 146, and the body may skip. With changed = 0: masked 18, and the body
        // runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
                resolvedPadding = contentPadding;
            } else {
                resolvedPadding = new FixedSpacing(16.0f, 16.0f, 16.0f, 16.0f);
            }
            composer.endDefaults();
            ContextElement paddingValue = PaddingModifiers.withPadding(ClippNavUtils.withSolidBackground((modifier.plus(SizeModifiers.bothWeight)), backgroundColor, StreamHelper.instance), resolvedPadding);
            BiasAlignment horizontalCenter = CompatHost.horizontalCenter;
            ColumnMeasurePolicy rememberPair = RememberHelpers.rememberPair(
                ArrangementDefaults.topArrangement,
                horizontalCenter,
                composer,
                54
            );
            int hashCode = Long.hashCode(composer.uniqueId);
            PersistentHashMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement materialize =
                ModifierChain.materialize(composer, paddingValue);
            ComposeNodeFactory2.nodeFactory.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }

            ColorUtilsKt.setIfChanged(
                composer,
                rememberPair,
                ComposableSlots.setMeasurePolicy
            );
            ColorUtilsKt.setIfChanged(
                composer,
                currentCompositionLocalScope,
                ComposableSlots.setCompositionLocals
            );

            Integer valueOf = hashCode;
            ComposeNodeSetter
            composeNodeSetter = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.setIfEnabled(
                composer,
                valueOf,
                composeNodeSetter
            );
            ColorUtilsKt.postUpdate(
                composer,
                ComposableSlots.onNodeUpdate
            );
            ColorUtilsKt.setIfChanged(composer, materialize, ComposableSlots.setModifier);

            Painter emptyPainter = ProjectListComposables.loadDrawablePainter(R.drawable.img_project_empty, 6, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeHelpers5.renderLabel(emptyPainter, null, SizeModifiers.paddingEqual(emptyModifier, 140.0f), null, null, 0.0f, null, composer, 440, 120);
            ThemeHolder theme = AppTypography.current;
            TextStyle textStyle = theme.titleStyle;
            TextKt.Text("暂无模板", null, TextColors.titleColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65018);
            TextStyle bodyStyle = theme.bodyStyle;
            long bodyColor = TextColors.bodyColor;
            TextKt.Text("换个分类看看，或稍后再试", PaddingModifiers.padEachDefaults(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), bodyColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65016);
            // Closes the column node. The restart group is closed separately below.
            composer.endGroup(true);

        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's contentPadding is kept, so the recompose lambda
            // receives it unchanged.
            resolvedPadding = contentPadding;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // 记录重组回调
            endRestartGroup.updateBlock = new ComposableLambdaImpl2(
                modifier,
                resolvedPadding,
                backgroundColor,
                i,
                (byte)1
            );
        }
    }

    /**
     * Clickable card that loads the image at cover.coverUrl, built from an Android Context, and
     * passes it with cover.name to SimpleText. f goes to the offset modifier and f2 to the border
     * stroke.
     */
    public static final void RemoteImage(
        CoverTemplateCardUiModel cover,
        float f,
        Function0 function0,
        ContextElement contextElement,
        float f2,
        Composer composer,
        int i
    ) {
        // getClass throws NullPointerException for a null cover or function0 before any group is
        // opened.
        cover.getClass();
        function0.getClass();
        composer.startRestartGroup(-55140149);
        // Only cover (4/2) and function0 (256/128) add change bits. The 0x2493 test against 9362
        // also needs bits 16, 1024 and 8192, which can only come from the caller's i. With i = 0
        // the body always runs.
        int i2 = i | (composer.changed(cover) ? 4 : 2) | (composer.changedInstance(function0) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ContextElement withSolidBg = ClippNavUtils.withSolidBackground(EventFilters.createTextNode(ClipModifiers.applyColorFilter(OffsetModifiers.offset(contextElement, f), BorderDefaults.borderStroke(f2)), false, null, function0, 15), ColorValue.surfaceColor, StreamHelper.instance);
            MeasurePolicy colorMapFor = SelectionColors2.colorMapFor(CompatHost.centerAlignment, false);
            int hashCode = Long.hashCode(composer.uniqueId);
            PersistentHashMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement materialize = ModifierChain.materialize(composer, withSolidBg);
            ComposeNodeFactory2.nodeFactory.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, colorMapFor, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope, ComposableSlots.setCompositionLocals);
            ColorUtilsKt.setIfEnabled(composer, hashCode, ComposableSlots.setCompositeKeyHash);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.onNodeUpdate);
            ColorUtilsKt.setIfChanged(composer, materialize, ComposableSlots.setModifier);
            // The Context is read from the composition local so the image request is bound to the
            // current Android context. The URL is set before prepare and build.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
            imageRequestBuilder.url = cover.coverUrl;
            imageRequestBuilder.prepare();
            LayoutUtils4.SimpleText(
                imageRequestBuilder.build(),
                cover.name,
                SizeModifiers.bothWeight,
                null,
                CommonSerializers.defaultCombiner,
                composer,
                1573248, 952
            );
            composer.endGroup(true);
        }else {
            // Skipping keeps the card drawn by the last pass. The recompose lambda below is still
            // registered with all six original arguments.
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // 记录重组回调
            endRestartGroup.updateBlock = new RemoteImageRecomposer(
                cover,
                f,
                function0,
                contextElement,
                f2,
                i
            );
        }
    }
}
