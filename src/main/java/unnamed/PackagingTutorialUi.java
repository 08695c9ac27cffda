/*
 * Builds Compose UI by driving the composer directly: a user profile header card, a dialog chooser
 * for a tutorial state, and the controls of a tutorial player such as an entry button, chapter
 * chips, option rows, a replay button and a seekable progress bar. Each composable opens a restart
 * group and packs one change flag per argument into a dirty mask. It composes its body only when
 * that mask or the force bit demands it, and otherwise skips to the group end. On exit it
 * registers a restart block that calls the same function again with the captured arguments and the
 * original changed value. Layout nodes are emitted by one repeated sequence (startNode, createNode
 * or useNode, then the setters), and each startNode and startReplaceableGroup is closed in nesting
 * order before the restart group ends. lenientFormat is a standalone helper that fills %s
 * placeholders and is not used by the composables.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members and no fields, so all state lives in the composer's slot table through
 * rememberedValue and updateRememberedValue, or in the state holders passed between functions.
 */
public abstract class PackagingTutorialUi {
    /**
     * Only the modifier's flags in changed decide skipping, because this function compares nothing
     * itself. With changed & 3 == 2 (modifier reported unchanged, force bit clear), the previous
     * output is kept.
     */
    public static final void TutorialScaffold(Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1414732168);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // First composition sees ComposerEmpty.EMPTY, so the ByteSerializer is created once
            // and reused afterwards. No key is checked, so nothing later replaces it.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ByteSerializer((byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered instance is passed as the Function1 argument together with the
            // caller's modifier, and 54 goes along as that call's flags.
            VipTypeResolver.resolve(54, composer, modifier, (Function1) rememberedValue);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null. A restart block is registered only when it returns a
        // scope, and the block captures the same modifier and changed so the runtime can recompose
        // this function on its own.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ScopeBlockWithKey is also TutorialHeader's restart block; the trailing byte (2 here,
            // 1 there) is the only argument that tells the two uses apart.
            endRestartGroup.block = new ScopeBlockWithKey(modifier, changed, (byte) 2);
        }
    }

    public static final void UserProfileCard(MineHeader header, boolean alternateColors, Function0 onCardClick,
            Function0 onCopyClick, Function0 onRechargeClick, Function0 onReferralClick, Function0 onScanClick,
            Modifier modifier, ComposerImpl composer, int changed) {
        // getClass() on each callback works as a null check: a null argument throws
        // NullPointerException here, before any group is opened. onScanClick gets no such check.
        onCardClick.getClass();
        onCopyClick.getClass();
        onRechargeClick.getClass();
        onReferralClick.getClass();
        composer.startRestartGroup(851371122);
        // Each argument owns a three-bit slot starting at bit 1 + 3·index, set to 4 when the
        // composer reports a change and 2 otherwise. That gives 4/2 for header, 32/16 for
        // alternateColors, and so on up to 1048576/524288 for onScanClick. Callbacks are compared
        // by instance. The constant 0xc00000 fills the eighth slot (the modifier) so that it
        // always matches the unchanged pattern.
        int dirty = changed | (composer.changed(header) ? 4 : 2) | (composer.changed(alternateColors) ? 32 : 16)
                | (composer.changedInstance(onCardClick) ? 256 : 128)
                | (composer.changedInstance(onCopyClick) ? 2048 : 1024)
                | (composer.changedInstance(onRechargeClick) ? 16384 : 8192)
                | (composer.changedInstance(onReferralClick) ? 131072 : 65536)
                | (composer.changedInstance(onScanClick) ? 1048576 : 524288) | 0xc00000;
        Modifier resultModifier;
        // 0x492493 keeps bit 0 (force) and the low flag bit of all eight slots, and 4792490's
        // neighbour 4793490 is 0x492492, that same bit pattern without bit 0. The body is skipped
        // only when the force bit is clear and every slot reads 2 (unchanged). For example, a new
        // onCardClick sets slot 2 to 4, bit 7 drops out, and the comparison fails, so the card
        // recomposes.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The outer box stacks its children from the top start. They are the clickable content
            // row plus the optional referral label and scan button, which position themselves
            // later through boxScope.align.
            Modifier fillWidth = SizeKt.weightHorizontal(companion, 1.0F);
            Alignment topStart = Alignments.TopStart;
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(topStart, false);
            // The compound key hash, the current composition-local map and the materialized
            // modifier are all read before startNode, so they describe this call site and are
            // applied to the node by the setters below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.ConstructorSlot;
            // A node is created only while the composer is inserting (first composition of this
            // position). Otherwise the existing node is reused and the setters update it in place.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            // The setter order is measure policy, local map, key hash, init, and then modifier.
            // Every later node in this file repeats it, with ComposeHelpers.setKeyHashAndInit
            // folding the key-hash and init steps into one call.
            ComposeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeNodeSetters.SetCompositionLocalMap;
            ComposeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHash = hashCode;
            ComposeSetter setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            ComposeUpdater.setInt(composer, keyHash, setKeyHash);
            NodeInitializer initNode = ComposeNodeSetters.InitNode;
            ComposeUpdater.init(composer, initNode);
            ComposeSetter setModifier = ComposeNodeSetters.SetModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            // The whole content row reacts to onCardClick, and the symmetric padding of 24 and 14
            // is applied outside the clickable, so the padding is not part of the click target.
            Modifier rowModifier = PaddingKt.padSymmetric(
                    ClickableKt.createTextNode(SizeKt.weightHorizontal(companion, 1.0F), false, null, onCardClick, 15),
                    24.0F, 14.0F);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            HorizontalArrangement start = Arrangements.Start;
            // The row lays out horizontally from the start and centres children vertically. 48 is
            // that call's flags argument.
            RowMeasurePolicy rowPolicy = BoxBuilder.box(start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, rowLocalMap, setLocalMap);
            ComposeHelpers.setKeyHashAndInit(rowHash, composer, setKeyHash, composer, initNode);
            ComposeUpdater.set(composer, rowMaterialized, setModifier);
            // The avatar box is 64 in size. It is clipped to a circle, filled with
            // avatarBackground, and given a 2-wide avatarBorder ring drawn on the same circle
            // shape.
            Modifier avatarSize = SizeKt.paddingEqual(companion, 64.0F);
            CornerSize circle = Dp.Circle;
            Modifier avatarModifier = BorderKt.border(BackgroundKt.withSolidBackground(ClipKt.clip(avatarSize, circle),
                    ColorPalette.avatarBackground, Shapes.Rectangle), 2.0F, ColorPalette.avatarBorder, circle);
            MeasurePolicy avatarPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int avatarHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState avatarLocalMap = composer.currentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materialize(composer, avatarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, avatarPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, avatarLocalMap, setLocalMap);
            ComposeHelpers.setKeyHashAndInit(avatarHash, composer, setKeyHash, composer, initNode);
            ComposeUpdater.set(composer, avatarMaterialized, setModifier);
            // userId is read here but first used after the name row, where its null or empty state
            // decides between the ID row and the login prompt.
            String avatarUrl = header.avatarUrl;
            String userId = header.userId;
            // Missing or empty avatar falls back to the default image
            if (avatarUrl != null) {
                // An empty string is turned into null so that the following null check sends it to
                // the same default image as a missing URL.
                if (avatarUrl.length() <= 0) {
                    avatarUrl = null;
                }
                if (avatarUrl == null) {
                    avatarUrl = "https://assets.example/admin-upload/83c1gb7g/-JfIKU0C/avatar5.png?x-oss-process=image/auto-orient,1/quality,q_70/format,webp";
                }
            } else {
                avatarUrl = "https://assets.example/admin-upload/83c1gb7g/-JfIKU0C/avatar5.png?x-oss-process=image/auto-orient,1/quality,q_70/format,webp";
            }
            // The image fills the avatar box and is clipped to the same circle, so the border
            // drawn on the box stays outside the picture.
            RemoteImageKt.RemoteImage(avatarUrl, ClipKt.clip(SizeKt.bothWeight, circle), ImageScales.avatarScale, composer,
                    1572912, 1976);
            // Closes the avatar box node. endReplaceableGroup(true) pairs with startNode, and
            // endReplaceableGroup(false) pairs with startReplaceableGroup throughout this file.
            composer.endReplaceableGroup(true);
            // The column starts 16 after the avatar (leading padding only) and stacks the name
            // row, the ID or login line, the points row and the optional subtitle from the top.
            Modifier columnModifier = PaddingKt.padEachDefaults(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, columnLocalMap, setLocalMap);
            ComposeHelpers.setKeyHashAndInit(columnHash, composer, setKeyHash, composer, initNode);
            ComposeUpdater.set(composer, columnMaterialized, setModifier);
            RowMeasurePolicy nameRowPolicy = BoxBuilder.box(start, centerVertically, composer, 48);
            int nameRowHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState nameRowLocalMap = composer.currentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposedModifierKt.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, nameRowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, nameRowLocalMap, setLocalMap);
            ComposeHelpers.setKeyHashAndInit(nameRowHash, composer, setKeyHash, composer, initNode);
            ComposeUpdater.set(composer, nameRowMaterialized, setModifier);
            // The nickname is drawn in nameText colour at 16 sp with a 24 sp line height and no
            // modifier.
            String nickname = header.nickname;
            long nameSize = Units.sp(16);
            long nameLineHeight = Units.sp(24);
            TextKt.Text(nickname, null, ColorPalette.nameText, nameSize, null, null, 0L, null, null, nameLineHeight, 0,
                    false, 0, 0, null, null, composer, 3072, 6, 130034);
            VipLevel vipLevel = header.vipLevel;
            String badgeUrl;
            // The generated mapping array turns the enum ordinal into a case label. Label 1 means
            // no badge, and labels 2 to 5 each pick a different badge image. The default branch
            // throws through noWhenBranchMatched; the return after it only satisfies the compiler.
            switch (VipLevelWhenMappings.$EnumSwitchMapping$0[vipLevel.ordinal()]) {
                case 1:
                    badgeUrl = null;
                    break;
                case 2:
                    badgeUrl = "https://assets.example/admin-upload/83c1gb7g/f_dIpvE3/vip.png";
                    break;
                case 3:
                    badgeUrl = "https://assets.example/admin-upload/83c1gb7g/6MKMKaBE/vipP.png";
                    break;
                case 4:
                    badgeUrl = "https://assets.example/admin-upload/83c1gb7g/vOWyQUGS/svip.png";
                    break;
                case 5:
                    badgeUrl = "https://assets.example/admin-upload/83c1gb7g/HyZ_Vil2/svipP.png";
                    break;
                default:
                    KotlinErrors.noWhenBranchMatched();
                    return;
            }
            // The badge and no-badge cases use different group keys, so a change of VIP level
            // swaps whole groups instead of reusing the image's slots for an empty group.
            if (badgeUrl == null) {
                composer.startReplaceableGroup(1511596018);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1511596019);
                // The badge sits 4 after the nickname, and SizeKt.paddingAll gives it 32.
                RemoteImageKt.RemoteImage(badgeUrl,
                        SizeKt.paddingAll(PaddingKt.padEachDefaults(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 32.0F),
                        ImageScales.badgeScale, composer, 1573296, 1976);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceableGroup(false);
            }
            // Closes the name row node.
            composer.endReplaceableGroup(true);
            long secondaryColor;
            // Both null and "" count as no user: the ID-with-copy row is shown only for a
            // non-empty userId, otherwise a single prompt text takes its place.
            if (userId != null && userId.length() != 0) {
                composer.startReplaceableGroup(1536571435);
                RowMeasurePolicy idRowPolicy = BoxBuilder.box(start, centerVertically, composer, 48);
                int idRowHash = Long.hashCode(composer.compoundKeyHash);
                ComposerState idRowLocalMap = composer.currentCompositionLocalMap();
                Modifier idRowMaterialized = ComposedModifierKt.materialize(composer, companion);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, idRowPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, idRowLocalMap, setLocalMap);
                ComposeHelpers.setKeyHashAndInit(idRowHash, composer, setKeyHash, composer, initNode);
                ComposeUpdater.set(composer, idRowMaterialized, setModifier);
                // The label is the literal prefix, then the raw userId, then two spaces that
                // separate it from the copy action drawn right after it in the same row.
                String userIdLabel = "\u7528\u6237ID\uff1a" + userId + "  ";
                long idSize = Units.sp(12);
                long idLineHeight = Units.sp(20);
                // secondaryColor is assigned in both branches so that the points line and subtitle
                // below can use it.
                secondaryColor = ColorPalette.secondaryText;
                TextKt.Text(userIdLabel, null, secondaryColor, idSize, null, null, 0L, null, null, idLineHeight, 0, false,
                        0, 0, null, null, composer, 3072, 6, 130034);
                long copySize = Units.sp(12);
                long copyLineHeight = Units.sp(20);
                // alternateColors switches every action text (copy and recharge) between
                // actionTextAlt and actionText.
                long copyColor = alternateColors ? ColorPalette.actionTextAlt : ColorPalette.actionText;
                // The copy label itself is the click target for onCopyClick; the ID text before it
                // is not clickable.
                TextKt.Text("\u590d\u5236", ClickableKt.createTextNode(companion, false, null, onCopyClick, 15),
                        copyColor, copySize, null, null, 0L, null, null, copyLineHeight, 0, false, 0, 0, null, null,
                        composer, 3078, 6, 130032);
                // Closes the ID row node first and then the replaceable group opened for this
                // branch, in that nesting order.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1537170324);
                long loginSize = Units.sp(12);
                long loginLineHeight = Units.sp(20);
                secondaryColor = ColorPalette.secondaryText;
                TextKt.Text("\u70b9\u51fb\u767b\u5f55", null, secondaryColor, loginSize, null, null, 0L, null, null,
                        loginLineHeight, 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
                composer.endReplaceableGroup(false);
            }
            // The points row shows a 16-size star image, a 4-wide spacer, the points text, another
            // 4-wide spacer and the clickable recharge label.
            RowMeasurePolicy pointsRowPolicy = BoxBuilder.box(start, centerVertically, composer, 48);
            int pointsRowHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState pointsRowLocalMap = composer.currentCompositionLocalMap();
            Modifier pointsRowMaterialized = ComposedModifierKt.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, pointsRowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, pointsRowLocalMap, setLocalMap);
            ComposeHelpers.setKeyHashAndInit(pointsRowHash, composer, setKeyHash, composer, initNode);
            ComposeUpdater.set(composer, pointsRowMaterialized, setModifier);
            RemoteImageKt.RemoteImage("https://assets.example/admin-upload/83c1gb7g/d6LMp3_E/star1.png?x-oss-process=image/auto-orient,1/quality,q_60/format,webp",
                    SizeKt.paddingEqual(companion, 16.0F), ImageScales.iconScale, composer, 1573302, 1976);
            SpacerKt.Spacer(composer, SizeKt.width(companion, 4.0F));
            // The points value goes through ComposeHelpers.surround with a prefix and a suffix
            // literal, and is drawn in the same secondary colour as the ID line.
            TextKt.Text(ComposeHelpers.surround(header.points, "\u7b97\u529b: ", "\u70b9"), null, secondaryColor,
                    Units.sp(12), null, null, 0L, null, null, Units.sp(20), 0, false, 0, 0, null, null, composer, 3072, 6,
                    130034);
            SpacerKt.Spacer(composer, SizeKt.width(companion, 4.0F));
            long rechargeSize = Units.sp(12);
            long rechargeLineHeight = Units.sp(20);
            long rechargeColor = alternateColors ? ColorPalette.actionTextAlt : ColorPalette.actionText;
            // Only the recharge label triggers onRechargeClick; the points text next to it does
            // not.
            TextKt.Text("\u5145\u503c", ClickableKt.createTextNode(companion, false, null, onRechargeClick, 15),
                    rechargeColor, rechargeSize, null, null, 0L, null, null, rechargeLineHeight, 0, false, 0, 0, null,
                    null, composer, 3078, 6, 130032);
            // Closes the points row node.
            composer.endReplaceableGroup(true);
            // header.subtitle must be non-null, because length() is called on it. An empty
            // subtitle composes an empty group under a different key instead.
            if (header.subtitle.length() > 0) {
                composer.startReplaceableGroup(1538268778);
                TextKt.Text(header.subtitle, null, secondaryColor, Units.sp(12), null, null, 0L, null, null,
                        Units.sp(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            } else {
                composer.startReplaceableGroup(1532589392);
            }
            composer.endReplaceableGroup(false);
            // Closes the column node and then the content row node, which leaves only the outer
            // box open for the overlay children.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            // The referral label and the scan button are siblings of the content row inside the
            // outer box, so they overlap it at the positions given by boxScope.align.
            boolean showReferral = header.showReferralCode;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (showReferral) {
                composer.startReplaceableGroup(1891569202);
                long referralColor = BaseColors.primaryContent;
                long referralSize = Units.sp(12);
                long referralLineHeight = Units.sp(20);
                FontWeight medium = FontWeight.MediumAlias;
                // The label is aligned centre-end in the outer box and clipped with the corner
                // sizes built from 20, 0, 0, 20.
                Modifier referralShape = ClipKt.clip(boxScope.align(companion, Alignments.CenterEnd),
                        Dp.cornerSizes(20.0F, 0.0F, 0.0F, 20.0F, 6));
                Brush brush;
                // With alternateColors the background is a linear gradient over the palette's
                // gradient colours in reversed order; otherwise it is a solid badgeColor fill.
                if (alternateColors) {
                    brush = BrushKt.linearGradient(14, CollectionsKt.reversed((Iterable) ColorPalette.gradientColors));
                } else {
                    brush = new SolidColor(ColorPalette.badgeColor);
                }
                // The modifier chain applies the brush background over the clipped shape, then the
                // onReferralClick clickable, then padding of 16, 4, 8, 4. Because the padding is
                // outermost, it sits outside both the background and the click area.
                TextKt.Text("\u6211\u7684\u63a8\u8350\u7801",
                        PaddingKt.padEach(ClickableKt.createTextNode(
                                BackgroundKt.withBrushBackground(referralShape, brush, null, 6), false, null,
                                onReferralClick, 15), 16.0F, 4.0F, 8.0F, 4.0F),
                        referralColor, referralSize, medium, null, 0L, null, null, referralLineHeight, 0, false, 0, 0,
                        null, null, composer, 200070, 6, 130000);
            } else {
                // The referral and scan else-branches share one empty-group key. Each is closed
                // right after it by its own endReplaceableGroup(false).
                composer.startReplaceableGroup(1885669034);
            }
            composer.endReplaceableGroup(false);
            if (header.showScanLogin) {
                composer.startReplaceableGroup(1892392810);
                // The scan target is aligned top-end in the outer box with 12 padding on the end
                // side, is 32 in size and is clipped to a circle. The clickable is applied last,
                // over that clipped shape.
                Modifier scanModifier = ClickableKt.createTextNode(ClipKt.clip(SizeKt.paddingEqual(
                        PaddingKt.padEachDefaults(boxScope.align(companion, Alignments.TopEnd), 0.0F, 0.0F, 12.0F, 0.0F,
                                11), 32.0F), circle), false, null, onScanClick, 15);
                MeasurePolicy scanPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false);
                int scanHash = Long.hashCode(composer.compoundKeyHash);
                ComposerState scanLocalMap = composer.currentCompositionLocalMap();
                Modifier scanMaterialized = ComposedModifierKt.materialize(composer, scanModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, scanPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, scanLocalMap, setLocalMap);
                ComposeHelpers.setKeyHashAndInit(scanHash, composer, setKeyHash, composer, initNode);
                ComposeUpdater.set(composer, scanMaterialized, setModifier);
                ImageVector scanIcon = Icons.scan;
                Modifier iconSize = SizeKt.paddingEqual(companion, 22.0F);
                // The tint is an ARGB colour built from a packed long literal and passed to the
                // icon through a TintFilter.
                long tint = ColorKt.Color(4280820523L);
                // The icon is 22 in size inside the 32 box and carries the literal string as its
                // content description.
                IconKt.Icon(scanIcon, "\u626b\u7801\u767b\u5f55\u7535\u8111\u7aef", iconSize, 0.0F,
                        new TintFilter(tint, 5), composer, 1573302, 56);
                composer.endReplaceableGroup(true);
            } else {
                composer.startReplaceableGroup(1885669034);
            }
            composer.endReplaceableGroup(false);
            // Closes the outer box node, the last one still open.
            composer.endReplaceableGroup(true);
            // On the executed path the restart block captures the companion, not the incoming
            // modifier; on the skipped path it keeps the caller's modifier.
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SettingsScreenContent captures every argument plus the original changed value so
            // that a restart replays the same call.
            endRestartGroup.block = new SettingsScreenContent(header, alternateColors, onCardClick, onCopyClick,
                    onRechargeClick, onReferralClick, onScanClick, resultModifier, changed);
        }
    }

    /**
     * Unlike the other composables here, the changed flags come first in the parameter list, but
     * the slot layout still follows the declared order of the call: coverUrl 4/2, videoUrl 32/16,
     * onAction 256/128, onDismissRequest 2048/1024.
     */
    public static final void ImagePreviewDialog(int changed, ComposerImpl composer, String coverUrl, String videoUrl,
            Function0 onAction, Function0 onDismissRequest) {
        composer.startRestartGroup(-23899931);
        int dirty = (composer.changed(coverUrl) ? 4 : 2) | changed | (composer.changed(videoUrl) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128)
                | (composer.changedInstance(onDismissRequest) ? 2048 : 1024);
        // 0x493 checks the force bit and four slots, and 1170 (0x492) is the all-unchanged pattern
        // for them.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String imageUrl;
            if (coverUrl == null) {
                // No cover given: produce one from the video URL
                composer.startReplaceableGroup(-1492990438);
                // Shifting by 3 moves videoUrl's slot into slot 0, so videoUrlFlags holds its two
                // flag bits (0xe).
                int shifted = dirty >> 3;
                int videoUrlFlags = shifted & 0xe;
                // videoUrl is null-checked only on this branch. A null coverUrl together with a
                // null videoUrl throws NullPointerException here, while a non-null cover never
                // touches videoUrl.
                videoUrl.getClass();
                // The context is read from the composition local and reduced to the application
                // context, which both the loader action and the load call receive.
                Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b))
                        .getApplicationContext();
                boolean contextChanged = composer.changedInstance(applicationContext);
                // The remembered loader is rebuilt when the caller's flags are uncertain and the
                // composer sees a new videoUrl, when the flags already say "changed" ((shifted &
                // 6) == 4), or when the application context instance changed. For example,
                // videoUrlFlags 4 gives 4 ^ 6 = 2, which is not greater than 4, so no comparison
                // is made, but (shifted & 6) == 4 still forces the rebuild.
                boolean invalid = ((videoUrlFlags ^ 6) > 4 && composer.changed(videoUrl) || (shifted & 6) == 4)
                        | contextChanged;
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == ComposerEmpty.EMPTY) {
                    // The suspend action captures the application context and videoUrl. The null
                    // third argument and the byte are passed through as given.
                    rememberedValue = new VloggerSuspendAction(applicationContext, videoUrl, null, (byte) 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The loader result is a state whose value is read as the image URL on each
                // composition. videoUrlFlags << 6 & 0x380 moves videoUrl's flags into the load
                // call's third slot (bits 7 to 9), and 6 fills its first slot.
                imageUrl = (String) AsyncStateHelper.load(null, applicationContext, videoUrl, (Function2) rememberedValue,
                        composer, videoUrlFlags << 6 & 0x380 | 6).getValue();
                composer.endReplaceableGroup(false);
            } else {
                // A supplied cover is used as is. The empty group under its own key keeps both
                // branches the same shape, so switching between them swaps groups cleanly.
                composer.startReplaceableGroup(-1492990810);
                composer.endReplaceableGroup(false);
                imageUrl = coverUrl;
            }
            // onDismissRequest, DialogProperties(1, false, false) and a composable lambda holding
            // dismiss, action and the resolved URL are passed to a.a. dirty >> 9 & 0xe moves
            // onDismissRequest's flags into slot 0, and 0x1b0 fills slots 1 and 2.
            androidx.compose.ui.window.a.a(onDismissRequest, new DialogProperties(1, false, false),
                    ComposableLambdas.composable(1547499324, new TutorialDialogContent(onDismissRequest, onAction, imageUrl),
                            composer), composer, dirty >> 9 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // WechatBindDialogLambda with byte 0 serves as this function's restart block and
            // receives the raw URLs, not the resolved one, so a restart resolves the cover again.
            endRestartGroup.block = new WechatBindDialogLambda(coverUrl, videoUrl, onAction, onDismissRequest, changed,
                    (byte) 0);
        }
    }

    /**
     * The flags come first in the parameter list. Only onClick is compared (4/2 in slot 0), and
     * 0x180 fills slot 2 with a constant.
     */
    public static final void TutorialEntryButton(int changed, ComposerImpl composer, Modifier modifier, Function0 onClick,
            Function1 onPositioned) {
        onClick.getClass();
        onPositioned.getClass();
        composer.startRestartGroup(1663203413);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | 0x180;
        // 0x93 covers the force bit and slots 0 to 2, and 146 (0x92) is their all-unchanged
        // pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The outer box is centre-start aligned; SizeKt.weightHorizontal with 1 and
            // SizeKt.paddingAll with 40 are applied to it.
            Modifier boxModifier = SizeKt.paddingAll(SizeKt.weightHorizontal(companion, 1.0F), 40.0F);
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.CenterStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.ConstructorSlot;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeSetters.SetCompositionLocalMap);
            ComposeUpdater.setInt(composer, hashCode, ComposeNodeSetters.SetCompositeKeyHash);
            ComposeUpdater.init(composer, ComposeNodeSetters.InitNode);
            ComposeUpdater.set(composer, materialized, ComposeNodeSetters.SetModifier);
            Modifier padded = PaddingKt.padEachDefaults(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // The ModeCallback wrapping onPositioned is created on first composition only. No key
            // is compared, so a different onPositioned passed later does not replace the
            // remembered one.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ModeCallback(onPositioned, (byte) 23);
                composer.updateRememberedValue(rememberedValue);
            }
            // The modifier is built inside out: 16 leading padding, then the positioned callback,
            // then the fixed identifier string, then the clickable for onClick. The header
            // receives flags 0, so it compares this modifier itself.
            TutorialHeader(ClickModifierKt.clickable(UiComponents.withContentDescription(
                    LayoutCallbacks.onPositioned(padded, (Function1) rememberedValue), "packaging_tutorial_entry"),
                    onClick, composer), composer, 0);
            // Closes the outer box node opened above.
            composer.endReplaceableGroup(true);
            // The restart block below captures the companion instead of the caller's modifier once
            // the body has run.
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // EntryButtonRestart receives the callbacks, the modifier and the original changed
            // value.
            endRestartGroup.block = new EntryButtonRestart(onClick, onPositioned, modifier, changed);
        }
    }

    public static final void TutorialDialog(FloatRect anchor, Function0 onDismissRequest, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-1161520267);
        int dirty;
        // When the caller left anchor's slot empty ((changed & 6) == 0), the composer compares
        // anchor; otherwise the caller's flags are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(anchor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for onDismissRequest in slot 1 (bits 4 to 6): it is compared only when the
        // caller gave no flags for it.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        RecomposeScope endRestartGroup;
        TutorialDialogLambda restart;
        // 0x13 checks the force bit and slots 0 and 1, and 18 (0x12) means both unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty >> 3 & 0xe moves onDismissRequest's flags into slot 0, the position the dialog
            // call expects for its first argument.
            int dismissFlags = dirty >> 3 & 0xe;
            // The effects below receive the holder returned by e.f rather than the raw callback,
            // and they are rebuilt only when composer.changed reports that holder as different.
            MutableState latestDismiss = androidx.compose.runtime.e.f(onDismissRequest, composer);
            ComposerEmptyValue empty = ComposerEmpty.EMPTY;
            // A null anchor shows no dialog. It only starts an effect built around the dismiss
            // holder and then leaves early.
            if (anchor == null) {
                composer.startReplaceableGroup(1701435331);
                Unit unit = Unit.INSTANCE;
                boolean stateChanged = composer.changed(latestDismiss);
                Object rememberedValue = composer.rememberedValue();
                // The effect object is replaced when the holder changed or on first composition;
                // rememberScopedEffect then gets it keyed on Unit.
                if (stateChanged || rememberedValue == empty) {
                    rememberedValue = new DismissLaunchEffect(latestDismiss, null, (byte) 11);
                    composer.updateRememberedValue(rememberedValue);
                }
                LaunchedEffects.rememberScopedEffect(composer, unit, (Function2) rememberedValue);
                composer.endReplaceableGroup(false);
                // The early return has to end the restart group itself, because skipping
                // endRestartGroup would leave the group open. The byte 0 block replays the same
                // arguments.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new TutorialDialogLambda(anchor, onDismissRequest, changed, (byte) 0);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }
            // With an anchor, an empty group under a different key mirrors the null branch's
            // group, so the slot layout stays aligned when anchor switches between null and
            // non-null.
            composer.startReplaceableGroup(1677107213);
            composer.endReplaceableGroup(false);
            Unit unit = Unit.INSTANCE;
            boolean stateChanged = composer.changed(latestDismiss);
            Object rememberedValue = composer.rememberedValue();
            if (stateChanged || rememberedValue == empty) {
                // This branch remembers a DialogLaunchEffect (byte 10) in place of the
                // DismissLaunchEffect (byte 11) used when there is no anchor, again keyed on Unit.
                rememberedValue = new DialogLaunchEffect(latestDismiss, null, (byte) 10);
                composer.updateRememberedValue(rememberedValue);
            }
            LaunchedEffects.rememberScopedEffect(composer, unit, (Function2) rememberedValue);
            // onDismissRequest, DialogProperties(3, false, false) and a composable lambda holding
            // the dismiss holder, the anchor and the raw callback are passed to a.a, with
            // dismissFlags in slot 0 and 0x1b0 filling slots 1 and 2.
            androidx.compose.ui.window.a.a(onDismissRequest, new DialogProperties(3, false, false),
                    ComposableLambdas.composable(-724307458,
                            new TutorialOverlayContent(latestDismiss, anchor, onDismissRequest), composer),
                    composer, dismissFlags | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The normal exit and the skipped path both end here and register the byte 1 variant of
        // the restart block.
        restart = new TutorialDialogLambda(anchor, onDismissRequest, changed, (byte) 1);
        endRestartGroup.block = restart;
    }

    /**
     * Dispatches on state.stage once a config is present. Each dialog gets its own callbacks, and
     * the flag bits are shifted so that the callee sees its arguments' slots in the positions it
     * expects.
     */
    public static final void TutorialStateContent(TutorialStateUi state, FloatRect anchor, Function0 onPreviewAction,
            Function0 onPreviewDismiss, Function0 onErrorDismiss, Function0 onGuideDismiss, ComposerImpl composer,
            int changed) {
        // All five reference arguments are null-checked through getClass(); anchor may be null and
        // is handed on to TutorialDialog as is.
        state.getClass();
        onPreviewAction.getClass();
        onPreviewDismiss.getClass();
        onErrorDismiss.getClass();
        onGuideDismiss.getClass();
        composer.startRestartGroup(-1891896370);
        // Six slots: state 4/2 (compared by instance), anchor 32/16 (compared by value), then four
        // callbacks from 256/128 up to 131072/65536.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(anchor) ? 32 : 16)
                | (composer.changedInstance(onPreviewAction) ? 256 : 128)
                | (composer.changedInstance(onPreviewDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onErrorDismiss) ? 16384 : 8192)
                | (composer.changedInstance(onGuideDismiss) ? 131072 : 65536);
        RecomposeScope endRestartGroup;
        LambdaInvoker restart;
        // 0x12493 masks the force bit plus the low flag bit of all six slots, and 74898 equals
        // 0x12492, the pattern where every slot is unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            PackagingTemplateTutorialConfig config = state.config;
            // Without a config nothing is composed. The restart group is still closed and given
            // the byte 1 block before the early return.
            if (config == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new LambdaInvoker(state, anchor, onPreviewAction, onPreviewDismiss, onErrorDismiss,
                            onGuideDismiss, changed, (byte) 1);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }
            // Ordinal 0 composes an empty group, 1 the image preview, 2 the error dialog and 3 the
            // anchored guide. Any other ordinal throws the exception built by
            // InvalidUtils.invalidState.
            int ordinal = state.stage.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw InvalidUtils.invalidState(-1341235258, composer, false);
                        }
                        composer.startReplaceableGroup(-1341218741);
                        // onGuideDismiss's flags (bits 16 to 18) shifted right by 12 land in the
                        // callee's slot 1 (0x70), and anchor's flags shifted right by 3 land in
                        // slot 0. For example, 131072 becomes 32, which means changed.
                        TutorialDialog(anchor, onGuideDismiss, composer, dirty >> 12 & 0x70 | dirty >> 3 & 0xe);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1341224098);
                        // Only onErrorDismiss's flags are forwarded (16384 >> 9 = 32, into slot
                        // 1). The config slot is left at 0, so TutorialErrorDialog compares config
                        // itself.
                        TutorialErrorDialog(config, onErrorDismiss, composer, dirty >> 9 & 0x70);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(-1341231824);
                    // 0x1f80 keeps bits 7 to 12, the slots of onPreviewAction and
                    // onPreviewDismiss, which already sit where ImagePreviewDialog expects
                    // onAction and onDismissRequest. The URL slots are zero and are compared
                    // inside.
                    ImagePreviewDialog(dirty & 0x1f80, composer, config.coverUrl, config.videoUrl, onPreviewAction,
                            onPreviewDismiss);
                    composer.endReplaceableGroup(false);
                }
            } else {
                // The first stage deliberately renders nothing but still opens and closes its own
                // group.
                composer.startReplaceableGroup(-1341233742);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The byte 0 LambdaInvoker is the normal restart block; byte 1 is the variant used on the
        // no-config exit.
        restart = new LambdaInvoker(state, anchor, onPreviewAction, onPreviewDismiss, onErrorDismiss, onGuideDismiss,
                changed, (byte) 0);
        endRestartGroup.block = restart;
    }

    public static final void TutorialErrorDialog(PackagingTemplateTutorialConfig config, Function0 onDismissRequest,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-927225294);
        int dirty;
        // config is compared by instance only when the caller supplied no flags for slot 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(config) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onDismissRequest gets the same treatment in slot 1.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        // The body runs unless the force bit is clear and both slots read unchanged (dirty & 0x13
        // == 0x12).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The dialog content is an ErrorDialogLambda holding the dismiss callback and the
            // config. The dismiss flags are moved into slot 0, and the dialog uses
            // DialogProperties(1, false, false), like the image preview.
            androidx.compose.ui.window.a.a(onDismissRequest, new DialogProperties(1, false, false),
                    ComposableLambdas.composable(-173832695, new ErrorDialogLambda(onDismissRequest, config, (byte) 3),
                            composer), composer, dirty >> 3 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // RecomposeLambda with byte 25 replays this call with the same config, callback and
            // changed.
            endRestartGroup.block = new RecomposeLambda(config, onDismissRequest, changed, (byte) 25);
        }
    }

    public static final void ReplayButton(Function0 onClick, ComposerImpl composer, int changed) {
        composer.startRestartGroup(844204363);
        // Only onClick is compared (4/2 in slot 0); the body is skipped only when that slot reads
        // 2 and the force bit is clear.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The same 999 corner size is used by TutorialItemRow for its pill shape.
            CornerSize pillShape = Dp.cornerSize(999.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The chain goes clip to pill, fill replayBackground, attach the identifier string,
            // make it clickable, then pad 16 and 8. Because the padding is outermost, it lies
            // outside the clickable area.
            Modifier buttonModifier = PaddingKt.padSymmetric(ClickModifierKt.clickable(UiComponents.withContentDescription(
                    BackgroundKt.withSolidBackground(ClipKt.clip(companion, pillShape), TutorialColors.replayBackground,
                            Shapes.Rectangle), "packaging_tutorial_player_replay"), onClick, composer), 16.0F, 8.0F);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            // The row centres its children vertically and spaces them 4 apart using the
            // SpacedArrangement built here, the same arrangement as TutorialHeader and the chapter
            // row.
            RowMeasurePolicy rowPolicy = BoxBuilder.box(new SpacedArrangement(4.0F, true, new ButtonColors((byte) 25)),
                    centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, buttonModifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.ConstructorSlot;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeSetters.SetCompositionLocalMap);
            ComposeUpdater.setInt(composer, hashCode, ComposeNodeSetters.SetCompositeKeyHash);
            ComposeUpdater.init(composer, ComposeNodeSetters.InitNode);
            ComposeUpdater.set(composer, materialized, ComposeNodeSetters.SetModifier);
            // The icon comes from a lazily held vector and has no content description, so the text
            // label beside it carries the meaning.
            IconKt.Icon((ImageVector) IconStates.replayIcon.getValue(), null, SizeKt.paddingEqual(companion, 20.0F), 0.0F,
                    null, composer, 432, 120);
            // The label is resolved from a string resource through the composer, so it follows the
            // active resources.
            String label = StringResources.resolveText((ResourceEntry) TutorialStrings.replayLabel.getValue(), composer);
            // TextStyles.sized is invoked with 14 and 20, and the result is used as the full text
            // style.
            TextStyle style = (TextStyle) TextStyles.sized.invoke(14, 20);
            TextKt.Text(label, null, BaseColors.primaryContent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 384, 0, 65530);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ReplayButtonLambda with byte 29 replays the call with the same onClick and changed.
            endRestartGroup.block = new ReplayButtonLambda(onClick, changed, (byte) 29);
        }
    }

    public static final void ChapterList(ArrayList chapters, long positionMs, Function1 onSelect, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(1786788924);
        // chapters is compared by instance, so mutating the same ArrayList in place does not mark
        // it as changed. positionMs is compared by value and onSelect by instance.
        int dirty = changed | (composer.changedInstance(chapters) ? 4 : 2) | (composer.changed(positionMs) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The current chapter is the last list entry whose startMs is at or before positionMs,
            // searched from the end, so list order decides the result even if the entries are not
            // sorted. For example, starts 0, 30000, 90000 with position 45000 select index 1.
            boolean empty = chapters.isEmpty();
            // Index of the last chapter that starts at or before the current position
            int currentIndex = -1;
            if (!empty) {
                // The iterator starts past the last element, so the first previous() returns the
                // final chapter.
                ListIterator iterator = chapters.listIterator(chapters.size());
                while (iterator.hasPrevious()) {
                    if (((Chapter) iterator.previous()).startMs <= positionMs) {
                        // Right after previous() has returned the element at index i, nextIndex()
                        // equals i, so this records the matching element's own index.
                        currentIndex = iterator.nextIndex();
                        break;
                    }
                }
                // When every chapter starts after positionMs, the index is still -1 and is raised
                // to 0, which highlights the first chapter. An empty list keeps -1, but then no
                // chips are drawn.
                currentIndex = RangesKt.coerceAtLeast(currentIndex, 0);
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The row scrolls horizontally with a remembered scroll state whose position starts at
            // 0; false is passed as the last scroll argument.
            Modifier rowModifier = ScrollKt.horizontalScroll(SizeKt.weightHorizontal(companion, 1.0F),
                    ScrollKt.rememberScrollState(0, 1, composer), false);
            RowMeasurePolicy rowPolicy = BoxBuilder.box(new SpacedArrangement(4.0F, true, new ButtonColors((byte) 25)),
                    Alignments.Top, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.ConstructorSlot;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeSetters.SetCompositionLocalMap);
            ComposeUpdater.setInt(composer, hashCode, ComposeNodeSetters.SetCompositeKeyHash);
            ComposeUpdater.init(composer, ComposeNodeSetters.InitNode);
            ComposeUpdater.set(composer, materialized, ComposeNodeSetters.SetModifier);
            // The loop's chips live in one replaceable group, so a change in their number is
            // handled inside this group.
            composer.startReplaceableGroup(-1029823665);
            Iterator chapterIterator = chapters.iterator();
            int index = 0;
            while (chapterIterator.hasNext()) {
                Object next = chapterIterator.next();
                int nextIndex = index + 1;
                // index wraps negative only after Integer.MAX_VALUE items; throwIndexOverflow
                // raises an error instead of continuing with a negative index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Chapter chapter = (Chapter) next;
                boolean selected;
                if (index == currentIndex) {
                    selected = true;
                } else {
                    selected = false;
                }
                CornerSize shape = Dp.cornerSize(8.0F);
                // Negative start times are clamped to 0 seconds. For example, startMs 125500 gives
                // 125 seconds, which is 2 minutes and 5 seconds.
                long seconds = RangesKt.coerceAtLeast(chapter.startMs / 1000L, 0L);
                long minutes = seconds / 60L;
                long secondsOfMinute = seconds % 60L;
                // The minute and second counts each go through StringsKt.K with 2, are joined with
                // ":", and are followed by a space and the chapter title.
                String label = ComposeHelpers.join(ReflectionUtils.format(StringsKt.K(2, String.valueOf(minutes)), ":",
                        StringsKt.K(2, String.valueOf(secondsOfMinute))), " ", chapter.title);
                TextStyle style = (TextStyle) TextStyles.sized.invoke(12, 18);
                // The selected chip only changes font weight through copy$default; the size and
                // line height from sized(12, 18) stay.
                if (selected) {
                    style = TextStyle.copy$default(style, 0L, 0L, FontWeight.MediumAlias, null, 0L, 0L, null, null,
                            16777211);
                }
                long textColor = BaseColors.primaryContent;
                Modifier clipped = ClipKt.clip(companion, shape);
                // The background is built with chapterBackground before borderColor is reassigned,
                // so a selected chip keeps the same fill and only its 1-wide border switches to
                // the text colour.
                long borderColor = TutorialColors.chapterBackground;
                Modifier background = BackgroundKt.withSolidBackground(clipped, borderColor, Shapes.Rectangle);
                if (selected) {
                    borderColor = textColor;
                }
                // Each chip gets an identifier ending in its list index, so identifiers shift when
                // chapters are inserted or removed.
                Modifier tagged = UiComponents.withContentDescription(BorderKt.border(background, 1.0F, borderColor, shape),
                        "packaging_tutorial_chapter_" + index);
                // (dirty & 0x380) == 256 means onSelect's slot reads changed. The click lambda is
                // also rebuilt when the composer sees a different chapter at this position.
                boolean invalid = (dirty & 0x380) == 256 | composer.changed(chapter);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == ComposerEmpty.EMPTY) {
                    // TaskDispatcher with byte 4 holds onSelect and this chip's chapter, so a
                    // click reports the chapter object, not the index.
                    rememberedValue = new TaskDispatcher(onSelect, chapter, (byte) 4);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The padding of 8 and 5 wraps the clickable, so the click area is the chip itself
                // without that padding.
                TextKt.Text(label, PaddingKt.padSymmetric(ClickModifierKt.clickable(tagged, (Function0) rememberedValue,
                        composer), 8.0F, 5.0F), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 384, 0, 65528);
                index = nextIndex;
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ListRestartLambda captures the same list instance, so a restart reads its contents
            // at that later time.
            endRestartGroup.block = new ListRestartLambda(chapters, positionMs, onSelect, changed, (byte) 4);
        }
    }

    /**
     * Flags come first. Only label (4/2 in slot 0) and onClick (2048/1024 in slot 3) are compared;
     * testTag and selected are not compared here, so their slots depend only on changed.
     */
    public static final void TutorialItemRow(int changed, ComposerImpl composer, String label, String testTag,
            Function0 onClick, boolean selected) {
        composer.startRestartGroup(-310695570);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 checks the force bit and slots 0 to 3 against 1170 (0x492), the pattern for all
        // four unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The outer box centres its child and applies SizeKt.weightHorizontal with 1 and
            // SizeKt.paddingAll with 48.
            Modifier boxModifier = SizeKt.paddingAll(SizeKt.weightHorizontal(companion, 1.0F), 48.0F);
            Alignment center = Alignments.Center;
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.ConstructorSlot;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeNodeSetters.SetCompositionLocalMap;
            ComposeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHash = hashCode;
            ComposeSetter setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            ComposeUpdater.setInt(composer, keyHash, setKeyHash);
            NodeInitializer initNode = ComposeNodeSetters.InitNode;
            ComposeUpdater.init(composer, initNode);
            ComposeSetter setModifier = ComposeNodeSetters.SetModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            CornerSize pillShape = Dp.cornerSize(999.0F);
            // Selected items get a filled background, the others an outline
            Modifier itemModifier = PaddingKt.padSymmetric(ClickModifierKt.clickable(UiComponents.withContentDescription(
                    ClipKt.clip(SizeKt.weightHorizontal(companion, 1.0F), pillShape)
                            .then(selected
                                    ? BackgroundKt.withSolidBackground(companion, TutorialColors.selectedBackground,
                                            Shapes.Rectangle)
                                    : BorderKt.border(companion, 1.0F, TutorialColors.outline, pillShape)),
                    testTag), onClick, composer), 16.0F, 10.0F);
            MeasurePolicy itemPolicy = BoxKt.boxMeasurePolicy(center, false);
            int itemHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState itemLocalMap = composer.currentCompositionLocalMap();
            Modifier itemMaterialized = ComposedModifierKt.materialize(composer, itemModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, itemPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, itemLocalMap, setLocalMap);
            ComposeHelpers.setKeyHashAndInit(itemHash, composer, setKeyHash, composer, initNode);
            ComposeUpdater.set(composer, itemMaterialized, setModifier);
            // Item text always uses the medium weight, whether or not the item is selected; only
            // the background marks the selection.
            TextStyle style = TextStyle.copy$default((TextStyle) TextStyles.sized.invoke(14, 20), 0L, 0L,
                    FontWeight.MediumAlias, null, 0L, 0L, null, null, 16777211);
            // 0xe & dirty forwards label's own flags into Text's first slot, so Text can skip its
            // comparison when the label is known to be unchanged.
            TextKt.Text(label, null, BaseColors.primaryContent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0xe & dirty | 0x180, 0, 65530);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ItemRowRestart captures label, selected, testTag and onClick in an order that
            // differs from this method's parameter order, plus changed and byte 2.
            endRestartGroup.block = new ItemRowRestart(label, selected, testTag, onClick, changed, (byte) 2);
        }
    }

    public static final void TutorialHeader(Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1570269888);
        // Only the modifier is compared; equal modifiers with a clear force bit skip the whole
        // row.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The caller's modifier is extended, not replaced, so the entry button's click,
            // identifier and position callback all stay on this row.
            Modifier rowModifier = SizeKt.paddingAll(modifier, 40.0F);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            // The row centres vertically and spaces the label and icon 4 apart.
            RowMeasurePolicy rowPolicy = BoxBuilder.box(new SpacedArrangement(4.0F, true, new ButtonColors((byte) 25)),
                    centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.ConstructorSlot;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeSetters.SetCompositionLocalMap);
            ComposeUpdater.setInt(composer, hashCode, ComposeNodeSetters.SetCompositeKeyHash);
            ComposeUpdater.init(composer, ComposeNodeSetters.InitNode);
            ComposeUpdater.set(composer, materialized, ComposeNodeSetters.SetModifier);
            // The entry label comes from a string resource and is drawn in headerText colour with
            // the sized(14, 20) style.
            String label = StringResources.resolveText((ResourceEntry) TutorialStrings.entryLabel.getValue(), composer);
            TextStyle style = (TextStyle) TextStyles.sized.invoke(14, 20);
            TextKt.Text(label, null, TutorialColors.headerText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 384, 0, 65530);
            // The trailing icon is 20 in size and has no content description.
            IconKt.Icon((ImageVector) IconStates.entryIcon.getValue(), null,
                    SizeKt.paddingEqual(ModifierCompanion.INSTANCE, 20.0F), 0.0F, null, composer, 432, 120);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Byte 1 selects this function in the ScopeBlockWithKey shared with TutorialScaffold.
            endRestartGroup.block = new ScopeBlockWithKey(modifier, changed, (byte) 1);
        }
    }

    public static final void PlayerProgressBar(long positionMs, long durationMs, ArrayList chapters, Function1 onSeek,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1482977011);
        // positionMs and durationMs are compared by value, chapters and onSeek by instance, each
        // in its own slot from 4/2 up to 2048/1024.
        int dirty = changed | (composer.changed(positionMs) ? 4 : 2) | (composer.changed(durationMs) ? 32 : 16)
                | (composer.changedInstance(chapters) ? 256 : 128) | (composer.changedInstance(onSeek) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The drag holder is created once, from e.e with null, and kept for the life of this
            // group. A null value means no drag is in progress.
            Object rememberedValue = composer.rememberedValue();
            ComposerEmptyValue empty = ComposerEmpty.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState dragFraction = (MutableState) rememberedValue;
            // Duration and onSeek are wrapped in holders from e.f, and the pointer handlers
            // receive those holders instead of the raw values.
            MutableState latestDuration = androidx.compose.runtime.e.f(durationMs, composer);
            MutableState latestOnSeek = androidx.compose.runtime.e.f(onSeek, composer);
            // A drag in progress overrides the playback position
            Float dragValue = (Float) dragFraction.getValue();
            float fraction;
            // A drag value wins over the playback position. Otherwise the fraction is position
            // divided by duration, clamped to 0..1: 30000 of 120000 gives 0.25, and 150000 of
            // 120000 gives 1. A zero or negative duration gives 0 and avoids the division.
            if (dragValue != null) {
                fraction = dragValue;
            } else if (durationMs > 0L) {
                fraction = RangesKt.coerceIn((float) positionMs / durationMs, 0.0F, 1.0F);
            } else {
                fraction = 0.0F;
            }
            // Density is read from the composition local and only passed into the draw block,
            // which is rebuilt when it changes.
            Density density = (Density) composer.consume(CompositionLocals.density);
            // The bar spans the width (weightHorizontal with 1), gets SizeKt.paddingAll with 40,
            // and carries a fixed identifier string.
            Modifier barModifier = UiComponents.withContentDescription(
                    SizeKt.paddingAll(SizeKt.weightHorizontal(ModifierCompanion.INSTANCE, 1.0F), 40.0F),
                    "packaging_tutorial_player_progress");
            Unit unit = Unit.INSTANCE;
            // The tap handler is rebuilt only when either holder instance changes, and it is
            // attached with Unit as its pointerInput key.
            boolean tapInvalid = composer.changed(latestDuration) | composer.changed(latestOnSeek);
            Object tapHandler = composer.rememberedValue();
            if (tapInvalid || tapHandler == empty) {
                tapHandler = new PointerSuspendHandler(latestDuration, latestOnSeek, (byte) 1);
                composer.updateRememberedValue(tapHandler);
            }
            Modifier tapModifier = LazyFactory.pointerInput(barModifier, unit, (PointerInputEventHandler) tapHandler);
            boolean dragInvalid = composer.changed(latestDuration) | composer.changed(latestOnSeek);
            Object dragHandler = composer.rememberedValue();
            if (dragInvalid || dragHandler == empty) {
                // The drag handler also receives the dragFraction holder, the same state whose
                // value overrides the position above.
                dragHandler = new TutorialProgressDragHandler(latestDuration, dragFraction, latestOnSeek, (byte) 0);
                composer.updateRememberedValue(dragHandler);
            }
            // The drag handler is attached outside the tap handler, so both see pointer events on
            // the same bar.
            Modifier dragModifier = LazyFactory.pointerInput(tapModifier, unit, (PointerInputEventHandler) dragHandler);
            // (dirty & 0x70) == 32 means durationMs was reported changed. Any change in density,
            // duration, chapter list instance or computed fraction produces a new
            // ProgressSeekHandler for drawing.
            boolean drawInvalid = composer.changed(density) | (dirty & 0x70) == 32 | composer.changedInstance(chapters)
                    | composer.changed(fraction);
            Object drawBlock = composer.rememberedValue();
            if (drawInvalid || drawBlock == empty) {
                ProgressSeekHandler seekHandler = new ProgressSeekHandler(density, durationMs, chapters, fraction);
                composer.updateRememberedValue(seekHandler);
                drawBlock = seekHandler;
            }
            // The draw block is passed as the Function1 together with the full pointer modifier
            // chain, with flags 0.
            VipTypeResolver.resolve(0, composer, dragModifier, (Function1) drawBlock);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // PlayerProgressBarLambda replays the call with the same position, duration, list,
            // callback and changed.
            endRestartGroup.block = new PlayerProgressBarLambda(positionMs, durationMs, chapters, onSeek, changed);
        }
    }

    // Substitutes %s placeholders in order; arguments left over are appended in brackets
    public static String lenientFormat(String template, Object... args) {
        // argIndex counts arguments consumed by placeholders in the second loop; index is used
        // only by the first pass.
        int argIndex = 0;
        int index = 0;
        int length;
        while (true) {
            // First pass: each argument is replaced in args by its string form, so after the call
            // the caller's array holds strings.
            length = args.length;
            if (index >= length) {
                break;
            }
            Object arg = args[index];
            String text;
            // A null argument becomes the literal text "null" instead of failing.
            if (arg == null) {
                text = "null";
            } else {
                try {
                    // If toString() throws, a fallback of class name, '@' and the hex identity
                    // hash is logged at WARNING together with the exception.
                    text = arg.toString();
                } catch (Exception e) {
                    String objectToString = new StringBuilder(arg.getClass().getName()).append('@')
                            .append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    // The placeholder text is then built from "<", that identity string, " threw
                    // ", the exception's class name and ">", so formatting continues past the
                    // faulty argument.
                    text = InvalidUtils.buildMessage("<", objectToString, " threw ").append(e.getClass().getName())
                            .append(">").toString();
                }
            }
            args[index] = text;
            index++;
        }
        // Allowing about 16 characters per argument is only the initial capacity; the builder
        // grows if the text is longer.
        StringBuilder builder = new StringBuilder(length * 16 + template.length());
        int templateStart = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            // The search resumes after the previous placeholder, so text already copied is never
            // searched again.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            // The literal text before the placeholder is copied, then the argument replaces the
            // two characters "%s".
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }
        // Whatever follows the last used placeholder is copied as is, including any further "%s"
        // left without arguments. For example, ("%s-%s", "a") gives "a-%s".
        builder.append(template, templateStart, template.length());
        // Arguments left after all placeholders are used are appended in square brackets,
        // separated by ", ". For example, ("%s of %s", 1, 2, 3) gives "1 of 2 [3]".
        if (argIndex < argCount) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        // A null template throws NullPointerException at template.length() before any output is
        // built; an empty args array returns the template unchanged.
        return builder.toString();
    }
}
