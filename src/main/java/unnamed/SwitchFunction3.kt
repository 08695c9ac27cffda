/*
 * Acts as a one-argument function whose behavior is chosen by mode for the TextNode owner. Mode 0
 * appends a copy of the current layout result, restyled with the owner's color, to the given list
 * and reports whether a layout existed. Mode 1 installs substituted text, either creating the
 * substitution with its own paragraph layout cache or updating the existing cache in place. Any
 * other mode sets whether the substitution is shown. Modes 1 and the others invalidate the owner's
 * semantics, measure and draw whenever they change state.
 */
package unnamed

class SwitchFunction3(
    @JvmField val owner: TextNode,
    @JvmField val mode: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val list = o as MutableList<Any?>
                var textAnnotatedString: LayoutResult? = null
                // With no layout yet, nothing is appended and false is returned.
                val layoutResult = owner.layoutCache().layoutResult
                if (layoutResult != null) {
                    val input = layoutResult.input
                    // Only the color is overridden, taken from colorProducer or unspecified when
                    // there is none; the remaining arguments are zero or null with a fixed mask.
                    val styledInput =
                        LayoutInput(
                            input.text,
                            TextStyleSpec.copyWith(
                                owner.style,
                                owner.colorProducer?.color() ?: ColorPalette2.unspecified,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0,
                                0L,
                                16777214,
                            ),
                            input.placeholders,
                            input.maxLines,
                            input.softWrap,
                            input.overflow,
                            input.density,
                            input.layoutDirection,
                            input.fontResolver,
                            input.constraints,
                        )
                    // Reuses the existing paragraphs and size, so no new text layout is computed.
                    textAnnotatedString = LayoutResult(styledInput, layoutResult.paragraphs, layoutResult.size)
                    list.add(textAnnotatedString)
                }

                return textAnnotatedString != null
            }

            1 -> {
                val annotatedText = o as StyledText
                val substitution = owner.substitution
                if (substitution != null) {
                    // Equal text leaves the cache untouched, but the invalidations below still run
                    // and true is returned.
                    if (annotatedText != substitution.substitutedText) {
                        substitution.substitutedText = annotatedText
                        val cache = substitution.layoutCache
                        if (cache != null) {
                            val style = owner.style
                            val fontResolver = owner.fontResolver
                            val overflow = owner.overflow
                            val softWrap = owner.softWrap
                            val maxLines = owner.maxLines
                            val minLines = owner.minLines
                            cache.text = annotatedText
                            // Compared before the style is overwritten; afterwards the cache would
                            // be comparing the style with itself.
                            val sameLayout = style.hasSameLayoutAttributes(cache.style)
                            cache.style = style
                            if (!sameLayout) {
                                // Example: cacheState 1 with a differing layout style becomes 4
                                // here and then (4 shl 2) or 2 = 18 below; with the same style it
                                // becomes (1 shl 2) or 2 = 6.
                                cache.cacheState = cache.cacheState shl 2
                                cache.cachedLayout = null
                                cache.cachedIntrinsics = null
                                cache.lastWidth = -1
                                cache.lastHeight = -1
                            }
                            cache.fontResolver = fontResolver
                            cache.overflow = overflow
                            cache.softWrap = softWrap
                            cache.maxLines = maxLines
                            cache.minLines = minLines
                            cache.placeholders = emptyList()
                            cache.cacheState = (cache.cacheState shl 2) or 2L
                            cache.cachedLayout = null
                            cache.cachedIntrinsics = null
                            cache.lastWidth = -1
                            cache.lastHeight = -1
                        }
                    }
                } else {
                    val newSubstitution = TextSubstitutionValue(owner.text, annotatedText)
                    // The first substitution gets its own cache built from the owner's text
                    // parameters, with density copied from the owner's main layout cache.
                    val cache =
                        ParagraphLayoutCache(
                            annotatedText,
                            owner.style,
                            owner.fontResolver,
                            owner.overflow,
                            owner.softWrap,
                            owner.maxLines,
                            owner.minLines,
                            emptyList(),
                        )
                    cache.setDensity(owner.layoutCache().density)
                    newSubstitution.layoutCache = cache
                    owner.substitution = newSubstitution
                }
                SemanticsInvalidator.invalidate(owner)
                MeasureInvalidator.invalidate(owner)
                DrawInvalidator.invalidate(owner)
                return true
            }

            else -> {
                val booleanValue = o as Boolean
                val substitution = owner.substitution
                // Without a substitution this mode returns false and invalidates nothing.
                // Otherwise onSubstitutionChanged receives the substitution before its showing
                // flag is updated.
                val hasModifiers =
                    if (substitution == null) {
                        false
                    } else {
                        owner.onSubstitutionChanged?.invoke(substitution)
                        owner.substitution?.isShowingSubstitution = booleanValue
                        SemanticsInvalidator.invalidate(owner)
                        MeasureInvalidator.invalidate(owner)
                        DrawInvalidator.invalidate(owner)
                        true
                    }
                return hasModifiers
            }
        }
    }
}
