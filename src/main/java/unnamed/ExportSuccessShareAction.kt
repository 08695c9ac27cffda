/*
 * A data holder that pairs two Int ids with an onClick callback.
 */
package unnamed

data class ExportSuccessShareAction(
    val iconId: Int,
    val textId: Int,
    val onClick: () -> Unit             // 点击事件
)
