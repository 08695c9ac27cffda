/*
 * Holds one button for the export success screen: its text, its click callback and a style that is
 * always PRIMARY. Equality and hashing use all three fields.
 */
package unnamed

/**
 * 导出成功页面底部按钮数据类
 * 
 * 表示导出成功页面上显示的一个按钮的信息，包括按钮文本、
 * 样式和点击事件等。
 */
class BottomAction(
    /** 按钮文本 */
    val text: String,
    /** 按钮点击事件 */
    val onClick: () -> Unit
) {
    /** 按钮样式，固定为Primary样式 */
    val style: ExportSuccessButtonStyle = ExportSuccessButtonStyle.PRIMARY

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomAction) return false
        return text == other.text && onClick == other.onClick && style == other.style
    }

    /**
     * Mixes the fields as ((text * 31 + onClick) * 31 + style) * 31. With hashes 1, 2 and 3, this
     * gives 31, then 1023, then 31806.
     */
    override fun hashCode(): Int {
        val textHash = text.hashCode() * 31
        val clickHash = (onClick.hashCode() + textHash) * 31
        return (style.hashCode() + clickHash) * 31
    }

    override fun toString(): String =
        "ExportSuccessBottomAction(text=" + text + ", onClick=" + onClick + ", style=" + style + ", iconResId=null)"
}
