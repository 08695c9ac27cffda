/*
 * Acts as composable content in two modes selected by kind. Kind 0 reads the theme's default style
 * color and light flag, derives a content alpha and provides it through ModuleHolder.DEFAULT, with
 * a new instance carrying the same fields and kind 1 as the provided content. Any other kind
 * builds a full-width layout node of height 56 from modifier and state, then runs content inside
 * it. p1 must be the Composer and p2 the Int flags.
 */
package unnamed

/** Composable content: kind 0 provides an alpha picked from the theme and recomposes with kind 1, which emits a layout node around [content]. */
class ComposeContentLambda3(
    val modifier: InsetsProvider,
    val state: ContentScope,
    val content: ComposableLambda2,
    val kind: Byte,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?): Unit {
        val composer = p1 as Composer
        val intValue = p2 as Int
        when (kind.toInt()) {
            0 -> {
                // The second argument is false only when the low two flag bits equal 2; for
                // example, p2 = 2 gives false and p2 = 3 gives true. When the check fails,
                // composer.V() runs instead of the body.
                if (composer.S(intValue and 1, (intValue and 3) != 2)) {
                    val localValue = ModuleHolder.DEFAULT
                    val defaultStyle =
                        (
                            composer.j(
                                ThemeDefaults4.defaultStyle,
                            ) as ColorValue
                        ).value
                    val isLight =
                        (
                            composer.j(
                                ColorDefaults.LocalColorScheme,
                            ) as ColorPalette2
                        ).isLight()
                    // Picks 0.74 when the color's luminance lies on the theme's side of 0.5, and
                    // 0.6 otherwise. A light scheme at 0.8 gives 0.74 and at 0.3 gives 0.6; a dark
                    // scheme at 0.3 gives 0.74. Exactly 0.5 gives 0.6 in either scheme.
                    val contentAlpha =
                        if (isLight) {
                            val luminance = ColorFactory.luminance(defaultStyle)
                            if (luminance > 0.5) 0.74f else 0.6f
                        } else {
                            val luminance = ColorFactory.luminance(defaultStyle)
                            if (luminance < 0.5) 0.74f else 0.6f
                        }
                    ComposeHelpers.provideLocalValues(
                        localValue.provides(contentAlpha),
                        ComposeHelpersKt2.rememberDelayedState(597057613, ComposeContentLambda3(modifier, state, content, 1), composer),
                        composer,
                        56,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                if (composer.S(intValue and 1, (intValue and 3) != 2)) {
                    // Modifiers are chained in this order: full width, then insets from modifier,
                    // then scoping by state, then a height of 56.
                    val rowModifier =
                        SizeModifiers.height(
                            ScopeModifiers.scoped(
                                InsetsModifiers.withInsets(
                                    SizeModifiers.fillMaxWidth(ContextElement.EMPTY_PLACEHOLDER, 1.0F),
                                    modifier,
                                ),
                                state,
                            ),
                            56F,
                        )

                    val alignment = CompatHost.alignment
                    val measurePolicy =
                        ThemeDefaults3.measurePolicy(ArrangementDefaults.DEFAULT, alignment, composer, 54)
                    val keyHash = ComposeUiHelpers.compositeKeyHash(composer)
                    val localMap = composer.l()
                    val materialized =
                        ModifierMaterializer.materialize(
                            composer,
                            rowModifier,
                        )
                    val factory = ComposableSlots.factory
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    NodeUpdaters.update(composer, measurePolicy, ComposableSlots.setMeasurePolicy)
                    NodeUpdaters.update(composer, localMap, ComposableSlots.setLocalMap)
                    val setKeyHash = ComposableSlots.setKeyHash
                    // applyKeyHash runs only when composer.S is set or P() differs from keyHash;
                    // when neither holds, the write is skipped.
                    if (composer.S || composer.P() != keyHash) {
                        ExceptionFactory.applyKeyHash(
                            keyHash,
                            composer,
                            keyHash,
                            setKeyHash,
                        )
                    }
                    NodeUpdaters.update(composer, materialized, ComposableSlots.setModifier)
                    // Measure policy, locals, key hash and modifier are all applied before content
                    // runs, and p(true) comes after it, so content is emitted between the node
                    // setup and that final call.
                    content.invoke(IconDefaults.INSTANCE, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
