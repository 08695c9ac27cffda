/*
 * Builds a playback speed control from composer calls: speedScale lays out a column with the scale
 * content on top and a row of 0.5x, 1.0x, 1.5x and 2.0x labels below. speedTicks draws tick marks
 * on a canvas, and speedLevel maps a value to a level from 1 to 3. Each composable opens a restart
 * group, skips its body when the change flags report nothing changed, and registers a lambda that
 * can re-run it with the same arguments.
 */
package unnamed

var overlayStyle: OverlayStyle? = null

fun speedScale(
    value: Float,
    changedFlags: Int,
    composer: UiComposer,
    modifier: UiModifier,
    onValueChange: Function1<*, *>
) {
  composer.startRestartGroup(-1458002492)
  // value contributes 32 if changed, else 16; onValueChange contributes 256 if changed, else 128;
  // the caller's flags are ORed in.
  val dirty = changedFlags or
      (if (composer.changedFloat(value)) 32 else 16) or
      (if (composer.changedInstance(onValueChange)) 256 else 128)
  // The second argument is false only when the masked bits equal 146, e.g. changedFlags 2 with
  // both arguments unchanged gives 2 or 16 or 128 = 146.
  if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
    val density = composer.consume(UiLocals.localDensity) as OmDensity
    // Outer column: scale content on top, speed labels below.
    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0)
    val keyHash = composer.compoundKeyHash.hashCode()
    val localMap = composer.currentLocalMap()
    val columnModifier = ModifierMaterializer.materialize(composer, modifier)
    val nodeFactory = NodeSetters.nodeFactory
    // The node is created on first insertion and reused on later passes; the setters below then
    // apply the policy, locals, key hash and modifier to it.
    composer.startNode()
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
    val setLocalMap = NodeSetters.setLocalMap
    NodeUpdater.set(composer, localMap, setLocalMap)
    val setKeyHash = NodeSetters.setKeyHash
    NodeUpdater.update(composer, keyHash, setKeyHash)
    val keyHashInit = NodeSetters.keyHashInit
    NodeUpdater.initialize(composer, keyHashInit)
    val setModifier = NodeSetters.setModifier
    NodeUpdater.set(composer, columnModifier, setModifier)
    val boxAlignment = Alignments.boxAlignment
    val baseModifier = EmptyModifier.instance
    BoxLayout.box(
        PaddingModifiers.padding(16.0f, 0.0f, 2, SizeModifiers.fillWidth(baseModifier, 1.0f)),
        boxAlignment,
        ComposableLambdas.rememberLambda(561750160, ScaleContentLambda(value, density, onValueChange, 2.toByte()), composer),
        composer,
        3126,
        4
    )

    // Row of speed labels.
    val rowModifier = OffsetModifiers.offset(
        0.0f,
        -4.0f,
        1,
        SizeModifiers.fillWidth(PaddingModifiers.padding(16.0f, 0.0f, 2, baseModifier), 1.0f)
    )
    val rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 6)
    val rowKeyHash = composer.compoundKeyHash.hashCode()
    val rowLocalMap = composer.currentLocalMap()
    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
    composer.startNode()
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
    NodeUpdater.set(composer, rowLocalMap, setLocalMap)
    InlineHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashInit)
    NodeUpdater.set(composer, rowMaterialized, setModifier)

    // String.format uses the default locale, so the decimal separator follows it, e.g. "0,5x"
    // under a comma locale.
    val halfLabel = String.format("%.1fx", 0.5)
    val labelStyle = ThemeAccess.typography(composer).labelStyle
    val labelWeight = WeightSpec.labelWeight
    val halfStyle = TextStyleSpec.copyWith(labelStyle, 0L, 0L, labelWeight, null, 0L, 0L, null, null, 16777211)
    // Only the outer labels are shifted, 6 units outward at each end; the middle two keep the row
    // arrangement's positions.
    TextLabel.text(
        halfLabel, OffsetModifiers.offset(-6.0f, 0.0f, 2, baseModifier), 0L, 0L, null, null, 0L, null, null, 0L, 0,
        false, 0, 0, null, halfStyle, composer, 48, 0, 65532
    )
    TextLabel.text(
        String.format("%.1fx", 1.0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TextStyleSpec.copyWith(ThemeAccess.typography(composer).labelStyle, 0L, 0L, labelWeight, null, 0L, 0L, null, null, 16777211),
        composer, 0, 0, 65534
    )
    TextLabel.text(
        String.format("%.1fx", 1.5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TextStyleSpec.copyWith(ThemeAccess.typography(composer).labelStyle, 0L, 0L, labelWeight, null, 0L, 0L, null, null, 16777211),
        composer, 0, 0, 65534
    )
    val doubleLabel = String.format("%.1fx", 2.0)
    val doubleStyle = TextStyleSpec.copyWith(
        ThemeAccess.typography(composer).labelStyle, 0L, 0L, labelWeight, null, 0L, 0L, null, null, 16777211
    )
    TextLabel.text(
        doubleLabel, OffsetModifiers.offset(6.0f, 0.0f, 2, baseModifier), 0L, 0L, null, null, 0L, null, null, 0L, 0,
        false, 0, 0, null, doubleStyle, composer, 48, 0, 65532
    )
    // The first endNode closes the row and the second the column, mirroring the two startNode
    // calls.
    composer.endNode(true)
    composer.endNode(true)
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    // The restart lambda captures the original arguments so this function can be re-run on its own
    // when its inputs are invalidated.
    scope.block = ScaleRestartLambda(modifier, value, onValueChange, changedFlags)
  }
}

fun speedTicks(modifier: UiModifier, composer: UiComposer, changedFlags: Int) {
  composer.startRestartGroup(275475609)
  if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x493) != 1170)) {
    // 50 to 200 in steps of 10 is 16 values, so count is 16.
    val progression = IntRange(50, 200) step 10
    val count = progression.count()
    val density = composer.consume(UiLocals.localDensity) as OmDensity
    val stepPx = density.dpToPx(10.0f)
    val lineWidthPx = density.dpToPx(2.0f)
    val lineGapPx = density.dpToPx(2.0f)
    val sizedModifier = modifier.then(SizeModifiers.fullSize)
    // or, unlike ||, runs every check on every pass, so the composer sees the same sequence of
    // calls each time.
    val invalid = composer.changedFloat(stepPx) or composer.changedInt(count) or
        composer.changedInstance(progression) or composer.changedFloat(lineGapPx) or
        composer.changedFloat(lineWidthPx)
    var drawBlock = composer.rememberedValue()
    // The draw block is rebuilt only when an input changed or nothing was remembered yet;
    // otherwise the cached one is reused.
    if (invalid || drawBlock === ComposerSentinels.empty) {
      drawBlock = TickDrawLambda(stepPx, count, progression, lineGapPx, lineWidthPx)
      composer.updateRememberedValue(drawBlock)
    }
    CanvasLayout.canvas(0, composer, sizedModifier, drawBlock as Function1<*, *>)
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.block = ModifierRestartLambda(modifier, changedFlags, 12.toByte())
  }
}

/**
 * Ordinal 0 maps to 3, 1 to 2, and 2 or 3 to 1; any other ordinal goes to noWhenBranchMatched,
 * with 0 returned only if that call returns.
 */
fun speedLevel(value: Int): Int {
  return when (ValueOrdinals.ordinalOf(value)) {
    0 -> 3
    1 -> 2
    2, 3 -> 1
    else -> {
      Failures.noWhenBranchMatched()
      0
    }
  }
}
