/*
 * Builds the account-binding dialogs of a login flow on a composer-driven UI: one for a banned or
 * deleted account, one for a conflict between two accounts, plus a header row and a note banner.
 * Each dialog function records which arguments changed in a bit mask and skips its body when
 * nothing it depends on changed. Otherwise it resolves title and message strings and passes them,
 * with two remembered content lambdas for the account entries and the actions, to
 * ComposeUtilsKt.showDialog. When endRestartGroup returns a scope, each function stores a restart
 * object holding its own arguments. The file ends with helpers that pack a start/end pair into one
 * long, clamp such a pair, and read an alignment line through a layout node's child.
 */
package unnamed;

import com.rennovel.foundation.network.request.AuthFlowIntent;
import com.rennovel.foundation.network.response.AuthFlowAccountIdentity;
import com.rennovel.foundation.network.response.AuthFlowBindBlockedReason;
import com.rennovel.foundation.network.response.AuthFlowConflictType;
import com.rennovel.foundation.network.response.AuthFlowProvider;
import com.rennovel.vlogger.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members, and being abstract it cannot be instantiated.
 */
public abstract class BindConflictDialogs {
    /**
     * Created once at class load and shared by every caller instead of being remembered per
     * composition.
     */
    public static final ComposableLambda dialogTitleStyle = new ComposableLambda(-778426003, new ComposableContentSelector((byte) 26), false);
    public static final ComposableLambda dialogBodyStyle = new ComposableLambda(-742662698, new ComposableContentSelector((byte) 27), false);

