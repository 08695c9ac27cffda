/*
 * Captures a text element's style together with its advanced-style identifiers and
 * packaging-template flags, as an immutable value compared field by field.
 */
package unnamed

class TextElementStyleSnapshot(
    val style: Style,
    val advancedStyleId: String?,
    val advancedStyleTemplateId: String?,
    val advancedStyleRequiredVipType: String?,
    val packagingTemplateBound: Boolean,
    val packagingTemplateTextModified: Boolean,
    val packagingTemplateSlot: String?
) {
    override fun equals(other: Any?): Boolean {
        // Equality requires all seven fields to match, and nullable strings compare equal when
        // both are null.
        if (this === other) return true
        if (other !is TextElementStyleSnapshot) return false
        if (this.style != other.style) return false
        if (this.advancedStyleId != other.advancedStyleId) return false
        if (this.advancedStyleTemplateId != other.advancedStyleTemplateId) return false
        if (this.advancedStyleRequiredVipType != other.advancedStyleRequiredVipType) return false
        if (this.packagingTemplateBound != other.packagingTemplateBound) return false
        if (this.packagingTemplateTextModified != other.packagingTemplateTextModified) return false
        return this.packagingTemplateSlot == other.packagingTemplateSlot
    }

    override fun hashCode(): Int {
        // Hashing follows the same seven fields in declaration order, multiplying the running
        // total by 31 before each next field's hash is added, so equal snapshots always hash
        // alike.
        var result = this.style.hashCode() * 31
        val styleId = this.advancedStyleId
        var defaultHash = 0
        // A null id contributes 0; the same rule applies to the template id, the VIP type and the
        // slot below.
        var part = styleId?.hashCode() ?: 0
        result = (result + part) * 31
        val templateId = this.advancedStyleTemplateId
        part = templateId?.hashCode() ?: 0
        result = (result + part) * 31
        val vipType = this.advancedStyleRequiredVipType
        part = vipType?.hashCode() ?: 0
        result = (result + part) * 31
        val boundHash = this.packagingTemplateBound.hashCode()
        // Booleans use the platform Boolean hash, 1231 for true and 1237 for false; for example,
        // with bound false and modified true and a running total r, this step gives ((r + 1237) *
        // 31 + 1231) * 31.
        result = ((result + boundHash) * 31 + this.packagingTemplateTextModified.hashCode()) * 31
        val slot = this.packagingTemplateSlot
        // The slot's hash is added last with no further multiply, and a null slot adds 0.
        part = defaultHash
        if (slot != null) {
            part = slot.hashCode()
        }
        return result + part
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("TextElementStyleSnapshot(style=")
        builder.append(this.style)
        builder.append(", advancedStyleId=")
        builder.append(this.advancedStyleId)
        builder.append(", advancedStyleTemplateId=")
        builder.append(this.advancedStyleTemplateId)
        builder.append(", advancedStyleRequiredVipType=")
        builder.append(this.advancedStyleRequiredVipType)
        builder.append(", packagingTemplateBound=")
        builder.append(this.packagingTemplateBound)
        builder.append(", packagingTemplateTextModified=")
        builder.append(this.packagingTemplateTextModified)
        builder.append(", packagingTemplateSlot=")
        builder.append(this.packagingTemplateSlot)
        builder.append(")")
        return builder.toString()
    }
}
