/*
 * Turns one three-argument function object into many unrelated behaviours, chosen by the byte kind
 * fixed at construction, with target as the single captured value that each branch casts to its
 * own type. Most kinds are Compose bodies: p2 is the Composer and p3 the changed-flags Int, a
 * run-or-skip check guards the body, and layout nodes are emitted by the same sequence of start,
 * create or reuse, setter updates and end(true). Event handlers and cached actions are kept in
 * remembered slots and rebuilt only when their captured instance changes. Some kinds are not
 * composable at all: kinds 12, 14, 15, 21 and 27 handle errors, selection updates, clicks and lock
 * or permit release. Kinds 6 and the fallback return a modifier, kind 14 returns a Boolean, and
 * the rest mostly return Unit.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.activity.SplashScreenActivity
import com.rennovel.vlogger.android.aiavatar.AiAvatarEquityInsufficientDialogInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarRightsRegistry
import com.rennovel.vlogger.android.aicopy.AiCopyActivity
import com.rennovel.vlogger.android.airemoval.AiRemovalEditActivity
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.dashboard.DashboardActivity
import com.rennovel.vlogger.android.videoeditor.VideoEditorInitializationActivity
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Composable bodies and callbacks selected by [kind]; each one works on the captured [target].
 */
@Suppress("UNCHECKED_CAST")
class ComposeRouter(val kind: Byte, val target: Any?) :
  Function3<Any?, Any?, Any?, Any?> {
  /**
   * Builds kind 21 with the mutex as the target, so invoking the result clears the mutex owner and
   * unlocks it; the continuation argument is not stored.
   */
  constructor(mutex: SyncMutex, continuation: OwnedContinuation) : this(21.toByte(), mutex)

  /**
   * Each branch casts target and p1 to p3 to the types it expects, so pairing a kind with a target
   * or arguments of another type fails with ClassCastException on the first call rather than at
   * construction. Kinds 8 to 28, except 12 and 21, are delegated to the private methods below, and
   * any kind above 28 takes the final else branch.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind.toInt()) {
    0 -> {
      val clickAction = (target as ClickAction2)
      val composer = (p2 as Composer)
      val flags = (p3 as Int)
      // The body runs when bit 0 of flags is set or when the bits under mask 0x11 differ from 16;
      // for example, flags 16 gives masked value 16 and bit 0 clear, so the Composer may skip,
      // while flags 0 or 17 forces a run.
      if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
        ActionButtons.content(48, composer, Sizes.fillMaxSize, clickAction)
      } else {
        // Skipping leaves the previously composed output of this group in place, so nothing inside
        // the body is re-emitted when the inputs are unchanged.
        composer.skipToGroupEnd()
      }
      Unit
    }

    1 -> {
      // Kinds 1, 3 and 10 receive a BoxScope in p1 and read their padding from it, so its change
      // state has to be folded into flags before the skip check.
      val coverState = (target as CoverEditorState)
      val insets = (p1 as BoxScope)
      val composer = (p2 as Composer)
      var flags = (p3 as Int)
      // When the caller left bits 1 and 2 empty, this records 4 if the scope changed and 2 if it
      // did not; for example, caller flags 16 with an unchanged scope become 18.
      if ((flags and 6) == 0) flags = flags or if (composer.changed(insets)) 4 else 2
      // With mask 0x13, the value 18 from the example above compares equal and allows skipping,
      // while 20, from a changed scope, forces the body to run.
      if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
        // The editor fills the screen inside the scope's insets, and its inner content lambda is
        // remembered under a fixed key so that the same CoverEditorBody of kind 7 is reused across
        // recompositions.
        CoverEditor.screen(
          coverState,
          Paddings.insetsPadding(Sizes.fillMaxSize, insets),
          ComposableLambdas.remember(-1789884202, CoverEditorBody(7.toByte(), coverState), composer),
          true,
          composer,
          3464,
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }

    2 -> {
      val coverImage = (target as CoverImageModel)
      val composer = (p2 as Composer)
      val flags = (p3 as Int)
      if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
        // The cover's image URL and description are drawn filling the available size with crop
        // scaling.
        RemoteImages.image(coverImage.image.url, coverImage.description, Sizes.fillMaxSize, null, ImageScales.crop, composer, 1573248, 952)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }

    3 -> {
      // The activity is captured as target; p1 gives the insets used for the top padding of the
      // box emitted below.
      val activity = (target as VideoEditorInitializationActivity)
      val insets = (p1 as BoxScope)
      val composer = (p2 as Composer)
      var flags = (p3 as Int)
      if ((flags and 6) == 0) flags = flags or if (composer.changed(insets)) 4 else 2
      if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
        // Only the top edge is padded, by the scope's top padding; the other three sides are
        // passed as zero.
        val modifier = Paddings.eachDefault(Sizes.fillMaxSize, 0.0f, insets.topPadding(), 0.0f, 0.0f, 13)
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
        // The Composer's Long compound key hash is folded to an Int, because the key-hash setter
        // used below takes an Int.
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = NodeSetters.factory
        // Node emission sequence: start a reusable node, create it on the first composition or
        // reuse the existing one, apply the setters, and close it with end(true); leaving out any
        // step unbalances the Composer's group stack.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        // Setters run in a fixed order: measure policy, composition-local map, key hash, the
        // attach callback, then the materialized modifier.
        NodeUpdater.set(composer, boxPolicy, NodeSetters.measurePolicy)
        NodeUpdater.set(composer, localMap, NodeSetters.localMap)
        NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.keyHash)
        NodeUpdater.attach(composer, NodeSetters.onAttach)
        NodeUpdater.set(composer, materialized, NodeSetters.modifier)
        // The initialization action is rebuilt only when a different activity instance is passed
        // or the slot is still empty, so recompositions with the same activity keep the same
        // lambda identity.
        val activityChanged = composer.changedInstance(activity)
        var onAction = composer.rememberedValue()
        if (activityChanged || onAction == ComposerSlots.empty) {
          onAction = InitializationAction(activity, 1.toByte())
          composer.updateRememberedValue(onAction)
        }
        // The screen receives the remembered action as its callback, then end(true) closes the box
        // node opened above.
        InitializationScreen.content(0, composer, null, onAction as Function0<Unit>)
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }

    4 -> {
      // Kind 4 wraps a caller-supplied content function in a full-size box aligned top-start and
      // has no skip check, so it emits the box on every call.
      val function = (target as Function3<Any?, Any?, Any?, Any?>)
      val composer = (p2 as Composer)
      val fillModifier = Sizes.fillMaxSize
      val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
      val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
      val localMap = composer.currentCompositionLocalMap()
      val materialized = ModifierMaterializer.materialize(composer, fillModifier)
      val factory = NodeSetters.factory
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, boxPolicy, NodeSetters.measurePolicy)
      NodeUpdater.set(composer, localMap, NodeSetters.localMap)
      val setKeyHash = NodeSetters.keyHash
      // The key hash is written only on first insertion or when it differs from the remembered
      // value, which avoids a redundant setter call on each recomposition.
      if (composer.inserting || composer.rememberedValue() != keyHash) ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
      NodeUpdater.set(composer, materialized, NodeSetters.modifier)
      // The content runs inside the box node, with the shared BoxScopeHolder instance as its
      // scope, before end(true) closes the node.
      function.invoke(BoxScopeHolder.instance, composer, 6)
      composer.end(true)
      Unit
    }

    5 -> {
      // Kind 5 renders an insufficient-resource dialog body: a stats card for one kind of
      // shortage, followed by an annotated explanatory message.
      val info = (target as AiAvatarEquityInsufficientDialogInfo)
      val composer = (p2 as Composer)
      val flags = (p3 as Int)
      val rowAlignment = Alignments.centerVertically
      val columnAlignment = Alignments.start
      if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
        val pointInsufficientInfo = info.pointInsufficientInfo
        val rectangle = BasicShapes.rectangle
        val baseModifier = EmptyModifier.instance
        val rowArrangement = Arrangements.spaceBetween
        val columnArrangement = Arrangements.top
        // The card checks point shortage first, then duration shortage, then background overflow,
        // and shows only the first one that is non-null; the message section further down uses a
        // different order, with background overflow first.
        if (pointInsufficientInfo != null) {
          // Each branch opens a replace group under its own key, so switching between shortage
          // kinds replaces the card's content instead of trying to reuse nodes of a different
          // shape.
          composer.startReplaceGroup(1013440343)
          // The card is clipped to 12 corner radius, filled with a fixed background colour and
          // padded by 12 on both axes; the same modifier chain is built in all three card
          // branches.
          val cardModifier = Paddings.symmetric(Backgrounds.background(Clips.clip(baseModifier, Shapes.rounded(12.0f)), ColorValues.fromArgb(4294309365L), rectangle), 12.0f, 12.0f)
          val columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0)
          val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
          val localMap = composer.currentCompositionLocalMap()
          val cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
          val factory = NodeSetters.factory
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          val setPolicy = NodeSetters.measurePolicy
          NodeUpdater.set(composer, columnPolicy, setPolicy)
          val setLocalMap = NodeSetters.localMap
          NodeUpdater.set(composer, localMap, setLocalMap)
          val setKeyHash = NodeSetters.keyHash
          NodeUpdater.setKeyHash(composer, keyHash, setKeyHash)
          val onAttach = NodeSetters.onAttach
          NodeUpdater.attach(composer, onAttach)
          val setModifier = NodeSetters.modifier
          NodeUpdater.set(composer, cardMaterialized, setModifier)
          // Each row fills the card width and uses space-between, so the label sits at the start
          // and the value at the end on one vertical centre line.
          val firstRowModifier = Sizes.fillMaxWidth(baseModifier, 1.0f)
          val firstRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 6)
          val firstRowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
          val firstRowLocalMap = composer.currentCompositionLocalMap()
          val firstRowMaterialized = ModifierMaterializer.materialize(composer, firstRowModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(composer, firstRowPolicy, setPolicy)
          NodeUpdater.set(composer, firstRowLocalMap, setLocalMap)
          // A single helper applies the row's key hash and attach callback, in place of the two
          // separate calls used for the column node.
          SharedHelpers.updateKeyHashAndAttach(firstRowKeyHash, composer, setKeyHash, composer, onAttach)
          NodeUpdater.set(composer, firstRowMaterialized, setModifier)
          // First row: a remaining-amount label in the secondary colour, followed by the remaining
          // point count in the highlight colour.
          val label = StringResources.get(com.rennovel.vlogger.R.string.general_remaining_computing_power, composer)
          val labelColor = ThemeColors.secondaryText
          TextComposables.text(
            label,
            null,
            labelColor,
            TextUnits.sp(14),
            FontWeightSpec(350),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199680,
            0,
            131026,
          )
          // The point info is read again through the property with a non-null assertion instead of
          // the local captured above.
          val value = info.pointInsufficientInfo!!.remainingPoint.toString()
          val valueColor = ThemeColors.highlight
          val valueSize = TextUnits.sp(14)
          val valueWeight = FontWeightSpec.emphasis
          TextComposables.text(
            value,
            null,
            valueColor,
            valueSize,
            valueWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199680,
            0,
            131026,
          )
          // This call has to close the first row, because after the second row only two end(true)
          // calls follow, one for the second row and one for the column; the 4.0f gap sits between
          // the rows.
          SpacerHelpers.endAndSpace(composer, true, baseModifier, 4.0f, composer)
          val secondRowModifier = Sizes.fillMaxWidth(baseModifier, 1.0f)
          val secondRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 6)
          val secondRowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
          val secondRowLocalMap = composer.currentCompositionLocalMap()
          val secondRowMaterialized = ModifierMaterializer.materialize(composer, secondRowModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(composer, secondRowPolicy, setPolicy)
          NodeUpdater.set(composer, secondRowLocalMap, setLocalMap)
          SharedHelpers.updateKeyHashAndAttach(secondRowKeyHash, composer, setKeyHash, composer, onAttach)
          NodeUpdater.set(composer, secondRowMaterialized, setModifier)
          // Stage ordinal 0 picks the customization label and ordinal 1 the video label; any other
          // stage leaves invoke returning null partway through the card.
          val labelRes =
            when (info.stage.ordinal) {
              0 -> com.rennovel.vlogger.R.string.general_customize_the_required_computing_power
              1 -> com.rennovel.vlogger.R.string.general_computing_power_required_for_the_video
              else -> {
                WhenBranches.noMatch()
                return null
              }
            }
          TextComposables.text(
            StringResources.get(labelRes, composer),
            null,
            labelColor,
            TextUnits.sp(14),
            FontWeightSpec(350),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199680,
            0,
            131026,
          )
          // The required point count uses the primary text colour rather than the highlight
          // colour, which sets it apart from the remaining value above.
          TextComposables.text(
            info.pointInsufficientInfo!!.requiredPoint.toString(),
            null,
            ThemeColors.primaryText,
            TextUnits.sp(14),
            valueWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199680,
            0,
            131026,
          )
          // Closing order: the second row, then the column, then a 10 high spacer below the card,
          // and finally end(false) closes the replace group opened at the top of the branch.
          composer.end(true)
          composer.end(true)
          Spacers.spacer(composer, Sizes.height(baseModifier, 10.0f))
          composer.end(false)
        } else if (info.durationInsufficientInfo != null) {
          // Duration branch: the same card layout as the point branch, with second counts in place
          // of point counts.
          composer.startReplaceGroup(1016689577)
          val cardModifier = Paddings.symmetric(Backgrounds.background(Clips.clip(baseModifier, Shapes.rounded(12.0f)), ColorValues.fromArgb(4294309365L), rectangle), 12.0f, 12.0f)
          val columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0)
          val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
          val localMap = composer.currentCompositionLocalMap()
          val cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
          val factory = NodeSetters.factory
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          val setPolicy = NodeSetters.measurePolicy
          NodeUpdater.set(composer, columnPolicy, setPolicy)
          val setLocalMap = NodeSetters.localMap
          NodeUpdater.set(composer, localMap, setLocalMap)
          val setKeyHash = NodeSetters.keyHash
          NodeUpdater.setKeyHash(composer, keyHash, setKeyHash)
          val onAttach = NodeSetters.onAttach
          NodeUpdater.attach(composer, onAttach)
          val setModifier = NodeSetters.modifier
          NodeUpdater.set(composer, cardMaterialized, setModifier)
          val firstRowModifier = Sizes.fillMaxWidth(baseModifier, 1.0f)
          val firstRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 6)
          val firstRowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
          val firstRowLocalMap = composer.currentCompositionLocalMap()
          val firstRowMaterialized = ModifierMaterializer.materialize(composer, firstRowModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(composer, firstRowPolicy, setPolicy)
          NodeUpdater.set(composer, firstRowLocalMap, setLocalMap)
          SharedHelpers.updateKeyHashAndAttach(firstRowKeyHash, composer, setKeyHash, composer, onAttach)
          NodeUpdater.set(composer, firstRowMaterialized, setModifier)
          val label = StringResources.get(com.rennovel.vlogger.R.string.ai_avatar_free_video_generation_equity, composer)
          val labelColor = ThemeColors.secondaryText
          TextComposables.text(
            label,
            null,
            labelColor,
            TextUnits.sp(14),
            FontWeightSpec(350),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199680,
            0,
            131026,
          )
          // Remaining duration is shown in whole seconds followed by the localized seconds unit;
          // inWholeSeconds truncates, so 90.7 seconds prints as 90.
          val value =
            TextHelpers.joinLong(
              info.durationInsufficientInfo!!.remainingDuration.inWholeSeconds,
              StringResources.get(com.rennovel.vlogger.R.string.general_seconds1, composer),
            )
          val valueColor = ThemeColors.highlight
          val valueSize = TextUnits.sp(14)
          val valueWeight = FontWeightSpec.emphasis
          TextComposables.text(
            value,
            null,
            valueColor,
            valueSize,
            valueWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199680,
            0,
            131026,
          )
          SpacerHelpers.endAndSpace(composer, true, baseModifier, 4.0f, composer)
          val secondRowModifier = Sizes.fillMaxWidth(baseModifier, 1.0f)
          val secondRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 6)
          val secondRowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
          val secondRowLocalMap = composer.currentCompositionLocalMap()
          val secondRowMaterialized = ModifierMaterializer.materialize(composer, secondRowModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(composer, secondRowPolicy, setPolicy)
          NodeUpdater.set(composer, secondRowLocalMap, setLocalMap)
          SharedHelpers.updateKeyHashAndAttach(secondRowKeyHash, composer, setKeyHash, composer, onAttach)
          NodeUpdater.set(composer, secondRowMaterialized, setModifier)
          val secondLabel: String
          // The second label depends on whether the duration came from text-to-speech; the other
          // path opens and closes an empty group under its own key so the group structure stays
          // consistent between the two paths.
          if (info.durationInsufficientInfo!!.isFromTTS) {
            secondLabel =
              TextHelpers.groupString(composer, -1401175226, com.rennovel.vlogger.R.string.ai_avatar_estimate_duration_of_script, composer, false)
          } else {
            composer.startReplaceGroup(-1400957296)
            composer.end(false)
            secondLabel = "当前音频时长"
          }
          TextComposables.text(
            secondLabel,
            null,
            labelColor,
            TextUnits.sp(14),
            FontWeightSpec(350),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199680,
            0,
            131026,
          )
          // Required duration is also truncated to whole seconds and drawn in the primary colour.
          TextComposables.text(
            TextHelpers.joinLong(
              info.durationInsufficientInfo!!.requiredDuration.inWholeSeconds,
              StringResources.get(com.rennovel.vlogger.R.string.general_seconds1, composer),
            ),
            null,
            ThemeColors.primaryText,
            TextUnits.sp(14),
            valueWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199680,
            0,
            131026,
          )
          composer.end(true)
          composer.end(true)
          Spacers.spacer(composer, Sizes.height(baseModifier, 10.0f))
          composer.end(false)
        } else {
          // The background-overflow check is nested in this else so that the single end(false)
          // after it closes whichever group was started, either the card group or the empty one
          // under the other key.
          if (info.backgroundOverflowInfo != null) {
            composer.startReplaceGroup(1020392341)
            val cardModifier = Paddings.symmetric(Backgrounds.background(Clips.clip(baseModifier, Shapes.rounded(12.0f)), ColorValues.fromArgb(4294309365L), rectangle), 12.0f, 12.0f)
            val columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val localMap = composer.currentCompositionLocalMap()
            val cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(factory)
            } else {
              composer.useNode()
            }
            val setPolicy = NodeSetters.measurePolicy
            NodeUpdater.set(composer, columnPolicy, setPolicy)
            val setLocalMap = NodeSetters.localMap
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.keyHash
            NodeUpdater.setKeyHash(composer, keyHash, setKeyHash)
            val onAttach = NodeSetters.onAttach
            NodeUpdater.attach(composer, onAttach)
            val setModifier = NodeSetters.modifier
            NodeUpdater.set(composer, cardMaterialized, setModifier)
            val firstRowModifier = Sizes.fillMaxWidth(baseModifier, 1.0f)
            val firstRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 6)
            val firstRowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val firstRowLocalMap = composer.currentCompositionLocalMap()
            val firstRowMaterialized = ModifierMaterializer.materialize(composer, firstRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(factory)
            } else {
              composer.useNode()
            }
            NodeUpdater.set(composer, firstRowPolicy, setPolicy)
            NodeUpdater.set(composer, firstRowLocalMap, setLocalMap)
            SharedHelpers.updateKeyHashAndAttach(firstRowKeyHash, composer, setKeyHash, composer, onAttach)
            NodeUpdater.set(composer, firstRowMaterialized, setModifier)
            val labelColor = ThemeColors.secondaryText
            // This label and the one in the second row are fixed literals instead of string
            // resources; they pass 199686 rather than 199680 as the first flags argument.
            TextComposables.text(
              "免费换背景权益",
              null,
              labelColor,
              TextUnits.sp(14),
              FontWeightSpec(350),
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              199686,
              0,
              131026,
            )
            // Both values in this card are Int second counts formatted with the seconds unit, so
            // they need no Duration conversion.
            val value =
              NumberText.joinInt(
                info.backgroundOverflowInfo!!.remainingBackgroundFreeDurationSeconds,
                StringResources.get(com.rennovel.vlogger.R.string.general_seconds1, composer),
              )
            val valueColor = ThemeColors.highlight
            val valueSize = TextUnits.sp(14)
            val valueWeight = FontWeightSpec.emphasis
            TextComposables.text(
              value,
              null,
              valueColor,
              valueSize,
              valueWeight,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              199680,
              0,
              131026,
            )
            SpacerHelpers.endAndSpace(composer, true, baseModifier, 4.0f, composer)
            val secondRowModifier = Sizes.fillMaxWidth(baseModifier, 1.0f)
            val secondRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 6)
            val secondRowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val secondRowLocalMap = composer.currentCompositionLocalMap()
            val secondRowMaterialized = ModifierMaterializer.materialize(composer, secondRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(factory)
            } else {
              composer.useNode()
            }
            NodeUpdater.set(composer, secondRowPolicy, setPolicy)
            NodeUpdater.set(composer, secondRowLocalMap, setLocalMap)
            SharedHelpers.updateKeyHashAndAttach(secondRowKeyHash, composer, setKeyHash, composer, onAttach)
            NodeUpdater.set(composer, secondRowMaterialized, setModifier)
            TextComposables.text(
              "当前台本预估时长",
              null,
              labelColor,
              TextUnits.sp(14),
              FontWeightSpec(350),
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              199686,
              0,
              131026,
            )
            TextComposables.text(
              NumberText.joinInt(
                info.backgroundOverflowInfo!!.estimatedDurationSeconds,
                StringResources.get(com.rennovel.vlogger.R.string.general_seconds1, composer),
              ),
              null,
              ThemeColors.primaryText,
              TextUnits.sp(14),
              valueWeight,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              199680,
              0,
              131026,
            )
            composer.end(true)
            composer.end(true)
            Spacers.spacer(composer, Sizes.height(baseModifier, 10.0f))
          } else {
            // No shortage info at all yields an empty group, and the shared end(false) below
            // closes it.
            composer.startReplaceGroup(994890098)
          }
          composer.end(false)
        }
        // The explanatory message is built inside its own replace group, which is closed right
        // after build() further down.
        composer.startReplaceGroup(-936812058)
        val builder = (AnnotatedBuilder())
        // The message checks background overflow first, then points, then duration, then usage
        // count; this order differs from the card above, so a dialog with both point and overflow
        // info shows the point card but the overflow message.
        if (info.backgroundOverflowInfo != null) {
          composer.startReplaceGroup(1309412662)
          // The total free duration is converted to minutes by Int division, which rounds down;
          // for example, 150 seconds prints as 2 and 59 seconds as 0.
          builder.append(
            "免费换背景权益仅可覆盖前 " + info.backgroundOverflowInfo!!.backgroundFreeDurationTotalSeconds / 60 + " 分钟。超出部分需消耗算力，当前算力不足。升级 SVIP 可获得 "
          )
          // pushStyle returns a style index, and the finally block pops that same index, so the
          // accent style always ends after the appended text even if building the string throws.
          val styleIndex = builder.pushStyle(SpanStyleSpec((composer.consume(PaletteLocals.localPalette) as ThemePalette).accent(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
          try {
            builder.append("${SvipPoints.monthlyPoints()} 点算力并继续生成")
          } finally {
            builder.pop(styleIndex)
          }
          builder.append("。")
          composer.end(false)
        } else if (info.pointInsufficientInfo != null) {
          composer.startReplaceGroup(1310053308)
          // In stage 0 the inner group is opened and closed at once, and text is appended only for
          // SVIP users; any other vip type leaves this section empty.
          when (info.stage.ordinal) {
            0 -> {
              composer.startReplaceGroup(1310170612)
              composer.end(false)
              val vipType = info.vipType
              when (vipType) {
                VipType.SVIP ->
                  builder.append(
                    SharedHelpers.formatQuota(
                      SvipPoints.monthlyPoints(),
                      AiAvatarRightsRegistry.customAvatarPointCost(),
                      "本月",
                      "点免费算力已用尽，超出再定制每个需要",
                      "算力，快去获取更多算力吧～",
                    )
                  )

                else -> {}
              }
            }

            1 -> {
              composer.startReplaceGroup(1310709857)
              builder.append(StringResources.get(com.rennovel.vlogger.R.string.ai_avatar_insufficient_computing_power_tip1, composer))
              composer.end(false)
            }

            else -> throw ComposeHelpers.unexpectedBranch(2120470670, composer, false)
          }
          composer.end(false)
        } else if (info.durationInsufficientInfo != null) {
          composer.startReplaceGroup(1311248606)
          when (info.stage.ordinal) {
            0 -> {
              // Stage 0 of a duration shortage appends nothing, so the message is empty unless a
              // later check appends text.
              composer.startReplaceGroup(1311288689)
              composer.end(false)
            }

            1 -> {
              composer.startReplaceGroup(1311539014)
              // The background-replaced prefix is added only when that flag is set, ahead of the
              // localized first message part.
              if (info.durationInsufficientInfo!!.isBackgroundReplaced) {
                builder.append("换背景权益已满足，但数字人视频生成算力不足。")
              }
              builder.append(StringResources.get(com.rennovel.vlogger.R.string.ai_avatar_free_or_vip_duration_insufficient_message1, composer))
              composer.startReplaceGroup(2120535326)
              val paletteLocal = PaletteLocals.localPalette
              val styleIndex = builder.pushStyle(SpanStyleSpec((composer.consume(paletteLocal) as ThemePalette).accent(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
              try {
                // The free duration is accented and printed in whole seconds followed by the
                // seconds unit.
                builder.append(
                  info.maxFreeDuration.inWholeSeconds
                    .toString() + StringResources.get(com.rennovel.vlogger.R.string.general_seconds1, composer)
                )
              } finally {
                builder.pop(styleIndex)
              }
              composer.end(false)
              builder.append(StringResources.get(com.rennovel.vlogger.R.string.ai_avatar_free_or_vip_duration_insufficient_message2, composer))
              composer.startReplaceGroup(2120568788)
              val minutesStyleIndex = builder.pushStyle(SpanStyleSpec((composer.consume(paletteLocal) as ThemePalette).accent(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
              try {
                // Each step of the config lookup may be null; any missing link falls back to 1500
                // seconds, which prints as 25 minutes, while a configured value of 1800 prints as
                // 30.
                val config = AiAvatarRightsRegistry.config
                val svip = config?.svip
                val videoGeneration = svip?.videoGeneration
                val monthlyFreeDuration = videoGeneration?.monthlyFreeDuration
                val duration =
                  monthlyFreeDuration?.toInt()?.toDuration(
                    DurationUnit.SECONDS
                  ) ?: 1500.toDuration(DurationUnit.SECONDS)
                builder.append(
                  duration.inWholeMinutes
                    .toString() + StringResources.get(com.rennovel.vlogger.R.string.general_minutes1, composer)
                )
              } finally {
                builder.pop(minutesStyleIndex)
              }
              composer.end(false)
              builder.append(StringResources.get(com.rennovel.vlogger.R.string.ai_avatar_free_or_vip_duration_insufficient_message3, composer))
              composer.end(false)
            }

            else -> throw ComposeHelpers.unexpectedBranch(2120509228, composer, false)
          }
          composer.end(false)
        } else if (info.timesInsufficientInfo != null) {
          composer.startReplaceGroup(1314407971)
          // Usage-count shortage: a fixed sentence with two accented parts, the allowed count and
          // the monthly limit after upgrading.
          builder.append("您当前只能免费使用")
          val paletteLocal = PaletteLocals.localPalette
          val styleIndex = builder.pushStyle(SpanStyleSpec((composer.consume(paletteLocal) as ThemePalette).accent(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
          try {
            val config = AiAvatarRightsRegistry.config
            // Users of type VIP read the vip section of the config, and every other vip type, SVIP
            // included, reads the free section.
            val userConfig = if ((info.vipType == VipType.VIP)) config?.vip else config?.free
            val customAvatarCreation = userConfig?.customAvatarCreation
            val overallMaxCustomCount = customAvatarCreation?.overallMaxCustomCount
            // A missing config, section or count falls back to 1.
            val maxCount = overallMaxCustomCount ?: 1
            builder.append("${maxCount}次")
          } finally {
            builder.pop(styleIndex)
          }
          builder.append("定制数字人。升级超级VIP，解锁")
          val monthlyStyleIndex = builder.pushStyle(SpanStyleSpec((composer.consume(paletteLocal) as ThemePalette).accent(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
          try {
            // The monthly limit is SVIP points divided by the per-avatar cost using Int division,
            // and the cost > 0 guard avoids division by zero; for example, 3000 points at a cost
            // of 500 gives 6, and a cost of 0 gives 0.
            builder.append("每月免费最多" + (if (AiAvatarRightsRegistry.customAvatarPointCost() > 0) SvipPoints.monthlyPoints() / AiAvatarRightsRegistry.customAvatarPointCost() else 0) + "次")
          } finally {
            builder.pop(monthlyStyleIndex)
          }
          builder.append("生成机会！")
          composer.end(false)
        } else {
          // With none of the four infos set, the message group is empty and the annotated text
          // drawn below is blank.
          composer.startReplaceGroup(1315613995)
          composer.end(false)
        }
        // The string is built before the message group closes, so every style push above has
        // already been popped.
        val annotated = builder.build()
        composer.end(false)
        TextComposables.annotatedText(
          annotated,
          null,
          ThemeColors.primaryText,
          TextUnits.sp(14),
          FontWeightSpec(350),
          0L,
          TextAlignSpec(3),
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          null,
          composer,
          199680,
          0,
          261586,
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }

    6 -> {
      // Kind 6 derives a tab indicator modifier from the given tab position, animating both its
      // width and its horizontal offset.
      val tab = (target as TabPosition)
      val modifier = (p1 as Modifier2)
      val composer = (p2 as Composer)
      composer.startReplaceGroup(-419265128)
      val tabWidth = tab.width
      val easing = Easings.standard
      // Width and offset each animate with a 250 ms tween using the standard easing, so switching
      // tabs slides and resizes the indicator together.
      val widthAnimation = Animations.animateDp(tabWidth, AnimationSpecs.tweenDefault(250, 0, easing, 2), composer, 0, 12)
      val tabLeft = tab.left
      // Every tab except one starting at 0 is shifted right by 10; a tab at left 0 stays at 0.
      val offsetAnimation = Animations.animateDp(
        tabLeft + (if (!DpValue.equalsDp(tabLeft, 0.0f)) 10.0f else 0.0f),
        AnimationSpecs.tweenDefault(250, 0, easing, 2),
        composer,
        0,
        12,
      )
      // The chain fills the width, wraps to bottom-start, offsets x by the animated value and y by
      // -8, and sets width to the animated width minus 10; for example, a tab at left 100 and
      // width 80 ends at x 110 with width 70, and one at left 0 gives x 0 with width 70.
      val indicator = Sizes.width(Offsets.offset(Sizes.wrapContentSize(Sizes.fillMaxWidth(modifier, 1.0f), Alignments.bottomStart, 2), (offsetAnimation.value as DpValue).value, -8.0f), (widthAnimation.value as DpValue).value - 10.0f)
      composer.end(false)
      indicator
    }

    7 -> {
      val activity = (target as AiCopyActivity)
      val dialog = (p1 as DialogInterface)
      val composer = (p2 as Composer)
      // Kind 7 shows themed dialog content whose body, remembered under a fixed key, captures both
      // the dialog and the activity.
      DialogThemes.themed(false, ComposableLambdas.remember(-540221770, CopyDialogBody(dialog, activity, 9.toByte()), composer), composer, 48, 1)
      Unit
    }

    8 -> renderRetryHint(p1, p2, p3)
    9 -> renderTextState(p1, p2, p3)
    10 -> startRemovalFromIntent(p1, p2, p3)
    11 -> renderRemovalContent(p1, p2, p3)
    12 -> {
      (target as ActionHandler).invoke(p1 as Throwable)
      Unit
    }

    13 -> renderOptionalMessage(p1, p2, p3)
    14 -> updateSelectionRange(p1, p2, p3)
    15 -> onVipBenefitClick(p1, p2, p3)
    16 -> renderScriptGenerating(p1, p2, p3)
    17 -> renderListItem(p1, p2, p3)
    18 -> attachPlayerListener(p1, p2, p3)
    19 -> renderLinkPoints(p1, p2, p3)
    20 -> renderBindingStatus(p1, p2, p3)
    21 -> {
      val mutex = (target as SyncMutex)
      // The owner field is set to null through the shared field updater first, and unlock is then
      // called with a null owner.
      SyncMutex.ownerUpdater.set(mutex, null)
      mutex.unlock(null)
      Unit
    }

    22 -> renderTitle(p1, p2, p3)
    23 -> renderCurrentTime(p1, p2, p3)
    24 -> renderAvatarActionButton(p1, p2, p3)
    25 -> showDialogActions(p1, p2, p3)
    26 -> renderTitleOrPlaceholder(p1, p2, p3)
    27 -> onCoroutineError(p1, p2, p3)
    28 -> renderSplashDialog(p1, p2, p3)
    else -> {
      // Every kind not matched above ends here, and target must be a Navigator; the branch returns
      // a composed modifier that keeps a measured size in state.
      val navigator = (target as Navigator)
      val modifier = (p1 as Modifier2)
      val composer = (p2 as Composer)
      composer.startReplaceGroup(1980580247)
      val density = (composer.consume(UiLocals.localDensity) as DensityScale)
      // The size state is created once, starting at SizeValue(0L), and then kept in the remembered
      // slot for later recompositions.
      var stateSlot = composer.rememberedValue()
      if (stateSlot == ComposerSlots.empty) {
        stateSlot = androidx.compose.runtime.e.e(SizeValue(0L))
        composer.updateRememberedValue(stateSlot)
      }
      val sizeState = (stateSlot as MutableState2<*>)
      val navigatorChanged = composer.changedInstance(navigator)
      var onRequest = composer.rememberedValue()
      // The request action is rebuilt when a different navigator instance arrives, so it never
      // keeps a stale navigator together with the shared size state.
      if (navigatorChanged || onRequest == ComposerSlots.empty) {
        onRequest = SizeUpdateAction(navigator, sizeState, 13.toByte())
        composer.updateRememberedValue(onRequest)
      }
      val function0 = (onRequest as Function0<Unit>)
      val densityChanged = composer.changed(density)
      var onMeasure = composer.rememberedValue()
      // The measure action depends on the current density, so it is rebuilt whenever the density
      // local changes.
      if (densityChanged || onMeasure == ComposerSlots.empty) {
        onMeasure = DensityAction(density, sizeState, 4.toByte())
        composer.updateRememberedValue(onMeasure)
      }
      val function1 = (onMeasure as Function1<Any?, Unit>)
      // Both actions, along with the size state they share, are combined into one factory that
      // composed() applies to the incoming modifier.
      val factory = ModifierLambda(function0, function1, 29.toByte())
      val result = ModifierMaterializer.composed(modifier, InspectorDefaults.none, factory)
      composer.end(false)
      result
    }
  }

  /**
   * Shows a retry label whose text depends on the export state.
   */
  private fun renderRetryHint(p1: Any?, p2: Any?, p3: Any?): Any? {
    val state = target as ExportRetryState
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
      // Retrying takes precedence over failure, and failure over the default; a state that is both
      // retrying and failed shows the retrying label.
      val label = if (state.isRetrying) "重试中" else if (state.hasFailed) "点击重试" else "返回编辑页"
      val fontFamily = FontFamilies.defaultFamily()
      val weight = FontWeightSpec.heading
      val fontSize = TextUnits.sp(16)
      val lineHeight = TextUnits.sp(24)
      // The 16 sp heading style with a 24 sp line height is built on each run; renderTextState
      // builds the same style.
      val style = TextStyleSpec(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105)
      TextComposables.text(label, null, BaseColors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Draws the state's label with the same 16/24 sp heading style as renderRetryHint.
   */
  private fun renderTextState(p1: Any?, p2: Any?, p3: Any?): Any? {
    val state = target as LabelButtonState
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
      val label = state.label
      val fontFamily = FontFamilies.defaultFamily()
      val weight = FontWeightSpec.heading
      val fontSize = TextUnits.sp(16)
      val lineHeight = TextUnits.sp(24)
      val style = TextStyleSpec(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105)
      TextComposables.text(label, null, BaseColors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Opens the removal editor for the video URI passed in the activity intent, padded by the
   * BoxScope insets.
   */
  private fun startRemovalFromIntent(p1: Any?, p2: Any?, p3: Any?): Any? {
    val activity = target as AiRemovalEditActivity
    val insets = p1 as BoxScope
    val composer = p2 as Composer
    var flags = p3 as Int
    if ((flags and 6) == 0) flags = flags or if (composer.changed(insets)) 4 else 2
    if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
      var videoUri = composer.rememberedValue()
      val empty = ComposerSlots.empty
      if (videoUri == empty) {
        // The intent extra is read once and then held in the remembered slot, so later
        // recompositions keep the first value even if the intent changes.
        videoUri = activity.intent.getStringExtra("VIDEO_URI")
        composer.updateRememberedValue(videoUri)
      }
      val uriString = videoUri as String?
      if (uriString == null) {
        activity.finish()
        return Unit
      }
      val modifier = Paddings.insetsPadding(EmptyModifier.instance, insets)
      val uri = Uri.parse(uriString)
      var entrySource = composer.rememberedValue()
      if (entrySource == empty) {
        // The entry source falls back to "album" when the extra is missing, and it is remembered
        // in the next slot in the same way as the URI.
        entrySource = activity.intent.getStringExtra("ENTRY_SOURCE") ?: "album"
        composer.updateRememberedValue(entrySource)
      }
      AiRemovalEditScreen.content(modifier, uri, entrySource as String, composer, 384)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Draws the removal content for the captured state with an empty modifier.
   */
  private fun renderRemovalContent(p1: Any?, p2: Any?, p3: Any?): Any? {
    val state = target as RemovalContentState
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
      RemovalContent.content(EmptyModifier.instance, state, composer, 6)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Draws an optional hint caption from a nullable string resource ID.
   */
  private fun renderOptionalMessage(p1: Any?, p2: Any?, p3: Any?): Any? {
    val messageRes = target as Int?
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
      // A null resource ID still opens an empty group under another key, and the single end(false)
      // closes whichever group was opened.
      if (messageRes != null) {
        composer.startReplaceGroup(-1396948007)
        val message = StringResources.get(messageRes, composer)
        val style = AppTheme.typeScale.caption
        TextComposables.text(message, null, ThemeColors.hint, 0L, null, null, 0L, null, TextAlignSpec(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018)
      } else {
        composer.startReplaceGroup(-1398589023)
      }
      composer.end(false)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Applies a new selection to a text field and returns true only when onValueChange was called
   * with the new range.
   */
  private fun updateSelectionRange(p1: Any?, p2: Any?, p3: Any?): Any? {
    val selectionTarget = target as TextSelectionTarget
    var start = p1 as Int
    var end = p2 as Int
    val alreadyMapped = p3 as Boolean
    // Offsets from outside the field are passed through the offset mapping unless the caller marks
    // them as already mapped.
    if (!alreadyMapped) {
      start = selectionTarget.offsetMapping.mapOffset(start)
    }
    if (!alreadyMapped) {
      end = selectionTarget.offsetMapping.mapOffset(end)
    }
    var changed = false
    if (selectionTarget.enabled) {
      // The current selection packs its start in the high and its end in the low 32 bits.
      val selection = selectionTarget.value.selection
      // The update happens only when start or end differs from the current selection, so repeating
      // the same range returns false and has no side effects.
      if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
        // Both ends must lie between 0 and the text length inclusive; for example, range 2..5 on a
        // 4-character text fails this check, so the toolbar and handles are hidden and the method
        // returns false.
        if (Math.min(start, end) >= 0 && Math.max(start, end) <= selectionTarget.value.annotatedString.text.length) {
          // A non-empty range from unmapped offsets shows the selection; a collapsed or
          // already-mapped range hides the toolbar and clears the handle state.
          if (!alreadyMapped && start != end) {
            selectionTarget.fieldState.setSelectionShown(true)
          } else {
            val fieldState = selectionTarget.fieldState
            fieldState.setToolbarShown(false)
            fieldState.setHandleState(HandleState.None)
          }
          // The new value keeps the same annotated text and carries only the new range.
          selectionTarget.callbacks.onValueChange.invoke(
            TextFieldValueSpec(selectionTarget.value.annotatedString, TextRanges.of(start, end), null)
          )
          changed = true
        } else {
          val fieldState = selectionTarget.fieldState
          fieldState.setToolbarShown(false)
          fieldState.setHandleState(HandleState.None)
        }
      }
    }
    return changed
  }

  /**
   * Handles a tap on a VIP benefit item by dispatching on its action type.
   */
  private fun onVipBenefitClick(p1: Any?, p2: Any?, p3: Any?): Any? {
    val activity = target as DashboardActivity
    val item = p1 as VipBenefitItem
    val context = p2 as Context
    val fragmentHost = p3 as androidx.fragment.app.u
    val action = item.action
    // An item with no action, or an action of unknown type, opens the VIP center with the
    // home-benefit source.
    if (action == null) {
      VipCenterLauncher.start(activity, MembershipCenterPageVisit.Source.HomeVipBenefit, null, 60)
    } else {
      val url = action.url
      // The web and app link types need a non-null url; when it is null they do nothing and fall
      // back to nothing else.
      when (action.type) {
        "web_page" -> if (url != null) {
          WebViewLauncher.open(context, url)
        }

        "miniapp" -> {
          val miniAppId = action.miniAppId
          val miniAppPath = action.miniAppPath
          // The mini app opens only after the user confirms a dialog, whose title fills the
          // template with the platform name; a missing ID or path does nothing.
          if (miniAppId != null && miniAppPath != null) {
            val openMiniApp = ContextAction(context, miniAppId, miniAppPath, 25.toByte())
            val template = context.getString(com.rennovel.vlogger.R.string.dialog_title_open_external_app)
            DialogHelper.showConfirmDialog(
              String.format(template, context.getString(com.rennovel.vlogger.R.string.general_live_platform_wechat)),
              fragmentHost,
              WrappedAction(openMiniApp, 26.toByte()),
            )
          }
        }

        "app_link" -> if (url != null) {
          AppLinkRoute(url).open(context, MembershipCenterPageVisit.Source.HomeVipBenefit)
        }

        "native_page" -> {
          // A native page is opened through the same link route as app_link, using the nativePage
          // field instead of url.
          val nativePage = action.nativePage
          if (nativePage != null) {
            AppLinkRoute(nativePage).open(context, MembershipCenterPageVisit.Source.HomeVipBenefit)
          }
        }

        else -> VipCenterLauncher.start(activity, MembershipCenterPageVisit.Source.HomeVipBenefit, null, 60)
      }
    }
    return Unit
  }

  /**
   * Shows a centered script-generating image above a message, inside a column.
   */
  private fun renderScriptGenerating(p1: Any?, p2: Any?, p3: Any?): Any? {
    val imageStyle = target as GeneratingImageStyle
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
      val modifier = Paddings.symmetricDefault(24.0f, 0.0f, 2, EmptyModifier.instance)
      // Children are spaced 16 apart and centered horizontally, and the column has 24 of
      // horizontal padding.
      val columnPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(16.0f, true, AlignmentLambda(25.toByte())), Alignments.centerHorizontally, composer, 54)
      val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
      val localMap = composer.currentCompositionLocalMap()
      val materialized = ModifierMaterializer.materialize(composer, modifier)
      val factory = NodeSetters.factory
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, columnPolicy, NodeSetters.measurePolicy)
      NodeUpdater.set(composer, localMap, NodeSetters.localMap)
      NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.keyHash)
      NodeUpdater.attach(composer, NodeSetters.onAttach)
      NodeUpdater.set(composer, materialized, NodeSetters.modifier)
      DrawableImages.image(com.rennovel.vlogger.R.drawable.script_generating, null, imageStyle, null, null, null, null, null, 0.0f, null, 0, composer, 54, 0, 2040)
      val message = StringResources.get(com.rennovel.vlogger.R.string.sale_video_script_generating_message, composer)
      val style = TypographyStyles.bodyStyle(AppTheme.typography(composer))
      AppTheme.palette(composer)
      TextComposables.text(message, null, ThemeColors.secondaryText, 0L, null, null, 0L, null, TextAlignSpec(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018)
      composer.end(true)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Draws the string at the given index of the captured list as one list row.
   */
  private fun renderListItem(p1: Any?, p2: Any?, p3: Any?): Any? {
    val items = target as List<*>
    val index = p1 as Int
    val composer = p2 as Composer
    var flags = p3 as Int
    // Here the changed bits come from the Int index, so a row whose index is unchanged can be
    // skipped.
    if ((flags and 6) == 0) flags = flags or if (composer.changedInt(index)) 4 else 2
    if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
      // Each element is cast to String, and an index outside the list throws.
      val item = items[index] as String
      val style = AppTheme.typeScale.body
      TextComposables.text(item, null, BaseColors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 384, 3072, 57338)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Attaches a player effect whose action captures the activity, again rebuilt only when the
   * activity instance changes.
   */
  private fun attachPlayerListener(p1: Any?, p2: Any?, p3: Any?): Any? {
    val activity = target as AppCompatActivity
    val player = p1 as ExoPlayer
    val composer = p2 as Composer
    val flags = p3 as Int
    val activityChanged = composer.changedInstance(activity)
    var onAction = composer.rememberedValue()
    if (activityChanged || onAction == ComposerSlots.empty) {
      onAction = PlayerActivityAction(activity, 9.toByte())
      composer.updateRememberedValue(onAction)
    }
    // Only bits 1 to 3 of the caller's flags are forwarded to the effect.
    PlayerEffects.attach(player, onAction as Function0<Unit>, composer, flags and 0xe)
    return Unit
  }

  /**
   * Draws the link-extractor points description inside the given modifier, padded by 12
   * horizontally and 8 vertically.
   */
  private fun renderLinkPoints(p1: Any?, p2: Any?, p3: Any?): Any? {
    val pointsInfo = target as LinkPointsInfo
    val modifier = p1 as Modifier2
    val composer = p2 as Composer
    var flags = p3 as Int
    if ((flags and 6) == 0) flags = flags or if (composer.changed(modifier)) 4 else 2
    if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
      val padded = Paddings.symmetric(modifier, 12.0f, 8.0f)
      val description = StringResources.format(
        com.rennovel.vlogger.R.string.link_extractor_points_description,
        arrayOf<Any?>(pointsInfo.first, pointsInfo.second, pointsInfo.third),
        composer,
      )
      val color = BaseColors.primaryText
      TextComposables.text(description, padded, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.bodyStyle(AppTheme.typography(composer)), composer, 384, 0, 65528)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Shows either a bound label or a reward badge for an unbound account.
   */
  private fun renderBindingStatus(p1: Any?, p2: Any?, p3: Any?): Any? {
    val status = target as BindingStatus
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
      val bound = status.bound
      val reward = status.reward
      // A bound status always shows the bound label, whatever reward is set.
      if (bound) {
        composer.startReplaceGroup(702839902)
        val fontSize = TextUnits.sp(12)
        TextComposables.text("已绑定", null, BindColors.bound, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
        composer.end(false)
      } else {
        if (reward != null) {
          composer.startReplaceGroup(702977697)
          // A points reward and a coupon reward each get their own prefix and suffix literals; any
          // other reward type leaves the method returning null.
          val label = when (reward) {
            is PointsReward -> SharedHelpers.wrapInt(reward.points, "绑定送", "算力")
            is CouponReward -> SharedHelpers.wrapText("绑定送", reward.amount, "元券")
            else -> {
              WhenBranches.noMatch()
              return null
            }
          }
          val fontSize = TextUnits.sp(12)
          val color = BindColors.reward
          val shape = Shapes.rounded(8.0f)
          // The badge is clipped to an 8 radius, given a fixed background colour, and padded by 8
          // horizontally and 4 vertically.
          TextComposables.text(
            label,
            Paddings.symmetric(Backgrounds.background(Clips.clip(EmptyModifier.instance, shape), ColorValues.fromArgb(4294963950L), BasicShapes.rectangle), 8.0f, 4.0f),
            color,
            fontSize,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3072,
            0,
            131056,
          )
        } else {
          // An unbound status with no reward opens an empty group, so nothing is drawn and the
          // end(false) below stays balanced.
          composer.startReplaceGroup(688681117)
        }
        composer.end(false)
      }
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Shows themed dialog content built from the model and dialog in p1; the composable body is
   * remembered under a fixed key.
   */
  private fun renderTitle(p1: Any?, p2: Any?, p3: Any?): Any? {
    val model = target as DialogModel
    val dialog = p1 as DialogInterface
    val composer = p2 as Composer
    DialogThemes.themed(false, ComposableLambdas.remember(528808539, DialogContentBody(model, dialog, 9.toByte()), composer), composer, 48, 1)
    return Unit
  }

  /**
   * Draws a generated current-time string in the dark text colour with the captured style.
   */
  private fun renderCurrentTime(p1: Any?, p2: Any?, p3: Any?): Any? {
    val timeStyle = target as CurrentTimeStyle
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
      TextComposables.text(
        ResourceStrings.get(GeneratedStrings.currentTime.value as StringResourceRef, composer),
        null,
        DarkColors.text,
        0L,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        2,
        0,
        null,
        timeStyle.style,
        composer,
        384,
        3072,
        57338,
      )
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Draws a 48-size icon button whose click action captures the model.
   */
  private fun renderAvatarActionButton(p1: Any?, p2: Any?, p3: Any?): Any? {
    val model = target as AvatarActionModel
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
      val modifier = Sizes.size(EmptyModifier.instance, 48.0f)
      val modelChanged = composer.changedInstance(model)
      var onClick = composer.rememberedValue()
      // The click action is rebuilt only when a different model instance is passed.
      if (modelChanged || onClick == ComposerSlots.empty) {
        onClick = ModelAction(model, 4.toByte())
        composer.updateRememberedValue(onClick)
      }
      IconButtons.iconButton(onClick as Function0<Unit>, modifier, false, ButtonContents.icon, composer, 24624, 12)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Shows themed dialog action content for the dialog in p1 and the captured model.
   */
  private fun showDialogActions(p1: Any?, p2: Any?, p3: Any?): Any? {
    val model = target as DialogActionsModel
    val dialog = p1 as DialogInterface
    val composer = p2 as Composer
    DialogThemes.themed(false, ComposableLambdas.remember(1285172717, DialogActionsBody(dialog, model, 4.toByte()), composer), composer, 48, 1)
    return Unit
  }

  /**
   * Draws the profile avatar clipped to a circle; a null URL is passed on as an empty string.
   */
  private fun renderTitleOrPlaceholder(p1: Any?, p2: Any?, p3: Any?): Any? {
    val profile = target as ProfileModel
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
      val avatarUrl = profile.avatarUrl
      RemoteImages.image(avatarUrl ?: "", null, Clips.clip(EmptyModifier.instance, Shapes.circle), null, null, composer, 48, 1016)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Releases the captured permit holder and ignores all three arguments.
   */
  private fun onCoroutineError(p1: Any?, p2: Any?, p3: Any?): Any? {
    val permits = target as PermitHolder
    permits.release()
    return Unit
  }

  /**
   * Shows the splash dialog body, built from the state in p1 and the activity, inside the themed
   * dialog wrapper.
   */
  private fun renderSplashDialog(p1: Any?, p2: Any?, p3: Any?): Any? {
    val activity = target as SplashScreenActivity
    val dialogState = p1 as SplashDialogState
    val composer = p2 as Composer
    DialogThemes.themed(false, ComposableLambdas.remember(534062879, SplashDialogBody(dialogState, activity, 0.toByte()), composer), composer, 48, 1)
    return Unit
  }
}
