/*
 * Draws a screen, through a Compose-style composer, that lets the user approve or cancel a pending
 * login request and then shows how it ended. QrLoginContent is the entry point. It keeps a
 * remembered clock and reads the state's content to decide whether the request is still pending,
 * has unexpired device details, or has finished. It then hands off to showDeviceDetails or
 * showStatusMessage, which build cards, texts and buttons from the small helpers below and pass
 * the callbacks straight through. Every composable follows one protocol: open a restart group,
 * build a dirty mask of changed arguments, emit nodes or skip, then register a lambda that reruns
 * it with the same arguments.
 */
package unnamed;

import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members: nine colors, the composable functions and one date helper used for
 * the scan-time line.
 */
public abstract class QrLoginScreenKt {
    public static final int $stable;
    /**
     * The nine colors are built once at class load through ColorFactory.fromArgb, and the
     * composables read them directly. WARNING_COLOR is used for the remote-location line and the
     * state message, ACCENT_COLOR for the primary button background and the cancel label, and
     * PLACEHOLDER_COLOR for the bars shown while details are missing.
     */
    public static final long TITLE_COLOR;
    public static final long SECONDARY_TEXT_COLOR;
    public static final long MESSAGE_TEXT_COLOR;
    public static final long ACCENT_COLOR;
    public static final long WARNING_COLOR;
    public static final long BORDER_COLOR;
    public static final long DIVIDER_COLOR;
    public static final long PLACEHOLDER_COLOR;
    public static final long TOP_BAR_COLOR;

    static {
        $stable = 0;
        TITLE_COLOR = ColorFactory.fromArgb(4280097826L);
        SECONDARY_TEXT_COLOR = ColorFactory.fromArgb(4285690490L);
        MESSAGE_TEXT_COLOR = ColorFactory.fromArgb(4285756285L);
        ACCENT_COLOR = ColorFactory.fromArgb(4281881338L);
        WARNING_COLOR = ColorFactory.fromArgb(4291901776L);
        BORDER_COLOR = ColorFactory.fromArgb(4290822340L);
        DIVIDER_COLOR = ColorFactory.fromArgb(4293849331L);
        PLACEHOLDER_COLOR = ColorFactory.fromArgb(4294309367L);
        TOP_BAR_COLOR = ColorFactory.fromArgb(4294836221L);
    }

