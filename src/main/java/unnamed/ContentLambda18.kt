/*
 * Builds the rows of a lazy layout when invoked with a LazyLayoutBuilder, in one of two modes
 * fixed at construction. The first constructor sets kind 0 and the second sets kind 1. The `arg`
 * and `extra` fields are shared slots whose meaning depends on `kind`. `invoke` casts them back to
 * the types that the matching constructor stored, then adds footers and background items through
 * LazyLayoutBuilder and ComposeBlock. It always returns Unit.
 */
package unnamed

class ContentLambda18 : Function1<Any?, Any?> {

  /**
   * Selects the branch in `invoke`: 0 runs the first branch, and any other value runs the `else`
   * branch.
   */
  val kind: Byte
  val selectedId: String?
  val arg: Any?
  val items: List<Any?>
  /**
   * In kind 0, `arg` holds the secondary-click Function0 and `extra` holds the MutableValue. In
   * kind 1, `arg` holds emptySelectionId and `extra` holds the title. A mismatch with `kind` makes
   * the casts in `invoke` fail.
   */
  val extra: Any?
  val colors: MessageColors
  val alpha: Float
  val onSelect: Function1<Any?, Any?>
  val onChange: Function1<Any?, Any?>
  val enabled: Boolean
  val onClick: Function0<Any?>

  constructor(
    items: List<Any?>,
    selectedId: String?,
    colors: MessageColors,
    alpha: Float,
    onSelect: Function1<Any?, Any?>,
    onChange: Function1<Any?, Any?>,
    enabled: Boolean,
    onClick: Function0<Any?>,
    onSecondaryClick: Function0<Any?>,
    state: MutableValue,
  ) {
    kind = 0
    this.items = items
    this.selectedId = selectedId
    this.colors = colors
    this.alpha = alpha
    this.onSelect = onSelect
    this.onChange = onChange
    this.enabled = enabled
    this.onClick = onClick
    arg = onSecondaryClick
    extra = state
  }

  constructor(
    selectedId: String?,
    emptySelectionId: String?,
    items: List<Any?>,
    title: String?,
    colors: MessageColors,
    alpha: Float,
    onSelect: Function1<Any?, Any?>,
    onChange: Function1<Any?, Any?>,
    enabled: Boolean,
    onClick: Function0<Any?>,
  ) {
    kind = 1
    this.selectedId = selectedId
    arg = emptySelectionId
    this.items = items
    extra = title
    this.colors = colors
    this.alpha = alpha
    this.onSelect = onSelect
    this.onChange = onChange
    this.enabled = enabled
    this.onClick = onClick
  }

  override fun invoke(o: Any?): Any? =
    when (kind.toInt()) {
      0 -> {
        // These casts hold only because the kind 0 constructor put a Function0 in `arg` and a
        // MutableValue in `extra`.
        val secondaryClick = arg as Function0<*>
        val state = extra as MutableValue
        val s = o as LazyLayoutBuilder
        // The trailing byte given to ComposeLambda11 is 0 here and 1 in the other branch, so each
        // branch builds its own header variant.
        val lambda = ComposeLambda11(enabled, alpha, onClick, 0.toByte())
        LazyLayoutBuilder.addFooter(
          s,
          null,
          ComposableLambda2(690193296, lambda, true),
          7,
        )
        val lambda2 = ComposeStateHelper(alpha, secondaryClick, 0.toByte())
        LazyLayoutBuilder.addFooter(
          s,
          null,
          ComposableLambda2(-2032033799, lambda2, true),
          7,
        )

        // Only this branch hands a setter over `state` to addBackgroundItems; the other branch
        // passes null.
        val valueSetter = ValueSetterAction(state, 2.toByte())

        ComposeBlock.addBackgroundItems(
          s,
          items,
          selectedId,
          colors,
          alpha,
          TextStyle3.secondary,
          onSelect,
          onChange,
          valueSetter,
        )

        Unit
      }

      else -> {
        val emptySelectionId = arg as String?
        val title = extra as String?
        val s = o as LazyLayoutBuilder
        // Plain equality, so this is also true when both ids are null.
        val isEmptySelection = selectedId == emptySelectionId
        val list = items

        // The watermark footer replaces the whole content only when both tests pass. For example,
        // selectedId and emptySelectionId both null with an empty list takes this path, while the
        // same ids with one item take the `else` path.
        if (isEmptySelection && list.isEmpty()) {
          LazyLayoutBuilder
            .addFooter(
              s,
              ByteSerializerConfig(13.toByte()),
              UiUtils.watermarkTextStyle,
              5,
            )
        } else {
          val headerLambda = ComposeLambda11(enabled, alpha, onClick, 1.toByte())

          LazyLayoutBuilder
            .addFooter(
              s,
              null,
              ComposableLambda2(1621868551, headerLambda, true),
              7,
            )

          // Passes `title` in the slot where the kind 0 branch passes selectedId, uses the primary
          // text style, and gives no setter.
          ComposeBlock.addBackgroundItems(
            s,
            list,
            title,
            colors,
            alpha,
            TextStyle3.primary,
            onSelect,
            onChange,
            null,
          )
        }
        Unit
      }
    }
}
