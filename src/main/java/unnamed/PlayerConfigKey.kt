/*
 * Wraps a BackgroundStyle so it can act as a cache or map key. Two keys are equal when their text,
 * layout-affecting style attributes, placeholders, line and overflow settings, density and
 * constraints match.
 */
package unnamed

class PlayerConfigKey(val config: BackgroundStyle) {

    // 样式仅比较影响排版的属性
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerConfigKey) return false
        val a = config
        val b = other.config
        // layoutDirection and fontFamilyResolver are compared by reference (===), so
        // equal-but-distinct instances make the keys unequal; every other field uses equals.
        return a.text == b.text && a.style.hasSameLayoutAffectingAttributes(b.style) &&
            a.placeholders == b.placeholders && a.maxLines == b.maxLines && a.softWrap == b.softWrap &&
            a.overflow == b.overflow && a.density == b.density && a.layoutDirection === b.layoutDirection &&
            a.fontFamilyResolver === b.fontFamilyResolver && a.constraints == b.constraints
    }

    /**
     * Built by repeatedly adding a field's hash and multiplying by 31, over the span style fields,
     * paragraph style, platform style, text and the remaining config fields; an absent optional
     * span field contributes 0.
     */
    override fun hashCode(): Int {
        val c = config
        val textHash = c.text.hashCode() * 31
        val style = c.style
        val span = style.spanStyle
        var r = span.fontSize.hashCode() * 31
        r = (r + (span.fontWeight?.weight ?: 0)) * 31
        r = (r + (span.fontStyle?.value?.hashCode() ?: 0)) * 31
        r = (r + (span.fontSynthesis?.value?.hashCode() ?: 0)) * 31
        r = (r + (span.fontFamily?.hashCode() ?: 0)) * 31
        r = (r + (span.fontFeatureSettings?.hashCode() ?: 0)) * 31
        r = (r + span.letterSpacing.hashCode()) * 31
        r = (r + (span.baselineShift?.multiplier?.hashCode() ?: 0)) * 31
        r = (r + (span.textGeometricTransform?.hashCode() ?: 0)) * 31
        r = (r + (span.localeList?.localeList?.hashCode() ?: 0)) * 31
        r = (r + span.background.hashCode()) * 31
        r = (r + 0) * 31
        r = (style.paragraphStyle.hashCode() + r) * 31
        r = (r + (style.platformStyle?.hashCode() ?: 0) + textHash) * 31
        r = (c.placeholders.hashCode() + r) * 31
        r = (r + c.maxLines) * 31
        r = (r + c.softWrap.hashCode()) * 31
        r = (c.overflow.hashCode() + r) * 31
        r = (c.density.hashCode() + r) * 31
        r = (c.layoutDirection.hashCode() + r) * 31
        r = (c.fontFamilyResolver.hashCode() + r) * 31
        return c.constraints.hashCode() + r
    }
}