    /**
     * Emits one text in the palette's primaryText color with MediumAlias weight, using a size and
     * line height packed from 16 and 24. Bit 0 of changed forces the body to run. Low bits equal
     * to 2 mean the caller reported text as unchanged, which allows a skip. The restart block
     * stores text and changed with tag 7, while addFootnote builds the same block class with tag
     * 8.
     */
    public static final void showCaption(String text, Composer composer, int changed) {
        composer.startRestartGroup(-148833165);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long fontSize = ViewTransition.packInt(16);
            long lineHeight = ViewTransition.packInt(24);
            FontWeight2 weight = FontWeight2.MediumAlias;
            TextKt.Text(text, null, ColorPalette2.primaryText, fontSize, weight, null, 0L, null, null, lineHeight, 0,
                    false, 0, 0, null, null, composer, 200070, 6, 130002);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRecomposeBlock(text, changed, (byte) 7);
        }
    }

    /**
     * Top-level screen. The changed value holds a force bit at bit 0 and a 3-bit slot per
     * parameter from bit 1 up: state 1-3, onConfirm 4-6, onCancel 7-9, onClose 10-12, onRetry
     * 13-15 and modifier 16-18. The callees below use the same per-slot layout, with their own
     * parameter order.
     */
    public static final void QrLoginContent(DesktopLoginUiState state, Function0 onConfirm, Function0 onCancel,
            Function0 onClose, Function0 onRetry, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-34862638);
        // Each parameter is compared with the value stored from the last composition. The higher
        // bit of a slot (4, 32, 256, 2048, 16384) marks it changed and the lower bit (2, 16, 128,
        // 1024, 8192) marks it unchanged. The modifier slot is set to 0x30000 with no comparison,
        // and the caller's own bits are kept by the OR.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16)
                | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(onRetry) ? 16384 : 8192) | 0x30000;
        Modifier2 restartModifier;
        // 0x12493 keeps bit 0 plus the low bit of every slot. A result of 74898 (0x12492) means no
        // force bit and every slot marked unchanged. Only in that case may the composer skip the
        // body and jump to skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ScanState content = state.content;
            // On first composition the slot holds the empty marker, so a value built from
            // System.currentTimeMillis() is stored. Later compositions read back the same object,
            // which is used below as the shared MutableLongState clock.
            Object remembered = composer.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.c(System.currentTimeMillis());
                composer.updateRememberedValue(remembered);
            }
            MutableLongState now = (MutableLongState) remembered;
            // Only ScanExpiry content carries an expiry time and device details. For any other
            // content expiresAt stays null, and the expired test below is then always 0.
            boolean hasDetails = content instanceof ScanExpiry;
            ScanExpiry expiry;
            if (hasDetails) {
                expiry = (ScanExpiry) content;
            } else {
                expiry = null;
            }
            Long expiresAt;
            if (expiry != null) {
                expiresAt = expiry.expiresAt;
            } else {
                expiresAt = null;
            }
            // The ticker lambda is rebuilt whenever expiresAt differs from the stored key,
            // including a change to or from null. rememberScopedEffect gets the same value as its
            // key, so the effect and its lambda share one key and the clock state now.
            boolean expiresAtChanged = composer.changed(expiresAt);
            Object ticker = composer.rememberedValue();
            if (expiresAtChanged || ticker == empty) {
                ticker = new CoroutineTaskLambda(expiresAt, now, null, (byte) 4);
                composer.updateRememberedValue(ticker);
            }
            ContentKt.rememberScopedEffect(composer, expiresAt, (Function2) ticker);
            // Taking the larger of the remembered clock and the wall clock lets expiry show up on
            // any recomposition, even if the remembered value has not advanced. Example: with
            // expiresAt 1_000_000, remembered 999_000 and wall clock 1_000_500, the test compares
            // 1_000_500 >= 1_000_000, so expired is 1 and the status branch runs.
            int expired = expiresAt != null
                    && Math.max(now.getLongValue(), System.currentTimeMillis()) >= expiresAt.longValue() ? 1 : 0;
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            long screenColor = ColorPalette2.primaryText;
            Shape rectangle = Shapes.rectangle;
            // The outer column's modifier chain is fill max size, then background, then padding by
            // the system-bar insets read from WindowInsetsProvider.
            Modifier2 screenBackground = BackgroundModifiers.background(fillMaxSize, screenColor, rectangle);
            WeakHashMap insetsCache = InsetsCache.cache;
            Modifier2 screenModifier = InsetsPaddingKt.windowInsetsPadding(screenBackground,
                    WindowInsetsProvider.current(composer).systemBars);
            HorizontalAlignment start = Alignments.start;
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int screenKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap screenLocalMap = composer.currentCompositionLocalMap();
            Modifier2 screenMaterialized = ComposedModifierKt.composeModifier(composer, screenModifier);
            NodeFactory constructor = ComposeUiNodeCallbacks.constructor;
            // Every layout node here uses the same sequence. It calls startReusableNode, creates a
            // node on first insertion or reuses the existing one, then sets measure policy,
            // composition locals, compound key hash with its assertion, and the materialized
            // modifier. Children emitted afterwards belong to that node until a matching
            // endGroup(true). The starts and ends must pair up in reverse order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCallbacks.setMeasurePolicy;
            Updater.set(composer, screenPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNodeCallbacks.setCompositionLocalMap;
            Updater.set(composer, screenLocalMap, setLocalMap);
            Integer screenKeyHashValue = screenKeyHash;
            NodeSetter setKeyHash = ComposeUiNodeCallbacks.setCompositeKeyHash;
            Updater.updateKeyHash(composer, screenKeyHashValue, setKeyHash);
            NodeAssertion nodeCheck = ComposeUiNodeCallbacks.nodeCheck;
            Updater.runAssertion(composer, nodeCheck);
            NodeSetter setModifier = ComposeUiNodeCallbacks.setModifier;
            Updater.set(composer, screenMaterialized, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Top bar: full width, 48 high, painted with TOP_BAR_COLOR, and laid out as a box
            // aligned to the top start.
            Modifier2 topBarModifier = BackgroundModifiers.background(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 48.0F),
                    QrLoginScreenKt.TOP_BAR_COLOR, rectangle);
            BoxMeasurePolicy topBarPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
            int topBarKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap topBarLocalMap = composer.currentCompositionLocalMap();
            Modifier2 topBarMaterialized = ComposedModifierKt.composeModifier(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, topBarPolicy, setMeasurePolicy);
            Updater.set(composer, topBarLocalMap, setLocalMap);
            // Receives the same key-hash setter and node check that the outer column passed to
            // Updater.updateKeyHash and Updater.runAssertion.
            SharedHelpers.applyCompositeKeyHash(topBarKeyHash, composer, setKeyHash, composer, nodeCheck);
            Updater.set(composer, topBarMaterialized, setModifier);
            // The close button is disabled while a request is running, unless scanning
            Modifier2 closeModifier = ClickableKt.clickable(
                    SizeModifiers.size(PaddingKt.padEachDefaults(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F,
                            48.0F),
                    !state.busy || state.scanning, null, onCancel, 14);
            // Box that centers the 24-unit close icon inside the 40 by 48 clickable area padded by
            // 8.
            BoxMeasurePolicy closePolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
            int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap closeLocalMap = composer.currentCompositionLocalMap();
            Modifier2 closeMaterialized = ComposedModifierKt.composeModifier(composer, closeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, closePolicy, setMeasurePolicy);
            Updater.set(composer, closeLocalMap, setLocalMap);
            SharedHelpers.applyCompositeKeyHash(closeKeyHash, composer, setKeyHash, composer, nodeCheck);
            Updater.set(composer, closeMaterialized, setModifier);
            // The close icon is the only image in this file given a content description string.
            ImageKt.image(LoginIcons.close, "\u5173\u95ed\u767b\u5f55\u9875\u9762", SizeModifiers.size(emptyModifier, 24.0F),
                    0.0F, null, composer, 438, 120);
            // The first endGroup closes the close-button box and the second closes the top bar
            // box, so the body that follows is a sibling of the top bar.
            composer.endGroup(true);
            composer.endGroup(true);
            // Scrollable body under the top bar. FloatFlagElement gets 1.0, because
            // coerceAtMost(1.0, Float.MAX_VALUE) leaves 1.0, and true. The body is then padded by
            // 16 on the three given sides.
            Modifier2 bodyModifier = PaddingKt.padEachDefaults(ScrollKt.verticalScroll(
                    SizeModifiers.fillMaxWidth(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                            1.0F),
                    ScrollKt.rememberScrollState(0, 1, composer), true), 16.0F, 0.0F, 16.0F, 16.0F, 2);
            // The body column centers its children horizontally, so the icons, titles and the
            // width-capped card sit in the middle on wide windows.
            ColumnMeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(top, Alignments.centerHorizontally, composer,
                    48);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bodyLocalMap = composer.currentCompositionLocalMap();
            Modifier2 bodyMaterialized = ComposedModifierKt.composeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, bodyPolicy, setMeasurePolicy);
            Updater.set(composer, bodyLocalMap, setLocalMap);
            SharedHelpers.applyCompositeKeyHash(bodyKeyHash, composer, setKeyHash, composer, nodeCheck);
            Updater.set(composer, bodyMaterialized, setModifier);
            // Three exclusive branches, each in a replaceable group with its own key, so changing
            // branch replaces the slots of the old one. Waiting content shows the details layout
            // with placeholders. Unexpired ScanExpiry content shows real details. Everything else,
            // including an expired ScanExpiry, shows a status message.
            if (content instanceof LoginStateWaiting) {
                composer.startReplaceableGroup(-463910824);
                // Shifting left by 6 moves state from bits 1-3 to 7-9, and onConfirm and onCancel
                // to 10-12 and 13-15. Those are the callee's slots, which sit two higher because
                // of its column-scope receiver and its details argument. onRetry moves only 3
                // bits, to 16-18, because onClose is not passed. 0x36 marks the receiver and the
                // null details slot as settled, and defaults 32 asks for the default nowMillis.
                int shifted = dirty << 6;
                showDeviceDetails(null, state, onConfirm, onCancel, onRetry, 0L, composer,
                        shifted & 0xe000 | (shifted & 0x380 | 0x36 | shifted & 0x1c00) | dirty << 3 & 0x70000, 32);
                composer.endGroup(false);
            } else if (hasDetails && expired == 0) {
                composer.startReplaceableGroup(-463906050);
                LoginResult details = ((ScanExpiry) content).details;
                // Passes the remembered clock so the callee can tell whether the scan happened on
                // the current day.
                long nowMillis = now.getLongValue();
                int shifted = dirty << 6;
                // Uses the same slot mapping as the waiting branch, but leaves the details slot
                // empty so the callee compares details itself. The 6 still marks the receiver
                // slot.
                showDeviceDetails(details, state, onConfirm, onCancel, onRetry, nowMillis, composer,
                        6 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & dirty << 3, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1496090521);
                boolean hasResult = content instanceof RequestResult;
                RequestResult statusResult;
                if (hasResult) {
                    statusResult = (RequestResult) content;
                } else {
                    statusResult = null;
                }
                // Content that is not a RequestResult, such as an expired ScanExpiry, is shown as
                // TIMEOUT with a null code.
                ScanStatus status = statusResult != null ? statusResult.status : ScanStatus.TIMEOUT;
                RequestResult codeResult;
                if (hasResult) {
                    codeResult = (RequestResult) content;
                } else {
                    codeResult = null;
                }
                Integer code = codeResult != null ? codeResult.code : null;
                // dirty << 9 moves state from bits 1-3 to 10-12. dirty << 3 moves onClose and
                // onRetry up one slot, to the callee's 13-15 and 16-18. Status and code are
                // computed here, so their slots are left empty for the callee to compare, and 6
                // marks the receiver slot.
                int shifted = dirty << 3;
                showStatusMessage(status, code, state, onClose, onRetry, composer,
                        dirty << 9 & 0x1c00 | 6 | 0xe000 & shifted | shifted & 0x70000);
                composer.endGroup(false);
            }
            // These close the body column and then the outer screen column, matching the two
            // still-open startReusableNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
            // restartModifier is the modifier the restart lambda passes back when it reruns this
            // call. It is EmptyModifier after the body ran and the caller's modifier after a skip.
            restartModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        // When a scope comes back, its block is set to a lambda holding every argument and the
        // original changed value. The composer can then rerun only this call later.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambdaDispatcher(state, onConfirm, onCancel, onClose, onRetry, restartModifier,
                    changed);
        }
    }

    /**
     * Lays out the confirmation page: icon and title, an optional account-creation hint, and a
     * bordered card with a device section and an account section. Below them is a footer with a
     * warning row, the state message, an action button and a cancel button. A null details means
     * the request is still pending: the card shows placeholder bars, the warning row is hidden and
     * the action button retries. Bit 0x20 of defaults marks nowMillis as not supplied.
     */
    public static final void showDeviceDetails(LoginResult details, DesktopLoginUiState state, Function0 onConfirm,
            Function0 onCancel, Function0 onRetry, long nowMillis, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-66040344);
        // ClampModifiers.INSTANCE serves as the column-scope receiver. It takes slot 0 of changed
        // and is used later for the weighted spacer.
        ClampModifiers columnScope = ClampModifiers.INSTANCE;
        int dirty;
        // A slot the caller already filled in changed is kept as given. Only slots that are zero
        // are compared against the stored values here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(details) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 in the state slot switches the comparison from changed to the
            // identity-based changedInstance.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        // When nowMillis is defaulted, its slot is set to 0x180000 with no comparison, and its
        // value is replaced by 0 inside the body.
        int defaultNow = defaults & 0x20;
        if (defaultNow != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(nowMillis) ? 1048576 : 524288;
        }
        // 0x92493 selects bit 0 and the low bit of all seven slots (receiver, details, state,
        // three callbacks, nowMillis). The body may be skipped only when the result equals
        // 0x92492.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (defaultNow != 0) {
                nowMillis = 0L;
            }
            // Pending means no details yet. This flag later picks the retry behaviour of the
            // action button, hides the warning row and disables cancel.
            boolean waiting = details == null;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            SpacerKt.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
            ImageKt.image(LoginIcons.desktop, null, SizeModifiers.size(emptyModifier, 68.0F), 0.0F, null, composer, 438,
                    120);
            long titleSize = ViewTransition.packInt(24);
            long titleLineHeight = ViewTransition.packInt(34);
            FontWeight2 titleWeight = FontWeight2.SemiBoldAlias;
            // The title is capped at 216 wide with 24 above it and uses TextAlign value 5.
            Modifier2 titleModifier = SizeModifiers.widthIn(0.0F, 216.0F, 1,
                    PaddingKt.padEachDefaults(emptyModifier, 0.0F, 24.0F, 0.0F, 0.0F, 13));
            TextAlign titleAlign = new TextAlign(5);
            TextKt.Text("\u767b\u5f55\u6653\u8a00\u7535\u8111\u7aef", titleModifier, QrLoginScreenKt.TITLE_COLOR, titleSize,
                    titleWeight, null, 0L, null, titleAlign, titleLineHeight, 0, false, 0, 0, null, null, composer,
                    200118, 6, 129488);
            // Set only when details exist and request a new account. In that case a hint line
            // appears and the card's top padding drops from 69 to 25, so the card keeps roughly
            // the same position.
            int createsAccount;
            if (details != null && details.createsAccount) {
                createsAccount = 1;
            } else {
                createsAccount = 0;
            }
            if (createsAccount != 0) {
                composer.startReplaceableGroup(-312109948);
                long hintSize = ViewTransition.packInt(14);
                long hintLineHeight = ViewTransition.packInt(20);
                Modifier2 hintModifier = SizeModifiers.widthIn(0.0F, 430.0F, 1,
                        PaddingKt.padEachDefaults(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                TextAlign hintAlign = new TextAlign(3);
                TextKt.Text(
                        "\u786e\u8ba4\u540e\u5c06\u4f7f\u7528\u6b64\u5fae\u4fe1\u521b\u5efa\u6653\u8a00\u8d26\u53f7\uff0c\u5e76\u767b\u5f55\u7535\u8111\u7aef\u3002",
                        hintModifier, QrLoginScreenKt.SECONDARY_TEXT_COLOR, hintSize, null, null, 0L, null, hintAlign,
                        hintLineHeight, 0, false, 0, 0, null, null, composer, 3510, 6, 129520);
            } else {
                // The else branch still opens a group, under its own key, so the single endGroup
                // below always closes whichever group was started.
                composer.startReplaceableGroup(-320702342);
            }
            composer.endGroup(false);
            // The card is at most 450 wide and otherwise full width. It has a 1-unit border in
            // BORDER_COLOR with 16-unit rounded corners, then inner padding of 16 and 12.
            Modifier2 cardWidth = SizeModifiers.widthIn(0.0F, 450.0F, 1, SizeModifiers.fillMaxWidth(
                    PaddingKt.padEachDefaults(emptyModifier, 0.0F, createsAccount != 0 ? 25.0F : 69.0F, 0.0F, 0.0F, 13),
                    1.0F));
            RoundedCornerShape cardShape = CornerShapes.rounded(16.0F);
            Modifier2 cardModifier = PaddingKt.padding(
                    BorderKt.border(cardWidth, 1.0F, QrLoginScreenKt.BORDER_COLOR, cardShape), 16.0F, 12.0F);
            HorizontalAlignment start = Alignments.start;
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap cardLocalMap = composer.currentCompositionLocalMap();
            Modifier2 cardMaterialized = ComposedModifierKt.composeModifier(composer, cardModifier);
            NodeFactory constructor = ComposeUiNodeCallbacks.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCallbacks.setMeasurePolicy;
            Updater.set(composer, cardPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNodeCallbacks.setCompositionLocalMap;
            Updater.set(composer, cardLocalMap, setLocalMap);
            Integer cardKeyHashValue = cardKeyHash;
            NodeSetter setKeyHash = ComposeUiNodeCallbacks.setCompositeKeyHash;
            Updater.updateKeyHash(composer, cardKeyHashValue, setKeyHash);
            NodeAssertion nodeCheck = ComposeUiNodeCallbacks.nodeCheck;
            Updater.runAssertion(composer, nodeCheck);
            NodeSetter setModifier = ComposeUiNodeCallbacks.setModifier;
            Updater.set(composer, cardMaterialized, setModifier);
            // The device section is the card's first column, with 16 below it before the divider.
            Modifier2 deviceModifier = PaddingKt.padEachDefaults(emptyModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            ColumnMeasurePolicy devicePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int deviceKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap deviceLocalMap = composer.currentCompositionLocalMap();
            Modifier2 deviceMaterialized = ComposedModifierKt.composeModifier(composer, deviceModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, devicePolicy, setMeasurePolicy);
            Updater.set(composer, deviceLocalMap, setLocalMap);
            SharedHelpers.applyCompositeKeyHash(deviceKeyHash, composer, setKeyHash, composer, nodeCheck);
            Updater.set(composer, deviceMaterialized, setModifier);
            // Label for the device section. It is followed either by placeholder bars or by the
            // device name, location and time.
            addFootnote("\u7535\u8111", composer, 6);
            if (details == null) {
                composer.startReplaceableGroup(-557752495);
                // Two placeholder bars, 24 and 20 high, each 4 below the previous one. Their
                // heights match the 24 and 20 line heights of the name line and the location line
                // they replace.
                addVerticalSpace(24.0F, 4.0F, composer, 54);
                addVerticalSpace(20.0F, 4.0F, composer, 54);
                composer.endGroup(false);
            } else {
                boolean remoteLocation = details.remoteLocation;
                composer.startReplaceableGroup(-557613615);
                showBodyText(details.deviceName, 4.0F, composer, 48);
                String location = details.location;
                // An empty location is replaced by a fixed fallback string, so the joined line
                // never starts with a bare separator.
                if (location.length() == 0) {
                    location = "\u672a\u77e5\u5730\u70b9";
                }
                // scanTime goes to epochToDateTime as epoch seconds, and nowMillis is divided by
                // 1000 to match. Both go through the same fixed offset, so the same-day test
                // compares like with like.
                DateTimeParts scanTime = epochToDateTime(details.scanTime);
                int day = scanTime.day;
                int month = scanTime.month;
                DateTimeParts today = epochToDateTime(nowMillis / 1000L);
                // The clock text joins hour and minute with a colon, each first passed through
                // StringsKt.K with 2.
                String clock = StringJoins.join(StringsKt.K(2, String.valueOf(scanTime.hour)), ":",
                        StringsKt.K(2, String.valueOf(scanTime.minute)));
                int year = scanTime.year;
                String timeText;
                // The same calendar date gives a fixed prefix plus the clock. Otherwise the text
                // is year, month and day joined by dashes, then a space and the clock. Example: a
                // scan at epoch 0 gives year 1970, month 1, day 1, hour 8. Seen at nowMillis
                // 86_400_000, today is day 2, so the dated form is used.
                if (year == today.year && month == today.month && day == today.day) {
                    timeText = "\u4eca\u5929".concat(clock);
                } else {
                    String paddedMonth = StringsKt.K(2, String.valueOf(month));
                    String paddedDay = StringsKt.K(2, String.valueOf(day));
                    timeText = UtilKt.appendAndBuild(
                            new StringBuilder().append(year).append("-").append(paddedMonth).append("-").append(paddedDay),
                            " ", clock);
                }
                // Location and time text are joined around a separator string into one line.
                String locationLine = SharedHelpers.concat(location, "\u00b7", timeText);
                long infoSize = ViewTransition.packInt(14);
                long infoLineHeight = ViewTransition.packInt(20);
                // A remote location turns the location line the warning color and adds a second
                // warning line under it.
                long infoColor = remoteLocation ? WARNING_COLOR : QrLoginScreenKt.SECONDARY_TEXT_COLOR;
                TextKt.Text(locationLine, PaddingKt.padEachDefaults(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), infoColor,
                        infoSize, null, null, 0L, null, null, infoLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6,
                        130032);
                if (remoteLocation) {
                    composer.startReplaceableGroup(-557142198);
                    long warningSize = ViewTransition.packInt(14);
                    long warningLineHeight = ViewTransition.packInt(20);
                    TextKt.Text("\u8be5\u8bbe\u5907\u4e0e\u4f60\u5f53\u524d\u4e0d\u5728\u540c\u4e00\u57ce\u5e02",
                            PaddingKt.padEachDefaults(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), WARNING_COLOR,
                            warningSize, null, null, 0L, null, null, warningLineHeight, 0, false, 0, 0, null, null,
                            composer, 3510, 6, 130032);
                } else {
                    composer.startReplaceableGroup(-567011482);
                }
                // The first close ends the remote-warning or empty group, and the second ends the
                // details group opened before the name text.
                composer.endGroup(false);
                composer.endGroup(false);
            }
            // Closes the device column, so the divider and the account section follow it inside
            // the card.
            composer.endGroup(true);
            // Full-width divider, 1 high, in DIVIDER_COLOR, between the device and account
            // sections.
            BoxKt.box(BackgroundModifiers.background(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 1.0F),
                    QrLoginScreenKt.DIVIDER_COLOR, Shapes.rectangle), composer, 6);
            // The account section sits 16 below the divider and has the same column layout as the
            // device section.
            Modifier2 accountModifier = PaddingKt.padEachDefaults(emptyModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy accountPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int accountKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap accountLocalMap = composer.currentCompositionLocalMap();
            Modifier2 accountMaterialized = ComposedModifierKt.composeModifier(composer, accountModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, accountPolicy, setMeasurePolicy);
            Updater.set(composer, accountLocalMap, setLocalMap);
            SharedHelpers.applyCompositeKeyHash(accountKeyHash, composer, setKeyHash, composer, nodeCheck);
            Updater.set(composer, accountMaterialized, setModifier);
            addFootnote("\u5c06\u767b\u5f55\u8d26\u53f7", composer, 6);
            if (details == null) {
                composer.startReplaceableGroup(1189123964);
                // The placeholders here use a top padding of 8, matching the 8 used by the account
                // texts they replace.
                addVerticalSpace(24.0F, 8.0F, composer, 54);
                addVerticalSpace(20.0F, 8.0F, composer, 54);
                composer.endGroup(false);
            } else {
                LoginUser user = details.user;
                // When a new account will be created, a fixed line replaces the nickname and the
                // user ID line.
                if (details.createsAccount) {
                    composer.startReplaceableGroup(592553349);
                    showBodyText("\u5c06\u7528\u6b64\u5fae\u4fe1\u521b\u5efa\u65b0\u8d26\u53f7", 8.0F, composer, 54);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1189353519);
                    String nickname;
                    // A null user, a null nickname and an empty nickname all fall back to the same
                    // default display string.
                    if (user != null) {
                        nickname = user.nickname;
                        if (nickname != null) {
                            if (nickname.length() <= 0) {
                                nickname = null;
                            }
                            if (nickname == null) {
                                nickname = "\u6653\u8a00 \u7528\u6237";
                            }
                        } else {
                            nickname = "\u6653\u8a00 \u7528\u6237";
                        }
                    } else {
                        nickname = "\u6653\u8a00 \u7528\u6237";
                    }
                    showBodyText(nickname, 8.0F, composer, 48);
                    String userId;
                    if (user != null) {
                        userId = user.userId;
                    } else {
                        userId = null;
                    }
                    // A missing user or user ID leaves only the prefix text, since null becomes an
                    // empty string.
                    String idLine = "\u7528\u6237ID ".concat(userId == null ? "" : userId);
                    long idSize = ViewTransition.packInt(14);
                    long idLineHeight = ViewTransition.packInt(20);
                    TextKt.Text(idLine, PaddingKt.padEachDefaults(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                            QrLoginScreenKt.SECONDARY_TEXT_COLOR, idSize, null, null, 0L, null, null, idLineHeight, 0,
                            false, 0, 0, null, null, composer, 3504, 6, 130032);
                    composer.endGroup(false);
                }
            }
            // Closes the account column and then the card column.
            composer.endGroup(true);
            composer.endGroup(true);
            // A weighted spacer from the column scope placed between the card and the footer.
            SpacerKt.spacer(composer, ClampModifiers.weight(columnScope, emptyModifier));
            // The footer has the card's width rules, at most 450 and otherwise full width, with 24
            // above it.
            Modifier2 footerModifier = SizeModifiers.widthIn(0.0F, 450.0F, 1, SizeModifiers
                    .fillMaxWidth(PaddingKt.padEachDefaults(emptyModifier, 0.0F, 24.0F, 0.0F, 0.0F, 13), 1.0F));
            ColumnMeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap footerLocalMap = composer.currentCompositionLocalMap();
            Modifier2 footerMaterialized = ComposedModifierKt.composeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, footerPolicy, setMeasurePolicy);
            Updater.set(composer, footerLocalMap, setLocalMap);
            SharedHelpers.applyCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer, nodeCheck);
            Updater.set(composer, footerMaterialized, setModifier);
            // The warning row with its icon and text is shown only once details exist.
            if (!waiting) {
                composer.startReplaceableGroup(1173248417);
                Modifier2 warningRowModifier = PaddingKt.padEachDefaults(emptyModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                // The row centers the 20-unit icon and the text vertically. The text is padded by
                // 8 from the icon.
                RowMeasurePolicy warningRowPolicy = RowKt.rowMeasurePolicy(Arrangements.rowStart, centerVertically,
                        composer, 48);
                int warningRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap warningRowLocalMap = composer.currentCompositionLocalMap();
                Modifier2 warningRowMaterialized = ComposedModifierKt.composeModifier(composer, warningRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, warningRowPolicy, setMeasurePolicy);
                Updater.set(composer, warningRowLocalMap, setLocalMap);
                SharedHelpers.applyCompositeKeyHash(warningRowKeyHash, composer, setKeyHash, composer, nodeCheck);
                Updater.set(composer, warningRowMaterialized, setModifier);
                ImageKt.image(LoginIcons.warning, null, SizeModifiers.size(emptyModifier, 20.0F), 0.0F, null, composer,
                        438, 120);
                long warningSize = ViewTransition.packInt(14);
                long warningLineHeight = ViewTransition.packInt(20);
                TextKt.Text(
                        "\u4e0d\u662f\u4f60\u672c\u4eba\u5728\u7535\u8111\u524d\u64cd\u4f5c\uff1f\u8bf7\u70b9\u53d6\u6d88\u3002\u4e0d\u8981\u626b\u522b\u4eba\u53d1\u7ed9\u4f60\u7684\u4e8c\u7ef4\u7801",
                        PaddingKt.padEachDefaults(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                        QrLoginScreenKt.SECONDARY_TEXT_COLOR, warningSize, null, null, 0L, null, null, warningLineHeight,
                        0, false, 0, 0, null, null, composer, 3510, 6, 130032);
                // Closes the warning row node. The endGroup after the if closes the replaceable
                // group.
                composer.endGroup(true);
            } else {
                composer.startReplaceableGroup(1162168583);
            }
            composer.endGroup(false);
            String message = state.message;
            boolean busy = state.busy;
            boolean retry = state.retry;
            // A non-empty state message is shown centered in the warning color below the warning
            // row.
            if (message.length() > 0) {
                composer.startReplaceableGroup(1173765342);
                String messageText = state.message;
                long messageSize = ViewTransition.packInt(14);
                long messageLineHeight = ViewTransition.packInt(20);
                Modifier2 messageModifier = PaddingKt.padEachDefaults(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                        0.0F, 0.0F, 0.0F, 8.0F, 7);
                TextAlign messageAlign = new TextAlign(3);
                TextKt.Text(messageText, messageModifier, WARNING_COLOR, messageSize, null, null, 0L, null, messageAlign,
                        messageLineHeight, 0, false, 0, 0, null, null, composer, 3504, 6, 129520);
            } else {
                composer.startReplaceableGroup(1162168583);
            }
            composer.endGroup(false);
            // The network hint appears only while details are missing and state.retry is set, the
            // same case in which the action button retries.
            if (waiting && retry) {
                composer.startReplaceableGroup(1174096546);
                long retrySize = ViewTransition.packInt(14);
                long retryLineHeight = ViewTransition.packInt(20);
                Modifier2 retryModifier = PaddingKt.padEachDefaults(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                        0.0F, 0.0F, 0.0F, 8.0F, 7);
                TextAlign retryAlign = new TextAlign(3);
                TextKt.Text("\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5", retryModifier,
                        QrLoginScreenKt.SECONDARY_TEXT_COLOR, retrySize, null, null, 0L, null, retryAlign,
                        retryLineHeight, 0, false, 0, 0, null, null, composer, 3510, 6, 129520);
            } else {
                composer.startReplaceableGroup(1162168583);
            }
            composer.endGroup(false);
            // Without device details the action button retries, otherwise it confirms the login
            showActionButton(waiting ? retry : !busy, waiting ? onRetry : onConfirm,
                    ComposableLambdaKt.rememberComposableLambda(471832916, new UiActionLambda((byte) 3, state, waiting),
                            composer),
                    composer, 384);
            // Cancel is enabled only when details are present and no request is busy. dirty >> 6
            // moves onCancel from bits 13-15 to 7-9, which is the onClick slot of
            // showCancelButton, and 6 marks its text slot.
            showCancelButton(!busy && !waiting, onCancel, composer, dirty >> 6 & 0x380 | 6);
            // Closes the footer column. The body column belongs to the caller and is closed there.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeviceDetailsRecompose(details, state, onConfirm, onCancel, onRetry, nowMillis, changed,
                    defaults);
        }
    }

    /**
     * Draws one full-width bar of the given height in PLACEHOLDER_COLOR, with topPadding above it.
     * It never compares its arguments itself. Callers pass 54 (0x36), and 54 & 0x13 = 18, so both
     * float slots count as unchanged and recomposition may skip it.
     */
    public static final void addVerticalSpace(float height, float topPadding, Composer composer, int changed) {
        composer.startRestartGroup(-867584661);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            BoxKt.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                    PaddingKt.padEachDefaults(EmptyModifier.INSTANCE, 0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F), height),
                    PLACEHOLDER_COLOR, Shapes.rectangle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpacerRecompose(height, topPadding, changed, (byte) 0);
        }
    }

    /**
     * Full-width, 48-high button clipped to 24-unit rounded corners on an ACCENT_COLOR background.
     * enabled only reaches clickable, and the label lambda is drawn centered inside the box.
     */
    public static final void showActionButton(boolean enabled, Function0 onClick, ComposableLambda2 label,
            Composer composer, int changed) {
        composer.startRestartGroup(-1667880737);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(label) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low bits of the three slots (enabled, onClick, label). A skip
        // is allowed only when the result is 0x92.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 buttonModifier = ClickableKt.clickable(BackgroundModifiers.background(
                    ClipKt.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 48.0F),
                            CornerShapes.rounded(24.0F)),
                    ACCENT_COLOR, Shapes.rectangle), enabled, null, onClick, 14);
            BoxMeasurePolicy buttonPolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifierKt.composeModifier(composer, buttonModifier);
            NodeFactory constructor = ComposeUiNodeCallbacks.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, buttonPolicy, ComposeUiNodeCallbacks.setMeasurePolicy);
            Updater.set(composer, localMap, ComposeUiNodeCallbacks.setCompositionLocalMap);
            Updater.updateKeyHash(composer, keyHash, ComposeUiNodeCallbacks.setCompositeKeyHash);
            Updater.runAssertion(composer, ComposeUiNodeCallbacks.nodeCheck);
            Updater.set(composer, materialized, ComposeUiNodeCallbacks.setModifier);
            // dirty >> 6 & 0xe hands the label's slot bits from 7-9 down to 1-3 for the content
            // lambda.
            UtilKt.invokeContent(dirty >> 6 & 0xe, label, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ParamLambda((byte) 0, changed, onClick, label, enabled);
        }
    }

    /**
     * Result page: an icon, and a title and description chosen from status and code. Below them
     * come an optional state message and a footer with a retry button when state.retry is set.
     * Slot order after the receiver is status, code, state, onClose and onRetry.
     */
    public static final void showStatusMessage(ScanStatus status, Integer code, DesktopLoginUiState state,
            Function0 onClose, Function0 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-1085038590);
        ClampModifiers columnScope = ClampModifiers.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // status is compared by its ordinal rather than by reference.
            dirty |= composer.changed(status.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(code) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 in the state slot switches the comparison to changedInstance, as in
            // showDeviceDetails.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Pair pair;
            // Texts are chosen by ordinal, so reordering or inserting ScanStatus constants changes
            // which texts each status shows. Ordinals 0 to 14 each yield a title and description
            // pair, and ordinals 3 and 4 share one pair.
            switch (status.ordinal()) {
                case 0:
                    pair = TuplesKt.to("\u767b\u5f55\u6210\u529f",
                            "\u5df2\u786e\u8ba4\uff0c\u8bf7\u5728\u7535\u8111\u4e0a\u7ee7\u7eed");
                    break;
                case 1:
                    pair = TuplesKt.to("\u672c\u6b21\u767b\u5f55\u5df2\u7ed3\u675f",
                            "\u8bf7\u5728\u7535\u8111\u4e0a\u786e\u8ba4\u767b\u5f55\u7ed3\u679c\uff0c\u6216\u5237\u65b0\u4e8c\u7ef4\u7801\u540e\u91cd\u65b0\u626b\u7801\u3002");
                    break;
                case 2:
                    pair = TuplesKt.to("\u5df2\u53d6\u6d88\u767b\u5f55",
                            "\u7535\u8111\u7aef\u4e0d\u4f1a\u767b\u5f55\u4f60\u7684\u8d26\u53f7\u3002");
                    break;
                case 3:
                case 4:
                    pair = TuplesKt.to("\u4e8c\u7ef4\u7801\u5df2\u5931\u6548",
                            "\u8bf7\u5728\u7535\u8111\u4e0a\u5237\u65b0\u4e8c\u7ef4\u7801\u540e\u91cd\u65b0\u626b\u7801");
                    break;
                case 5:
                    pair = TuplesKt.to("\u4e8c\u7ef4\u7801\u5df2\u88ab\u5176\u4ed6\u4eba\u626b\u63cf",
                            "\u5982\u679c\u4e0d\u662f\u4f60\u672c\u4eba\u64cd\u4f5c\uff0c\u8bf7\u5728\u7535\u8111\u4e0a\u5237\u65b0\u4e8c\u7ef4\u7801\u3002");
                    break;
                case 6:
                    // Server error codes with their own messages
                    if (code == null || code.intValue() != 44) {
                        if (code == null || code.intValue() != 1077) {
                            if (code == null || code.intValue() != 1094) {
                                if (code == null || code.intValue() != 1296) {
                                    pair = TuplesKt.to("\u767b\u5f55\u5931\u8d25",
                                            "\u8bf7\u5728\u7535\u8111\u4e0a\u5237\u65b0\u4e8c\u7ef4\u7801\u540e\u91cd\u8bd5\u3002");
                                    break;
                                }
                                pair = TuplesKt.to("\u5fae\u4fe1\u767b\u5f55\u6682\u4e0d\u53ef\u7528",
                                        "\u8bf7\u6539\u7528\u5176\u5b83\u65b9\u5f0f\u767b\u5f55\u3002");
                                break;
                            }
                            pair = TuplesKt.to("\u8d26\u53f7\u5df2\u5c01\u7981",
                                    "\u5f53\u524d\u8d26\u53f7\u65e0\u6cd5\u767b\u5f55\u7535\u8111\u7aef\u3002");
                            break;
                        }
                        pair = TuplesKt.to("\u8d26\u53f7\u5df2\u6ce8\u9500",
                                "\u8bf7\u4f7f\u7528\u5176\u4ed6\u8d26\u53f7\u767b\u5f55\u3002");
                        break;
                    }
                    pair = TuplesKt.to("\u7535\u8111\u767b\u5f55\u8bbe\u5907\u5df2\u8fbe\u4e0a\u9650",
                            "\u8bf7\u8054\u7cfb\u5ba2\u670d\u3002");
                    break;
                case 7:
                    pair = TuplesKt.to("\u9875\u9762\u5df2\u5931\u6548",
                            "\u8bf7\u5728\u626b\u7801\u7684\u90a3\u4e2a\u5fae\u4fe1\u91cc\u64cd\u4f5c\uff0c\u6216\u5728\u7535\u8111\u4e0a\u5237\u65b0\u4e8c\u7ef4\u7801\u540e\u91cd\u65b0\u626b\u7801\u3002\u8bf7\u52ff\u6253\u5f00\u522b\u4eba\u8f6c\u53d1\u7684\u94fe\u63a5\u3002");
                    break;
                case 8:
                    pair = TuplesKt.to("\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528",
                            "\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002");
                    break;
                case 9:
                    pair = TuplesKt.to("\u64cd\u4f5c\u8fc7\u4e8e\u9891\u7e41", "\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002");
                    break;
                case 10:
                    pair = TuplesKt.to("\u7535\u8111\u7aef\u767b\u5f55\u6682\u4e0d\u53ef\u7528",
                            "\u8bf7\u7a0d\u540e\u518d\u8bd5\uff0c\u6216\u4f7f\u7528\u5176\u4ed6\u767b\u5f55\u65b9\u5f0f\u3002");
                    break;
                case 11:
                    pair = TuplesKt.to("\u8bf7\u5148\u767b\u5f55\u6653\u8a00 App",
                            "\u5f53\u524d\u767b\u5f55\u72b6\u6001\u4e0d\u53ef\u7528\uff0c\u8bf7\u767b\u5f55\u540e\u91cd\u65b0\u626b\u7801");
                    break;
                case 12:
                    pair = TuplesKt.to("\u6682\u4e0d\u652f\u6301\u6b64\u4e8c\u7ef4\u7801",
                            "\u8bf7\u626b\u63cf\u6653\u8a00 \u7535\u8111\u7aef\u767b\u5f55\u9875\u4e0a\u7684\u4e8c\u7ef4\u7801");
                    break;
                case 13:
                    pair = TuplesKt.to("\u76f8\u673a\u6743\u9650\u672a\u5f00\u542f",
                            "\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u6653\u8a00 \u4f7f\u7528\u76f8\u673a\u540e\u91cd\u65b0\u626b\u7801");
                    break;
                case 14:
                    pair = TuplesKt.to("\u626b\u7801\u5931\u8d25", "\u8bf7\u91cd\u65b0\u626b\u7801\u540e\u91cd\u8bd5");
                    break;
                default:
                    WhenBranches.noMatch();
                    return;
            }
            // The first element of the pair is the title and the second the description shown
            // under it.
            String title = (String) pair.component1();
            String description = (String) pair.component2();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            SpacerKt.spacer(composer, SizeModifiers.height(emptyModifier, 40.0F));
            // CONFIRMED gets the success icon at 76 units. Every other status gets the failure
            // icon at 68.
            if (status == ScanStatus.CONFIRMED) {
                composer.startReplaceableGroup(-460423217);
                ImageKt.image(LoginIcons.success, null, SizeModifiers.size(emptyModifier, 76.0F), 0.0F, null, composer,
                        438, 120);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-460305231);
                ImageKt.image(LoginIcons.failure, null, SizeModifiers.size(emptyModifier, 68.0F), 0.0F, null, composer,
                        438, 120);
                composer.endGroup(false);
            }
            int expiredCode;
            // EXPIRED and TIMEOUT narrow the title to at most 168 wide and use TextAlign value 5.
            // Every other status fills the width with value 3.
            if (status != ScanStatus.EXPIRED && status != ScanStatus.TIMEOUT) {
                expiredCode = 0;
            } else {
                expiredCode = 1;
            }
            long titleSize = ViewTransition.packInt(24);
            long titleLineHeight = ViewTransition.packInt(34);
            FontWeight2 titleWeight = FontWeight2.SemiBoldAlias;
            int titleAlignValue = expiredCode != 0 ? 5 : 3;
            Modifier2 titlePadding = PaddingKt.padEachDefaults(emptyModifier, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            Modifier2 titleModifier = expiredCode != 0 ? SizeModifiers.widthIn(0.0F, 168.0F, 1, titlePadding)
                    : SizeModifiers.fillMaxWidth(titlePadding, 1.0F);
            TextAlign titleAlign = new TextAlign(titleAlignValue);
            TextKt.Text(title, titleModifier, QrLoginScreenKt.TITLE_COLOR, titleSize, titleWeight, null, 0L, null,
                    titleAlign, titleLineHeight, 0, false, 0, 0, null, null, composer, 200064, 6, 129488);
            long descriptionSize = ViewTransition.packInt(14);
            long descriptionLineHeight = ViewTransition.packInt(20);
            // The description is capped at 430 wide, 8 below the title, in MESSAGE_TEXT_COLOR.
            Modifier2 descriptionModifier = SizeModifiers.widthIn(0.0F, 430.0F, 1,
                    PaddingKt.padEachDefaults(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13));
            TextAlign descriptionAlign = new TextAlign(3);
            TextKt.Text(description, descriptionModifier, QrLoginScreenKt.MESSAGE_TEXT_COLOR, descriptionSize, null,
                    null, 0L, null, descriptionAlign, descriptionLineHeight, 0, false, 0, 0, null, null, composer, 3504,
                    6, 129520);
            // A non-empty state message is added in the warning color. An empty one opens only an
            // empty group under another key.
            if (state.message.length() > 0) {
                composer.startReplaceableGroup(-459441602);
                String message = state.message;
                long messageSize = ViewTransition.packInt(14);
                long messageLineHeight = ViewTransition.packInt(20);
                TextKt.Text(message, PaddingKt.padEachDefaults(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        WARNING_COLOR, messageSize, null, null, 0L, null, null, messageLineHeight, 0, false, 0, 0, null,
                        null, composer, 3504, 6, 130032);
            } else {
                composer.startReplaceableGroup(-473534016);
            }
            composer.endGroup(false);
            // A weighted spacer from the column scope, placed between the texts and the footer.
            SpacerKt.spacer(composer, ClampModifiers.weight(columnScope, emptyModifier));
            Modifier2 footerModifier = SizeModifiers.widthIn(0.0F, 450.0F, 1, SizeModifiers
                    .fillMaxWidth(PaddingKt.padEachDefaults(emptyModifier, 0.0F, 24.0F, 0.0F, 0.0F, 13), 1.0F));
            ColumnMeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap footerLocalMap = composer.currentCompositionLocalMap();
            Modifier2 footerMaterialized = ComposedModifierKt.composeModifier(composer, footerModifier);
            NodeFactory constructor = ComposeUiNodeCallbacks.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, footerPolicy, ComposeUiNodeCallbacks.setMeasurePolicy);
            Updater.set(composer, footerLocalMap, ComposeUiNodeCallbacks.setCompositionLocalMap);
            Updater.updateKeyHash(composer, footerKeyHash, ComposeUiNodeCallbacks.setCompositeKeyHash);
            Updater.runAssertion(composer, ComposeUiNodeCallbacks.nodeCheck);
            Updater.set(composer, footerMaterialized, ComposeUiNodeCallbacks.setModifier);
            // The retry button appears only when state.retry is set and is enabled while not busy.
            // dirty >> 12 & 0x70 moves onRetry from bits 16-18 to 4-6, showActionButton's onClick
            // slot. 0x180 marks the fixed retryLabel slot as settled.
            if (state.retry) {
                composer.startReplaceableGroup(-2066949979);
                showActionButton(!state.busy, onRetry, ComposableLambdaHolder.retryLabel, composer,
                        dirty >> 12 & 0x70 | 0x180);
            } else {
                composer.startReplaceableGroup(334702474);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(334702474);
            composer.endGroup(false);
            // Closes the footer column. The icon and texts above were emitted into the caller's
            // body column.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ResumeBlock(status, code, state, onClose, onRetry, changed, (byte) 3);
        }
    }

    /**
     * Full-width, 48-high clickable with 8 above it, showing a fixed label in ACCENT_COLOR. Slot 0
     * holds that label constant and is compared with composer.changed unless the caller fills it.
     * showDeviceDetails passes 6.
     */
    public static final void showCancelButton(boolean enabled, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1884802889);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed("\u53d6\u6d88") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the label, enabled and onClick slots. The body may be skipped only
        // when all three are marked unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 buttonModifier = ClickableKt.clickable(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                    PaddingKt.padEachDefaults(EmptyModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F), 48.0F),
                    enabled, null, onClick, 14);
            BoxMeasurePolicy buttonPolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifierKt.composeModifier(composer, buttonModifier);
            NodeFactory constructor = ComposeUiNodeCallbacks.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, buttonPolicy, ComposeUiNodeCallbacks.setMeasurePolicy);
            Updater.set(composer, localMap, ComposeUiNodeCallbacks.setCompositionLocalMap);
            Updater.updateKeyHash(composer, keyHash, ComposeUiNodeCallbacks.setCompositeKeyHash);
            Updater.runAssertion(composer, ComposeUiNodeCallbacks.nodeCheck);
            Updater.set(composer, materialized, ComposeUiNodeCallbacks.setModifier);
            long fontSize = ViewTransition.packInt(16);
            long lineHeight = ViewTransition.packInt(24);
            // dirty & 0xe passes the label slot's bits through as Text's first slot.
            TextKt.Text("\u53d6\u6d88", null, ACCENT_COLOR, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0,
                    0, null, null, composer, dirty & 0xe | 0xd80, 6, 130034);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRecompose(enabled, onClick, changed, (byte) 0);
        }
    }

    /**
     * Emits a small secondary-color text (14 and 20) used as a section label in the card. It
     * relies on the caller's bits: callers pass 6, so the text slot is settled.
     */
    public static final void addFootnote(String text, Composer composer, int changed) {
        composer.startRestartGroup(-345437494);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long fontSize = ViewTransition.packInt(14);
            long lineHeight = ViewTransition.packInt(20);
            TextKt.Text(text, null, SECONDARY_TEXT_COLOR, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0,
                    0, null, null, composer, 3462, 6, 130034);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRecomposeBlock(text, changed, (byte) 8);
        }
    }

    /**
     * Emits a medium-weight text in the palette's secondaryText color, with topPadding above it.
     * Only text is compared here. The topPadding slot depends on the caller: 48 (0x30) settles
     * only topPadding, while 54 settles both slots.
     */
    public static final void showBodyText(String text, float topPadding, Composer composer, int changed) {
        composer.startRestartGroup(-1664142542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long fontSize = ViewTransition.packInt(16);
            long lineHeight = ViewTransition.packInt(24);
            FontWeight2 weight = FontWeight2.MediumAlias;
            long color = ColorPalette2.secondaryText;
            // dirty & 0xe forwards the text slot bits, and 0x30d80 fills the remaining Text slots
            // that are fixed in this call.
            TextKt.Text(text, PaddingKt.padEachDefaults(EmptyModifier.INSTANCE, 0.0F, topPadding, 0.0F, 0.0F, 13), color,
                    fontSize, weight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30d80, 6, 130000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BodyTextRecompose(text, changed, topPadding);
        }
    }

    /**
     * Converts Unix epoch seconds into year, month, day, hour and minute at a fixed offset of
     * 28800 seconds (8 hours), with no time-zone or daylight rules. Floor division keeps the
     * result right for negative inputs.
     */
    public static final DateTimeParts epochToDateTime(long epochSeconds) {
        // Shift to UTC+8, then split into whole days and seconds of the day using floor division
        long localSeconds = epochSeconds + 28800L;
        // 0x15180 is 86400, the seconds in a day. Since it is positive, the XOR is negative
        // exactly when localSeconds is negative, and with a non-zero remainder the truncated
        // quotient is lowered by one. Example: epochSeconds -28801 gives localSeconds -1 and
        // quotient 0, so days becomes -1.
        long dayQuotient = localSeconds / 86400L;
        long days = (localSeconds ^ 0x15180L) < 0L && dayQuotient * 86400L != localSeconds ? dayQuotient + -1L
                : dayQuotient;
        // The mask term adds 86400 only when the remainder is negative and non-zero, which keeps
        // secondOfDay in 0..86399. For a remainder of -1 it yields 86399, which the return turns
        // into hour 23 and minute 59.
        long dayRemainder = localSeconds % 86400L;
        int secondOfDay = (int) (dayRemainder
                + (0x15180L & ((dayRemainder ^ 0x15180L) & (-dayRemainder | dayRemainder)) >> 63));
        // Civil date from day count, with years starting in March
        long shiftedDays = days + 719468L;
        // 719468 moves day 0 from 1970-01-01 to 0000-03-01. 0x23ab1 is 146097, the days in one
        // 400-year cycle, and the era is floored with the same sign test used for days.
        long era = shiftedDays / 146097L;
        if ((shiftedDays ^ 0x23ab1L) < 0L && era * 146097L != shiftedDays) {
            era += -1L;
        }
        // dayOfEra falls in 0..146096. Subtracting the divisions by 1460 and 146096 and adding the
        // division by 36524 removes leap days, so dividing by 365 yields yearOfEra in 0..399.
        int dayOfEra = (int) (shiftedDays - 146097L * era);
        int adjustedDayOfEra = dayOfEra - dayOfEra / 1460;
        int yearOfEra = (dayOfEra / 36524 + adjustedDayOfEra - dayOfEra / 146096) / 365;
        int dayOfYear = dayOfEra - (yearOfEra / 4 + yearOfEra * 365 - yearOfEra / 100);
        // Months are counted from March, index 0, to February, index 11. The 153 and 5 constants
        // spread 153 days evenly over each five-month run, giving dayOfYear 0..365 a month index
        // and day.
        int month = (dayOfYear * 5 + 2) / 153;
        int dayIndex = dayOfYear - (month * 153 + 2) / 5;
        int day = dayIndex + 1;
        // Maps the March-based index back to calendar months 1..12. January and February then
        // belong to the following calendar year, so yearCarry adds 1 for them.
        if (month < 10) {
            month += 3;
        } else {
            month -= 9;
        }
        int yearCarry = month > 2 ? 0 : 1;
        // Example for epochSeconds 0: localSeconds 28800 gives days 0 and shiftedDays 719468, so
        // era 4 and dayOfEra 135080. That gives yearOfEra 369, dayOfYear 306, month index 10 and
        // day 1. Month becomes 1, yearCarry is 1 and the year is 1600 + 369 + 1 = 1970. The result
        // is 1970-01-01 at hour 8, minute 0.
        return new DateTimeParts((int) (era * 400L + yearOfEra) + yearCarry, month, day, secondOfDay / 3600,
                secondOfDay % 3600 / 60);
    }
}
