/*
 * Compose-style UI functions for a list of history entries, each run inside a restart group. d
 * binds a view model: it remembers callbacks bound to that view model, observes its state and
 * hands both to e, which wraps the content block in a themed host. b draws one entry row. The row
 * holds a thumbnail box with an optional image and a warning overlay, a column with the title, a
 * status line and the c progress bar, and then a delete button or an equal-size spacer. a renders
 * a styled multi-part notice. Every function builds a bit mask of which parameters changed, skips
 * its body when nothing did, and stores an update block that calls it again with the same
 * arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class ProjectStatusKt {

    /**
     * Rounded shape of radius 8 that b uses to clip its 80-size thumbnail box.
     */
    public static final ActionState spacing8 = BorderDefaults.rounded(8.0F);
    public static final ActionState spacing2 = BorderDefaults.rounded(2.0F);
    public static final long warningColor = ColorFactory.fromArgb(4293388266L);

    /**
     * Builds an annotated string from four text resources: lazyValue20, a newline, lazyValue22,
     * then lazyValue21 in a span coloured paletteColor6, then lazyValue23. It draws the result at
     * 12sp with an 18sp line height in paletteColor2. The modifier is not compared, so the skip
     * test relies only on the caller's changed bits.
     */
    public static final void a(ContextElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(-80215301);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.startReplaceGroup(222510665);
            AnnotatedBuilder builder = new AnnotatedBuilder();
            builder.append(LoggerKt.stringOf((TextResource) LazyRegistry3.lazyValue20.getValue(), composer));
            builder.append("\n");
            builder.append(LoggerKt.stringOf((TextResource) LazyRegistry3.lazyValue22.getValue(), composer));
            composer.startReplaceGroup(222516781);
            int styleIndex = builder.pushStyle(new SpanStyle(Colors.paletteColor6, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // The try/finally pops the style even if reading the resource throws, so later appends
            // never inherit the coloured span.
            try {
                builder.append(LoggerKt.stringOf((TextResource) LazyRegistry3.lazyValue21.getValue(), composer));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            composer.endGroup(false);
            builder.append(LoggerKt.stringOf((TextResource) LazyRegistry3.lazyValue23.getValue(), composer));
            AnnotatedString annotatedString = builder.toAnnotatedString();
            composer.endGroup(false);
            TypefaceFamily fontFamily = FontDefaults.appFontFamily();
            FontWeight2 fontWeight = FontWeight2.emphasisWeight;
            long fontSize = TextSizes.sp(12);
            long lineHeight = TextSizes.sp(18);
            TypographyStyle textStyle = new TypographyStyle(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
            TextKt.annotatedText(annotatedString, modifier, Colors.paletteColor2, 0L, null, 0L, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, textStyle, composer, 432, 0, 130552);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DispatchingLambda(modifier, changed, (byte) 2);
        }
    }

    /**
     * Renders one history row. Two switches on the status ordinal pick the status colour and
     * status text. The remaining flags on the entry (isClickable, coverUrl, canDelete) and the
     * status decide which optional parts are emitted.
     */
    public static final void b(AiCoverHistoryListItem item, Function0 onClick, Function0 onDelete, Composer composer, int changed) {
        composer.startRestartGroup(-2057265609);
        // Each parameter gets a slot at bits 1, 4 and 7, holding 4/32/256 when it changed and
        // 2/16/128 when it is the same. For example, a changed entry with unchanged callbacks
        // gives 4|16|128 = 148; masked with 0x93 that is 144, not 146, so the body runs. Only when
        // all three are "same" does the mask equal 146 and allow a skip.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onDelete) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            DisplayStatus displayStatus = item.displayStatus;
            Integer progressPercent = item.progressPercent;
            long percentColor;
            // Ordinals 0 and 1 share paletteColor4, and 5 and 6 share paletteColor6. Each other
            // known ordinal has its own colour, which later tints the status line.
            switch (displayStatus.ordinal()) {
                case 0:
                case 1:
                    percentColor = Colors.paletteColor4;
                    break;
                case 2:
                    percentColor = Colors.paletteColor5;
                    break;
                case 3:
                    percentColor = Colors.paletteColor7;
                    break;
                case 4:
                    percentColor = Colors.paletteColor2;
                    break;
                case 5:
                case 6:
                    percentColor = Colors.paletteColor6;
                    break;
                default:
                    Logger3.noWhenBranchMatched();
                    return;
            }
            String statusText;
            // Each branch opens its own replace group with a distinct key, so the remembered slots
            // of one status never line up with those of another when the status changes between
            // recompositions.
            switch (displayStatus.ordinal()) {
                case 0:
                    {
                        composer.startReplaceGroup(970250331);
                        Integer queueMinutes = item.estimatedQueueMinutes;
                        // A null queue estimate uses the plain lazyValue33 text. A positive value
                        // such as 5 is formatted into lazyValue35. Zero or a negative value falls
                        // to lazyValue34.
                        if (queueMinutes != null) {
                            composer.startReplaceGroup(970331644);
                            if (queueMinutes.intValue() > 0) {
                                composer.startReplaceGroup(970361373);
                                statusText = LoggerKt.formatStringOf((TextResource) LazyRegistry3.lazyValue35.getValue(), new Object[]{queueMinutes}, composer);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(970484970);
                                statusText = LoggerKt.stringOf((TextResource) LazyRegistry3.lazyValue34.getValue(), composer);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(970609435);
                            statusText = LoggerKt.stringOf((TextResource) LazyRegistry3.lazyValue33.getValue(), composer);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        break;
                    }
                case 1:
                    composer.startReplaceGroup(970774386);
                    if (progressPercent != null) {
                        composer.startReplaceGroup(970851731);
                        // The progress is clamped before formatting, so 130 shows as 100 and -5
                        // shows as 0. A null progress uses the unformatted lazyValue31 text.
                        statusText = LoggerKt.formatStringOf((TextResource) LazyRegistry3.lazyValue32.getValue(), new Object[]{RangesKt.coerceIn(progressPercent.intValue(), 0, 100)}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(971046039);
                        statusText = LoggerKt.stringOf((TextResource) LazyRegistry3.lazyValue31.getValue(), composer);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    break;
                case 2:
                    composer.startReplaceGroup(1416802858);
                    statusText = LoggerKt.stringOf((TextResource) LazyRegistry3.lazyValue24.getValue(), composer);
                    composer.endGroup(false);
                    break;
                case 3:
                    // The group is opened and closed empty, so this branch still has a keyed group
                    // like the others, while its text comes from a literal rather than a resource.
                    composer.startReplaceGroup(198893718);
                    composer.endGroup(false);
                    statusText = "\u8be5\u9879\u76ee\u6709\u5185\u5bb9\u5373\u5c06\u8fc7\u671f\uff01\u8bf7\u5c3d\u5feb\u5bfc\u51fa\u4fdd\u5b58\u26a0\ufe0f";
                    break;
                case 4:
                    // Same empty-group pattern as ordinal 3, with a different literal text.
                    composer.startReplaceGroup(1656462072);
                    composer.endGroup(false);
                    statusText = "\u8be5\u9879\u76ee\u5df2\u5168\u90e8\u8fc7\u671f";
                    break;
                case 5:
                    composer.startReplaceGroup(1416812717);
                    statusText = LoggerKt.stringOf((TextResource) LazyRegistry3.lazyValue30.getValue(), composer);
                    composer.endGroup(false);
                    break;
                case 6:
                    {
                        composer.startReplaceGroup(1416817220);
                        TextResource failureResource = (TextResource) LazyRegistry3.lazyValue29.getValue();
                        String reason = item.failureReason;
                        // A reason made only of whitespace, for example "   ", is treated like
                        // null.
                        if (reason == null || StringsKt.isBlank(reason)) {
                            reason = null;
                        }
                        // A missing or blank reason falls back to the default text
                        if (reason == null) {
                            composer.startReplaceGroup(1416822382);
                            reason = LoggerKt.stringOf((TextResource) LazyRegistry3.lazyValue36.getValue(), composer);
                            composer.endGroup(false);
                        } else {
                            // The empty group in this branch mirrors the lookup group in the
                            // fallback branch, so both paths leave the same group structure.
                            composer.startReplaceGroup(1416820212);
                            composer.endGroup(false);
                        }
                        // The final text is always lazyValue29 formatted with either the entry's
                        // reason or the fallback text.
                        statusText = LoggerKt.formatStringOf(failureResource, new Object[]{reason}, composer);
                        composer.endGroup(false);
                        break;
                    }
                default:
                    // An ordinal outside 0..6 aborts composition with an error instead of drawing
                    // a row without status text.
                    throw ComposeErrors.unexpectedBranch(1416770416, composer, false);
            }
            // isGenerating later decides whether the progress bar is drawn, and hasWarning decides
            // whether the red overlay covers the thumbnail.
            boolean isGenerating = displayStatus == DisplayStatus.GENERATING || displayStatus == DisplayStatus.QUEUED;
            boolean hasWarning = displayStatus == DisplayStatus.FAILED_RETRYABLE || displayStatus == DisplayStatus.FAILED_FINAL;
            BaseModifier root = BaseModifier.INSTANCE;
            ContextElement fullWidth = SizeModifiers.fillWidth(root, 1.0F);
            ContextElement clickModifier;
            // A tap handler is attached only when the entry is clickable. Otherwise the bare root
            // modifier is chained, and an empty group keeps both paths balanced.
            if (item.isClickable) {
                composer.startReplaceGroup(1184273078);
                clickModifier = AnalyticsTracker.clickableModifier(1, composer, root, onClick, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1184362203);
                composer.endGroup(false);
                clickModifier = root;
            }
            // Order matters: full width first, then the click area, then padding of 16 and 8, so
            // the padded area is also clickable.
            ContextElement rowModifier = PaddingKt.padding(fullWidth.then(clickModifier), 16.0F, 8.0F);
            // The row spaces its children 12 apart and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.measurePolicy(new SpacedArrangement(12.0F, true, new AlignLambda((byte) 25)), CompatHost.centerVertically, composer, 54);
            // The key hash, local map and materialized modifier are read before startNode. Every
            // node below repeats this sequence: create the node when inserting, otherwise reuse
            // it, then set the measure policy, locals, key hash and modifier.
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap rowLocals = composer.currentLocalMap();
            ContextElement rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            ComposeNodeFactory2.Companion.getClass();
            CompositionLocalDefault constructor = ComposableSlots.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.update(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposableSlots.setLocalMap;
            ColorUtilsKt.update(composer, rowLocals, setLocalMap);
            Integer rowHashBoxed = rowHash;
            NodeSetter setKeyHash = ComposableSlots.setKeyHash;
            ColorUtilsKt.updateKey(composer, rowHashBoxed, setKeyHash);
            NodeUpdater afterKeyUpdate = ComposableSlots.afterKeyUpdate;
            ColorUtilsKt.applyUpdate(composer, afterKeyUpdate);
            NodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.update(composer, rowMaterialized, setModifier);
            // The thumbnail is an 80-size box clipped to the rounded spacing8 shape and filled
            // with paletteColor13, so a missing image still shows a placeholder square.
            ContextElement imageClip = ClipModifiers.clip(SizeModifiers.paddingEqual(root, 80.0F), ProjectStatusKt.spacing8);
            long imageBackground = Colors.paletteColor13;
            ShapeSpec rectangle = RectShapes.RECTANGLE;
            ContextElement imageModifier = BackgroundModifiers.background(imageClip, imageBackground, rectangle);
            AlignmentSpec center = CompatHost.center;
            BoxPolicy imagePolicy = SelectionColors2.boxPolicy(center, false);
            int imageHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap imageLocals = composer.currentLocalMap();
            ContextElement imageMaterialized = ModifierChain.materialize(composer, imageModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, imagePolicy, setMeasurePolicy);
            ColorUtilsKt.update(composer, imageLocals, setLocalMap);
            ConversionUtils.applyAll(imageHash, composer, setKeyHash, composer, afterKeyUpdate);
            ColorUtilsKt.update(composer, imageMaterialized, setModifier);
            String coverUrl = item.coverUrl;
            // The remote image is loaded only for a non-null, non-blank URL. It fills the box and
            // is cropped to it, using the image loader taken from the composition local.
            if (coverUrl != null && !StringsKt.isBlank(coverUrl)) {
                composer.startReplaceGroup(735616616);
                RemoteImage.show(item.coverUrl, null, (ImageLoaderRef) composer.consume(ThemedContentHost.localImageLoader), SizeModifiers.fillMax, ImageScales.crop, composer, 12586032, 0, 3952);
            } else {
                composer.startReplaceGroup(725854933);
            }
            composer.endGroup(false);
            // For failed states a full-size layer of paletteColor6 at 10% alpha tints the
            // thumbnail. Inside it a 20-size badge with radius 10 shows a white "!" at 12sp.
            if (hasWarning) {
                composer.startReplaceGroup(736052786);
                FillModifier fill = SizeModifiers.fillMax;
                long errorColor = Colors.paletteColor6;
                ContextElement overlayModifier = BackgroundModifiers.background(fill, ColorOps.withAlpha(errorColor, 0.1F), rectangle);
                BoxPolicy overlayPolicy = SelectionColors2.boxPolicy(center, false);
                int overlayHash = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap overlayLocals = composer.currentLocalMap();
                ContextElement overlayMaterialized = ModifierChain.materialize(composer, overlayModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.update(composer, overlayPolicy, setMeasurePolicy);
                ColorUtilsKt.update(composer, overlayLocals, setLocalMap);
                ConversionUtils.applyAll(overlayHash, composer, setKeyHash, composer, afterKeyUpdate);
                ColorUtilsKt.update(composer, overlayMaterialized, setModifier);
                ContextElement badgeModifier = BackgroundModifiers.background(SizeModifiers.paddingEqual(root, 20.0F), errorColor, BorderDefaults.rounded(10.0F));
                BoxPolicy badgePolicy = SelectionColors2.boxPolicy(center, false);
                int badgeHash = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap badgeLocals = composer.currentLocalMap();
                ContextElement badgeMaterialized = ModifierChain.materialize(composer, badgeModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.update(composer, badgePolicy, setMeasurePolicy);
                ColorUtilsKt.update(composer, badgeLocals, setLocalMap);
                ConversionUtils.applyAll(badgeHash, composer, setKeyHash, composer, afterKeyUpdate);
                ColorUtilsKt.update(composer, badgeMaterialized, setModifier);
                TypefaceFamily badgeFont = FontDefaults.appFontFamily();
                FontWeight2 badgeWeight = FontWeight2.emphasisWeight;
                long badgeFontSize = TextSizes.sp(12);
                long badgeLineHeight = TextSizes.sp(18);
                TypographyStyle badgeStyle = new TypographyStyle(0L, badgeFontSize, badgeWeight, null, badgeFont, 0L, null, null, 0, badgeLineHeight, null, null, 16646105);
                TextKt.text("!", null, ColorOps.white, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, badgeStyle, composer, 390,
                        0, 65018);
                // Closes the badge node and then the overlay node, which were opened in that
                // nested order.
                NodeHelpers.endNodes(composer, true, true, false);
            } else {
                composer.startReplaceGroup(725854933);
                composer.endGroup(false);
            }
            // Closes the thumbnail box node opened for the image.
            composer.endGroup(true);
            // coerceAtMost(1.0, MAX) yields 1.0, so the column gets weight 1 with fill and takes
            // the width left between the thumbnail and the trailing 40-size slot. Its children are
            // spaced 6 apart and start-aligned.
            ContextElement columnModifier = PaddingKt.paddingDefault(0.0F, 10.0F, 1, new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(6.0F, true, new AlignLambda((byte) 25)), CompatHost.start, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap columnLocals = composer.currentLocalMap();
            ContextElement columnMaterialized = ModifierChain.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, columnPolicy, setMeasurePolicy);
            ColorUtilsKt.update(composer, columnLocals, setLocalMap);
            ConversionUtils.applyAll(columnHash, composer, setKeyHash, composer, afterKeyUpdate);
            ColorUtilsKt.update(composer, columnMaterialized, setModifier);
            String title = item.title;
            TypographyStyle titleStyle = AppTypography.title();
            TextKt.text(title, null, Colors.paletteColor1, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 384, 3072, 57338);
            TypographyStyle statusStyle = AppTypography.body();
            // The status line has a fixed height of 20 and uses the colour picked by the first
            // switch.
            TextKt.text(statusText, SizeModifiers.height(root, 20.0F), percentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, statusStyle, composer, 48, 3072,
                    57336);
            // The progress bar is added only for generating or queued entries, filling the column
            // width.
            if (isGenerating) {
                composer.startReplaceGroup(-532848379);
                c(progressPercent, SizeModifiers.fillWidth(root, 1.0F), composer, 48);
            } else {
                composer.startReplaceGroup(-544575803);
            }
            composer.endGroup(false);
            // Closes the column node.
            composer.endGroup(true);
            // The delete slot and the spacer are both size 40, so titles line up across rows
            // whether or not an entry can be deleted.
            if (item.canDelete) {
                composer.startReplaceGroup(1795094388);
                // The click area covers the whole 40-size box, while the icon drawn inside it is
                // only 20.
                ContextElement deleteModifier = AnalyticsTracker.clickableModifier(1, composer, SizeModifiers.paddingEqual(root, 40.0F), onDelete, false);
                BoxPolicy deletePolicy = SelectionColors2.boxPolicy(center, false);
                int deleteHash = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap deleteLocals = composer.currentLocalMap();
                ContextElement deleteMaterialized = ModifierChain.materialize(composer, deleteModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.update(composer, deletePolicy, setMeasurePolicy);
                ColorUtilsKt.update(composer, deleteLocals, setLocalMap);
                ConversionUtils.applyAll(deleteHash, composer, setKeyHash, composer, afterKeyUpdate);
                ColorUtilsKt.update(composer, deleteMaterialized, setModifier);
                PainterRef deleteIcon = PainterResources.painter((ImageAsset) LazyRegistry.lazyValue5.getValue(), composer, 0);
                long iconTint = Colors.paletteColor2;
                LabelTextKt.icon(deleteIcon, null, SizeModifiers.paddingEqual(root, 20.0F), iconTint, composer, 3512, 0);
                // Closes the delete box node, then its replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1795620272);
                AiAvatarVideoGenerateContentKt.spacer(composer, SizeModifiers.paddingEqual(root, 40.0F));
                composer.endGroup(false);
            }
            // Closes the row node opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures the original changed bits, not the computed dirty mask, so
            // a restart recomputes the comparisons.
            scope.updateBlock = new ComposeContentLambda1(item, onClick, onDelete, changed);
        }
    }

    /**
     * Draws a 14-high progress track aligned to the start. The fraction is clamped progress
     * divided by 100: null gives 0, 45 gives 0.45 and 150 gives 1.0. The fraction is handed to the
     * box content through a remembered state holder.
     */
    public static final void c(Integer progressPercent, ContextElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(-994766637);
        // Only progressPercent is compared; the modifier relies on the caller's bits, which b sets
        // to 48.
        int dirty = (composer.changed(progressPercent) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float fraction = RangesKt.coerceIn(progressPercent != null ? progressPercent.intValue() : 0, 0, 100) / 100.0F;
            BoxContainers.box(SizeModifiers.height(modifier, 14.0F), CompatHost.centerStart, ComposeHelpersKt2.rememberDelayedState(-1213153475, new FloatRef(fraction, (byte) 2), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda5(progressPercent, modifier, changed, (byte) 12);
        }
    }

    /**
     * Wires a view model to the stateless screen e. Remembered values are read in a fixed order,
     * because remembered slots are matched by position; reordering or conditionally skipping one
     * would pair a value with the wrong slot.
     */
    public static final void d(AiCoverManager viewModel, ContextElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(1995857303);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean changedInstance = composer.changedInstance(viewModel);
            Object value = composer.rememberedValue();
            EmptyMarker empty = BufferPools.bytePool;
            // A remembered value is rebuilt only when the view model instance changed or the slot
            // still holds the empty sentinel. This keeps callback identities stable across
            // recompositions, so e can report them as unchanged.
            if (changedInstance || value == empty) {
                value = new CoverLambda(viewModel, (byte) 0);
                composer.updateRememberedValue(value);
            }
            Function1 firstCallback = (Function1) value;
            int viewModelBits = dirty & 0xe;
            // The first callback goes to rememberLambda and the second to attach, both keyed on
            // the same view model.
            ComposeStateHelpers.rememberLambda(viewModel, firstCallback, composer);
            boolean changedInstance1 = composer.changedInstance(viewModel);
            Object value1 = composer.rememberedValue();
            if (changedInstance1 || value1 == empty) {
                value1 = new CoverLambda(viewModel, (byte) 1);
                composer.updateRememberedValue(value1);
            }
            ApplicationContextHelper.attach(viewModel, null, (Function1) value1, composer, viewModelBits);
            // Reads the current value of the view model's observed state on each recomposition and
            // passes it to e.
            AiCoverHistoryUiState uiState = (AiCoverHistoryUiState) AiAvatarScreenKt.observeAsState(viewModel.state, composer).getValue();
            boolean changedInstance2 = composer.changedInstance(viewModel);
            Object value2 = composer.rememberedValue();
            if (changedInstance2 || value2 == empty) {
                // Bound method references forward the clicked entry's String id to onItemClicked
                // and onDeleteClicked. The three no-argument references below cover dismissing the
                // delete prompt, confirming it, and dismissing the toast.
                CoverFunctionReference reference = new CoverFunctionReference(1, viewModel, AiCoverManager.class, "onItemClicked", "onItemClicked(Ljava/lang/String;)V", 0, (byte) 11);
                composer.updateRememberedValue(reference);
                value2 = reference;
            }
            Function1 onItemClicked = (Function1) value2;
            boolean changedInstance3 = composer.changedInstance(viewModel);
            Object value3 = composer.rememberedValue();
            if (changedInstance3 || value3 == empty) {
                CoverFunctionReference reference = new CoverFunctionReference(1, viewModel, AiCoverManager.class, "onDeleteClicked", "onDeleteClicked(Ljava/lang/String;)V", 0, (byte) 12);
                composer.updateRememberedValue(reference);
                value3 = reference;
            }
            Function1 onDeleteClicked = (Function1) value3;
            boolean changedInstance4 = composer.changedInstance(viewModel);
            Object value4 = composer.rememberedValue();
            if (changedInstance4 || value4 == empty) {
                CoverActionReference reference = new CoverActionReference(0, viewModel, AiCoverManager.class, "onDeleteDismissed", "onDeleteDismissed()V", 0, (byte) 11);
                composer.updateRememberedValue(reference);
                value4 = reference;
            }
            Function0 onDeleteDismissed = (Function0) value4;
            boolean changedInstance5 = composer.changedInstance(viewModel);
            Object value5 = composer.rememberedValue();
            if (changedInstance5 || value5 == empty) {
                CoverActionReference reference = new CoverActionReference(0, viewModel, AiCoverManager.class, "onDeleteConfirmed", "onDeleteConfirmed()V", 0, (byte) 12);
                composer.updateRememberedValue(reference);
                value5 = reference;
            }
            Function0 onDeleteConfirmed = (Function0) value5;
            boolean changedInstance6 = composer.changedInstance(viewModel);
            Object value6 = composer.rememberedValue();
            if (changedInstance6 || value6 == empty) {
                CoverActionReference reference = new CoverActionReference(0, viewModel, AiCoverManager.class, "onToastDismissed", "onToastDismissed()V", 0, (byte) 13);
                composer.updateRememberedValue(reference);
                value6 = reference;
            }
            // Only the modifier slot (0x70) is forwarded. The uiState and callback slots arrive as
            // zero, so e compares them itself.
            e(uiState, modifier, onItemClicked, onDeleteClicked, onDeleteDismissed, onDeleteConfirmed, (Function0) value6, composer, dirty & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda5(viewModel, modifier, changed, (byte) 13);
        }
    }

    /**
     * Renders the screen from already-resolved state and callbacks by wrapping a content block in
     * the themed host. The block captures the state and all callbacks.
     */
    public static final void e(AiCoverHistoryUiState uiState, ContextElement modifier, Function1 onItemClicked, Function1 onDeleteClicked, Function0 onDeleteDismissed,
            Function0 onDeleteConfirmed, Function0 onToastDismissed, Composer composer, int changed) {
        composer.startRestartGroup(795275649);
        // Each parameter gets two bits: changed / unchanged, unless the caller already knows
        int dirty;
        // A nonzero slot from the caller is trusted as is. A zero slot makes e compare the value
        // against the previous composition itself.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onItemClicked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDeleteClicked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDeleteDismissed) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDeleteConfirmed) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onToastDismissed) ? 1048576 : 524288;
        }
        // Seven parameter slots plus the force bit: 0x92493 keeps bit 0 and the "same" bit of each
        // slot. The result equals 599186 only when all seven are unchanged, for example
        // 2|16|128|1024|8192|65536|524288.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The content block is remembered under a fixed key and rebuilt with the current
            // arguments, so the themed content always sees the latest state and callbacks.
            ThemedContentHost.ThemedContent(ComposeHelpersKt2.rememberDelayedState(759797412, new ComposeBlock(modifier, uiState, onDeleteDismissed, onDeleteConfirmed, onToastDismissed, onItemClicked, onDeleteClicked, (byte) 0), composer),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays all seven arguments with the caller's original bits.
            scope.updateBlock = new ProjectContentRestart(uiState, modifier, onItemClicked, onDeleteClicked, onDeleteDismissed, onDeleteConfirmed, onToastDismissed, changed, (byte) 0);
        }
    }

}