    /**
     * Shows the dialog for a banned or deleted account. banStatus must be non-null because its
     * ordinal is read; a null provider is tracked as -1 and counts as a non-WeChat provider.
     */
    public static final void showBlockedAccountDialog(BanStatus banStatus, AuthFlowProvider authFlowProvider, String firstEntryTitle, String secondEntryTitle, Function0 onDeleteAccount, Function0 onSkipLogin, Function0 onContactSupport, Composer composer, int flags) {
        int dirty;
        composer.startRestartGroup(653206313);
        // Each parameter owns a three-bit slot, with slot n covering the bits 6 << 3n. When the
        // caller left a slot empty, the composer is asked and the slot gets its changed bit (4 <<
        // 3n) or its unchanged bit (2 << 3n); for example, a changed banStatus adds 4 and an
        // unchanged provider adds 16.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(banStatus.ordinal()) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(authFlowProvider == null ? -1 : authFlowProvider.ordinal()) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changed(firstEntryTitle) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changed(secondEntryTitle) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            dirty |= composer.changedInstance(onDeleteAccount) ? 16384 : 8192;
        }
        if ((196608 & flags) == 0) {
            dirty |= composer.changedInstance(onSkipLogin) ? 131072 : 65536;
        }
        if ((1572864 & flags) == 0) {
            dirty |= composer.changedInstance(onContactSupport) ? 1048576 : 524288;
        }
        // 599186 is the unchanged bit of all seven slots together, and the mask 599187 adds bit 0,
        // so the body is skipped only when every slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            // Every provider other than WeChat, including null, uses the login wording.
            boolean isLoginProvider = authFlowProvider != AuthFlowProvider.WeChat;
            boolean isDeleted = banStatus == BanStatus.Deleted;
            long colorPurple = AppColors.purple;
            long red = AppColors.red;
            // Two flags pick one of four resources; for example, WeChat with Deleted gives
            // wechat_bind_account_deleted_title, and any other provider with a non-Deleted status
            // gives login_bind_account_banned_title. The message below follows the same cases.
            String title = StringResources.stringResource(isLoginProvider ? isDeleted ? R.string.login_bind_account_deleted_title : R.string.login_bind_account_banned_title : isDeleted ? R.string.wechat_bind_account_deleted_title : R.string.wechat_bind_account_banned_title, composer);
            String message = StringResources.stringResource(isLoginProvider ? isDeleted ? R.string.login_bind_account_deleted_message : R.string.login_bind_account_banned_message : isDeleted ? R.string.wechat_bind_account_deleted_message : R.string.wechat_bind_account_banned_message, composer);
            // The entry content captures the two titles and the provider flag, and the action
            // content captures the flag and all three callbacks; showDialog receives both,
            // together with the resolved title and message, and null as its fifth argument.
            ComposableLambda entriesContent = ComposableLambdas.rememberDelayedState(-378976078, new BindConflictDialogAction(firstEntryTitle, secondEntryTitle, isLoginProvider), composer);
            ComposableLambda actionsContent = ComposableLambdas.rememberDelayedState(572855761, new LoginBindConflictContent(isLoginProvider, onDeleteAccount, onSkipLogin, onContactSupport), composer);
            ComposeUtilsKt.showDialog(colorPurple, red, title, message, null, entriesContent, actionsContent, composer, 1769526, 16);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored block calls this function again with the same
        // arguments and the original flags.
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new BlockedAccountDialogRestart(banStatus, authFlowProvider, firstEntryTitle, secondEntryTitle, onDeleteAccount, onSkipLogin, onContactSupport, flags, (byte) 1);
        }
    }

    /**
     * Shows the conflict dialog for two accounts: entries holds the current account at index 0 and
     * the conflicting account at index 1. intent must be non-null because its ordinal is read,
     * while conflictType may be null.
     */
    public static final void showBindConflictDialog(
            AuthFlowIntent intent,
            AuthFlowConflictType conflictType,
            List entries,
            List loginEntries,
            String preferredPhoneNumber,
            String authorizedPhoneNumber,
            Function1 onBindEntryClicked,
            Function1 onCenterActionClicked,
            Function0 onDialogDismissed,
            Function0 onChangeLoginMethodClicked,
            Composer composer,
            int flags
    ) {
        composer.startRestartGroup(-1955048126);
        // The first six slots are always asked of the composer, whatever flags holds. The
        // callbacks after them honour caller-supplied slot bits, except
        // onChangeLoginMethodClicked, which is always asked.
        int dirty = flags | (composer.changed(intent.ordinal()) ? 4 : 2)
                | (composer.changed(conflictType == null ? -1 : conflictType.ordinal()) ? 32 : 16)
                | (composer.changedInstance(entries) ? 256 : 128)
                | (composer.changedInstance(loginEntries) ? 2048 : 1024)
                | (composer.changed(preferredPhoneNumber) ? 16384 : 8192)
                | (composer.changed(authorizedPhoneNumber) ? 131072 : 65536);
        if ((flags & 1572864) == 0) {
            dirty |= composer.changedInstance(onBindEntryClicked) ? 1048576 : 524288;
        }
        if ((flags & 12582912) == 0) {
            dirty |= composer.changedInstance(onCenterActionClicked) ? 8388608 : 4194304;
        }
        if ((flags & 100663296) == 0) {
            dirty |= composer.changedInstance(onDialogDismissed) ? 67108864 : 33554432;
        }
        dirty |= composer.changedInstance(onChangeLoginMethodClicked) ? 536870912 : 268435456;
        // 306783378 is the unchanged bit of each of the ten slots; the body runs when bit 0 is set
        // or when any slot lacks that bit.
        if (composer.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
            // getOrNull yields null for a list shorter than two, so every later read of these
            // entries guards against null.
            BindAccountEntry currentEntry = (BindAccountEntry) CollectionsKt.getOrNull(entries, 0);
            BindAccountEntry conflictEntry = (BindAccountEntry) CollectionsKt.getOrNull(entries, 1);
            // Identity of the conflicting account, falling back to the conflict type
            AuthFlowAccountIdentity identity = conflictEntry != null ? conflictEntry.identity : null;
            if (identity == null || identity == AuthFlowAccountIdentity.Unknown) {
                // When the entry has no usable identity, the conflict type's mapped index decides:
                // 1 gives WeChat, 2 gives Mobile, and anything else, including a null type, leaves
                // it null.
                int typeIndex = conflictType == null ? -1 : BindConflictWhenMappings.$EnumSwitchMapping$0[conflictType.ordinal()];
                identity = typeIndex != 1 ? typeIndex != 2 ? null : AuthFlowAccountIdentity.Mobile : AuthFlowAccountIdentity.WeChat;
            }
            // Identity of the current account, falling back to the opposite of the conflicting one
            AuthFlowAccountIdentity identity2 = currentEntry != null ? currentEntry.identity : null;
            if (identity2 == null || identity2 == AuthFlowAccountIdentity.Unknown) {
                // Mapped index 1 yields Mobile and 2 yields WeChat; a null conflicting identity
                // leaves this null as well.
                int identityIndex = identity == null ? -1 : BindConflictWhenMappings.$EnumSwitchMapping$1[identity.ordinal()];
                identity2 = identityIndex != 1 ? identityIndex != 2 ? null : AuthFlowAccountIdentity.WeChat : AuthFlowAccountIdentity.Mobile;
            }
            AuthFlowBindBlockedReason blockedReason = conflictEntry != null ? conflictEntry.blockedReason : null;
            int reasonIndex = blockedReason == null ? -1 : BindConflictWhenMappings.$EnumSwitchMapping$2[blockedReason.ordinal()];
            // Reason indices 1 and 2 are the ones that later select the banned and deleted
            // wording; isBlocked keeps the current-account label even when the entry lacks account
            // data.
            boolean isBlocked = reasonIndex == 1 || reasonIndex == 2;
            String text;
            int currentLabelRes;
            // The new-account label is used only when the current entry has no accountId or no
            // accountName, the conflict is not blocked, and the current identity is not Mobile.
            // For example, an entry with an accountId but an empty accountName, no blocked reason
            // and a WeChat identity gets login_bind_conflict_new_account.
            if ((currentEntry == null || currentEntry.accountId == null || (text = currentEntry.accountName) == null || text.length() == 0)
                    && !isBlocked && identity2 != AuthFlowAccountIdentity.Mobile) {
                currentLabelRes = R.string.login_bind_conflict_new_account;
            } else {
                // Otherwise a Mobile current identity gets wechat_bind_current_account, and every
                // other identity, null included, gets login_bind_conflict_current_wechat.
                currentLabelRes = identity2 == AuthFlowAccountIdentity.Mobile ? R.string.wechat_bind_current_account : R.string.login_bind_conflict_current_wechat;
            }
            String stringResource = StringResources.stringResource(currentLabelRes, composer);
            String entryDisplayPhoneNumber = BindEntryText.displayValue(currentEntry, identity2, preferredPhoneNumber, authorizedPhoneNumber);
            AuthFlowAccountIdentity wechatIdentity = AuthFlowAccountIdentity.WeChat;
            // Typed-in values are forwarded only for the matching kind. preferredPhoneNumber
            // becomes the WeChat value when the conflicting identity is WeChat, and
            // authorizedPhoneNumber becomes the mobile value when it is Mobile; otherwise both are
            // null.
            String enteredWechat = identity == wechatIdentity ? preferredPhoneNumber : null;
            String enteredMobile = identity == AuthFlowAccountIdentity.Mobile ? authorizedPhoneNumber : null;
            AuthFlowBindBlockedReason conflictReason = conflictEntry != null ? conflictEntry.blockedReason : null;
            // The entered value is shown when the conflicting account is Deleted or Banned, or
            // when it is not AlreadyBound and its identity is Mobile or WeChat. An AlreadyBound
            // conflict, or a null identity, falls to the swapped identity chosen below.
            boolean showsEnteredValue = conflictReason == AuthFlowBindBlockedReason.Deleted || (conflictEntry != null ? conflictEntry.blockedReason : null) == AuthFlowBindBlockedReason.Banned || ((conflictEntry != null ? conflictEntry.blockedReason : null) != AuthFlowBindBlockedReason.AlreadyBound && (identity == AuthFlowAccountIdentity.Mobile || identity == wechatIdentity));
            // There are four label cases. Shown with WeChat gives wechat_bind_entered_wechat, and
            // shown otherwise gives login_bind_conflict_entered_mobile. Hidden with WeChat gives
            // wechat_bind_conflict_other_account. Hidden otherwise gives
            // login_bind_conflict_authorized_mobile_wechat when the conflict entry has a
            // wechatName, and login_bind_conflict_entered_mobile when it does not.
            int conflictLabelRes = (!showsEnteredValue || identity != wechatIdentity) ? !showsEnteredValue ? identity == wechatIdentity ? R.string.wechat_bind_conflict_other_account : (conflictEntry == null || (text = conflictEntry.wechatName) == null || text.length() == 0) ? R.string.login_bind_conflict_entered_mobile : R.string.login_bind_conflict_authorized_mobile_wechat : R.string.login_bind_conflict_entered_mobile : R.string.wechat_bind_entered_wechat;
            // When the entered value is hidden, the identity flips from WeChat to Mobile or from
            // Mobile to WeChat, so displayValue is asked for the other kind; a null identity stays
            // null.
            AuthFlowAccountIdentity displayIdentity = !showsEnteredValue ? identity == wechatIdentity ? AuthFlowAccountIdentity.Mobile : identity == AuthFlowAccountIdentity.Mobile ? wechatIdentity : identity : identity;
            String conflictValue;
            // The entry's own wechatName or mobile wins over the typed value, and a missing typed
            // value becomes an empty string rather than null.
            if (showsEnteredValue && identity == wechatIdentity) {
                if (conflictEntry != null && (text = conflictEntry.wechatName) != null && text.length() > 0) {
                    conflictValue = text;
                } else {
                    conflictValue = enteredWechat != null ? enteredWechat : "";
                }
            } else if (!showsEnteredValue || identity != AuthFlowAccountIdentity.Mobile) {
                conflictValue = BindEntryText.displayValue(conflictEntry, displayIdentity, enteredWechat, enteredMobile);
            } else {
                if (conflictEntry != null && (text = conflictEntry.mobile) != null && text.length() > 0) {
                    conflictValue = text;
                } else {
                    conflictValue = enteredMobile != null ? enteredMobile : "";
                }
            }
            String stringResource2 = StringResources.stringResource(conflictLabelRes, composer);
            long colorPurple = AppColors.purple;
            long red = AppColors.red;
            boolean isWechat = identity == wechatIdentity;
            AuthFlowBindBlockedReason titleReason = conflictEntry != null ? conflictEntry.blockedReason : null;
            // Index 1 gives the banned title and 2 the deleted title, each in WeChat or login
            // wording according to the conflicting identity. Index 3 picks the WeChatTaken title
            // or, for any other conflict type, the mobile-taken title. Anything else, including a
            // missing entry or reason, gives the cannot-bind title.
            int titleIndex = titleReason == null ? -1 : BindConflictWhenMappings.$EnumSwitchMapping$2[titleReason.ordinal()];
            String stringResource3 = StringResources.stringResource(titleIndex != 1 ? titleIndex != 2 ? titleIndex != 3 ? R.string.login_bind_conflict_cannot_bind_title : conflictType == AuthFlowConflictType.WeChatTaken ? R.string.wechat_bind_conflict_title : R.string.login_bind_conflict_mobile_taken_title : isWechat ? R.string.wechat_bind_account_deleted_title : R.string.login_bind_account_deleted_title : isWechat ? R.string.wechat_bind_account_banned_title : R.string.login_bind_account_banned_title, composer);
            boolean isWechatMessage = identity == wechatIdentity;
            AuthFlowBindBlockedReason messageReason = conflictEntry != null ? conflictEntry.blockedReason : null;
            // The message follows the same index cases as the title.
            int messageIndex = messageReason == null ? -1 : BindConflictWhenMappings.$EnumSwitchMapping$2[messageReason.ordinal()];
            // The entries content receives both labels, both values and the conflict type. The
            // action content receives the intent, all four callbacks, both identities,
            // loginEntries and both entries.
            ComposeUtilsKt.showDialog(colorPurple, red, stringResource3, StringResources.stringResource(messageIndex != 1 ? messageIndex != 2 ? messageIndex != 3 ? R.string.login_bind_conflict_cannot_bind_message : conflictType == AuthFlowConflictType.WeChatTaken ? R.string.wechat_bind_conflict_message : R.string.login_bind_conflict_mobile_taken_message : isWechatMessage ? R.string.wechat_bind_account_deleted_message : R.string.login_bind_account_deleted_message : isWechatMessage ? R.string.wechat_bind_account_banned_message : R.string.login_bind_account_banned_message, composer), null, ComposableLambdas.rememberDelayedState(-741418343, new SwitchingComposableLambda(stringResource, entryDisplayPhoneNumber, stringResource2, conflictValue, conflictType, (byte) 8), composer), ComposableLambdas.rememberDelayedState(-572166758, new AuthFlowDialogContent(intent, onDialogDismissed, identity, loginEntries, onCenterActionClicked, identity2, currentEntry, onBindEntryClicked, conflictEntry, onChangeLoginMethodClicked), composer), composer, 1769526, 16);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new BindConflictDialogRestart(intent, conflictType, entries, loginEntries, preferredPhoneNumber, authorizedPhoneNumber, onBindEntryClicked, onCenterActionClicked, onDialogDismissed, onChangeLoginMethodClicked, flags, (byte) 0);
        }
    }

    /**
     * Lays out a row spread by spaceBetween: the first title and subtitle, then a padded box
     * holding a red cross glyph, then the name and region subtitle. Bit 16 of defaults means
     * subtitleColor was omitted, and it is then replaced by ColorDefaults.unspecified.
     */
    public static final void showDialogHeader(String firstTitle, String firstSubtitle, String name, String region, long subtitleColor, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(967077682);
        int dirty = (composer.changed(firstTitle) ? 4 : 2) | flags | (composer.changed(firstSubtitle) ? 32 : 16) | (composer.changed(name) ? 256 : 128) | (composer.changed(region) ? 2048 : 1024);
        int colorDefault = defaults & 16;
        // A defaulted colour fills its slot with both bits (24576), so the skip check below treats
        // it as unchanged.
        if (colorDefault != 0) {
            dirty |= 24576;
        } else if ((flags & 24576) == 0) {
            dirty |= composer.changed(subtitleColor) ? 16384 : 8192;
        }
        // 9362 is the unchanged bit of all five slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            subtitleColor = colorDefault != 0 ? ColorDefaults.unspecified : subtitleColor;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = SizeKt.weightHorizontal(companion, 1.0f);
            VerticalAlignment vertical = Alignments.centerVertically;
            MeasurePolicy rowPolicy = BoxBuilder.measurePolicy(Arrangement.spaceBetween, vertical, composer, 54);
            // Each node is emitted the same way: capture the key hash, the local scope and the
            // materialized modifier, start a reusable node, create it when inserting or reuse the
            // existing one, then apply the measure policy, scope, key hash, attach callback and
            // modifier.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState localScope = composer.currentCompositionLocalScope();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            NodeFactory factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, rowPolicy, setMeasurePolicy);
            ComposeSetter setLocalScope = ComposeNodeSetters.setLocalScope;
            ComposeUpdater.setIfChanged(composer, localScope, setLocalScope);
            Integer keyHashValue = keyHash;
            ComposeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeUpdater.setKeyHash(composer, keyHashValue, setCompositeKeyHash);
            NodeCallback onAttach = ComposeNodeSetters.onAttach;
            ComposeUpdater.postUpdate(composer, onAttach);
            ComposeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, rowMaterialized, setModifier);
            // dirty & 126 passes the slots of the first two arguments straight through, since they
            // sit at the same positions in showSubtitle.
            ComposeUtilsKt.showSubtitle(firstTitle, firstSubtitle, 0L, composer, dirty & 126, 4);
            // The box is padded by 24 on every side and centres its single child.
            Modifier boxModifier = SizeKt.paddingEqual(companion, 24.0f);
            Alignment boxAlignment = BoxKt.boxMeasurePolicy(Alignments.center, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            ComposerState localScope2 = composer.currentCompositionLocalScope();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, boxAlignment, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, localScope2, setLocalScope);
            KeyHashUpdater.update(keyHash2, composer, setCompositeKeyHash, composer, onAttach);
            ComposeUpdater.setIfChanged(composer, boxMaterialized, setModifier);
            long closeSize = TextSizes.sp(18);
            FontWeight bold = FontWeight.Bold;
            // The glyph is drawn bold and red at 18sp.
            TextComposables.text("\u2715", null, AppColors.red, closeSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            // Each end(true) closes the node opened by the matching startReusableNode: this one
            // closes the box and the later one closes the row, so their order must match.
            composer.end(true);
            // Shifting dirty right by 6 moves the name, region and colour slots down to the first
            // three positions, and the 1022 mask drops bit 0.
            ComposeUtilsKt.showSubtitle(name, region, subtitleColor, composer, (dirty >> 6) & 1022, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block receives subtitleColor after defaulting, together with the
            // original defaults bits.
            recomposeScopeEndRestartGroup.updateBlock = new DialogHeaderRestart(flags, defaults, subtitleColor, firstTitle, firstSubtitle, name, region);
        }
    }

    /**
     * Renders the WeChat bind note as full-width 12sp text on a rounded noteBackground. Here flags
     * carries no parameter slots, so the skip decision rests only on bit 0 and on whether flags is
     * non-zero.
     */
    public static final void showWechatBindNote(int flags, Composer composer) {
        composer.startRestartGroup(-80998092);
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            String stringResource = StringResources.stringResource(R.string.wechat_bind_conflict_note, composer);
            long textSize = TextSizes.sp(12);
            long color = AppColors.noteText;
            // The modifier chain is applied in order: full width, then the solid background with
            // 10 corner rounding, then symmetric padding of 12 and 10.
            TextComposables.text(stringResource, PaddingKt.padSymmetric(BackgroundKt.withSolidBackground(SizeKt.weightHorizontal(ModifierCompanion.INSTANCE, 1.0f), AppColors.noteBackground, RoundedCornerShapes.rounded(10.0f)), 12.0f, 10.0f), color, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new BindNoteRestart((byte) 0, flags);
        }
    }

    // Packs start into the high 32 bits and end into the low 32 bits
    public static final long packRange(int start, int end) {
        // Negative inputs are reported through ArgumentChecks before packing.
        if (start < 0 || end < 0) {
            ArgumentChecks.throwIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // Masking end with 0xFFFFFFFF stops sign extension from overwriting start; for example,
        // start 3 and end 7 pack to 3 * 2^32 + 7 = 12884901895.
        long packed = (end & 4294967295L) | ((long) start << 32);
        int empty = TextRanges.empty;
        return packed;
    }

    /**
     * Returns a node's alignment line position, or Integer.MIN_VALUE when neither the node's
     * measure result nor its child provides one; the node must have a child.
     */
    public static final int calculateAlignmentLine(LayoutNode node, ContentBlock contentBlock) {
        LayoutNode child = node.getChild();
        if (child == null) {
            PreconditionUtils.throwIllegalState("Child of " + node + " cannot be null when calculating alignment line");
        }
        // A line already recorded in the measure result is returned directly, and a key mapped to
        // null falls through to Integer.MIN_VALUE without asking the child.
        if (node.getMeasureResult().getAlignmentLines().containsKey(contentBlock)) {
            Integer value = (Integer) node.getMeasureResult().getAlignmentLines().get(contentBlock);
            if (value != null) {
                return value;
            }
        } else {
            // Otherwise the child computes the line, and Integer.MIN_VALUE from the child means it
            // has none.
            int position = child.calculateAlignmentLine(contentBlock);
            if (position != Integer.MIN_VALUE) {
                // needsUpdate and released are raised only around replace() and lowered right
                // after it, so both read false again once this returns.
                child.needsUpdate = true;
                node.released = true;
                node.replace();
                child.needsUpdate = false;
                node.released = false;
                // The child's position is packed with one coordinate per 32-bit half, and the
                // selected half is added to the child's line position before it is returned.
                return position + (int) (contentBlock instanceof ContentBlock ? child.getPosition() & 4294967295L : child.getPosition() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    // Clamps both ends of a packed range into [0, max]
    public static final long coerceRangeIn(int max, long range) {
        int empty = TextRanges.empty;
        // start is the upper 32 bits and is clamped into [0, max] first.
        int start = (int) (range >> 32);
        int end = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > max) {
            coercedStart = max;
        }
        // The raw end is the lower half. A negative end becomes 0, and an end above max becomes
        // max; the result is held in max from here on.
        int rawEnd = (int) (4294967295L & range);
        if (rawEnd >= 0) {
            end = rawEnd;
        }
        if (end <= max) {
            max = end;
        }
        // An unchanged pair returns the original long without repacking. For example, max 5 with
        // (2, 9) yields end 5 and returns packRange(2, 5), while (2, 4) is returned as is.
        if (coercedStart == start && max == rawEnd) {
            return range;
        }
        return packRange(coercedStart, max);
    }
}
