/*
 * Builds a vector icon in a single colour and caches it, maps MarkerValue entries to ProjectConfig
 * values, reads string resources inside Compose, and holds three HorizontalArrangement presets.
 * The icon has six small filled segments, a ring-shaped outline filled with the even-odd rule, and
 * two star-like sparkles. It is assembled only the first time reshapeFaceNatureIcon is read while
 * cachedIcon is null. Later reads return that same instance until cachedIcon is cleared.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources

/**
 * 自然风格美颜图标辅助类。
 *
 * 提供自然风格美颜图标及资源映射功能。
 */
object NatureIconHelper {

    /**
     * Stays null until the getter first builds the icon. Because it is a public var, setting it to
     * null makes the next read rebuild the icon.
     */
    var cachedIcon: VectorIcon? = null

    val reshapeFaceNatureIcon: VectorIcon
        get() {
            // Reading the var once into a local means the null check and the return both use the
            // same value.
            val icon = cachedIcon
            if (icon != null) {
                return icon
            }

            // 末尾的 224 / 14336 为未传入参数取默认值的位掩码
            return VectorIconBuilder(
                "IconReshapeFaceNature",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224,
            ).apply {
                // The colour is read once per build and used to fill every path. A later value of
                // iconColor is not picked up while the cached icon is kept.
                val color = ColorValue.iconColor

                // Each of the six small segments is a raw node list: a MoveToNode, then curves and
                // lines, then the shared close node. The capacity of 32 only sets the list's
                // starting size.
                val path1 = ArrayList<Any>(32)
                path1.add(MoveToNode(16.063f, 15.828f))
                path1.add(CurveToNode(16.178f, 15.713f, 16.3f, 15.609f, 16.429f, 15.517f))
                path1.add(LineToNode(15.842f, 14.707f))
                path1.add(CurveToNode(15.671f, 14.83f, 15.509f, 14.969f, 15.356f, 15.121f))
                path1.add(CurveToNode(15.203f, 15.274f, 15.065f, 15.437f, 14.941f, 15.608f))
                path1.add(LineToNode(15.751f, 16.194f))
                path1.add(CurveToNode(15.844f, 16.066f, 15.948f, 15.944f, 16.063f, 15.828f))
                // A single CloseNode instance is fetched once and appended to all six node lists.
                val close = CloseNode.instance
                path1.add(close)
                // These segments pass fill type 0, while the outline passes 1. Every other numeric
                // argument is the same for all paths in this icon.
                VectorIconBuilder.addPath(this, path1, 0, SolidFill(color), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

                val path2 = ArrayList<Any>(32)
                path2.add(MoveToNode(15.154f, 18.012f))
                path2.add(CurveToNode(15.163f, 17.68f, 15.218f, 17.357f, 15.317f, 17.052f))
                path2.add(LineToNode(14.366f, 16.742f))
                path2.add(CurveToNode(14.236f, 17.143f, 14.166f, 17.561f, 14.154f, 17.985f))
                path2.add(LineToNode(15.154f, 18.012f))
                path2.add(close)
                VectorIconBuilder.addPath(this, path2, 0, SolidFill(color), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

                val path3 = ArrayList<Any>(32)
                path3.add(MoveToNode(17.286f, 15.082f))
                path3.add(CurveToNode(17.591f, 14.983f, 17.915f, 14.929f, 18.247f, 14.919f))
                path3.add(LineToNode(18.219f, 13.92f))
                path3.add(CurveToNode(17.796f, 13.931f, 17.377f, 14.001f, 16.977f, 14.131f))
                path3.add(LineToNode(17.286f, 15.082f))
                path3.add(close)
                VectorIconBuilder.addPath(this, path3, 0, SolidFill(color), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

                val path4 = ArrayList<Any>(32)
                // Segments four to six mirror segments one to three across x ≈ 11.94. For example,
                // the x values 16.063 and 7.818 both sit at y 15.828 and add up to 23.881, as do
                // 17.286 and 6.595 at y 15.082.
                path4.add(MoveToNode(7.453f, 15.517f))
                path4.add(CurveToNode(7.581f, 15.609f, 7.703f, 15.713f, 7.818f, 15.828f))
                path4.add(CurveToNode(7.934f, 15.944f, 8.037f, 16.066f, 8.13f, 16.194f))
                path4.add(LineToNode(8.94f, 15.608f))
                path4.add(CurveToNode(8.817f, 15.437f, 8.678f, 15.274f, 8.525f, 15.121f))
                path4.add(CurveToNode(8.373f, 14.969f, 8.21f, 14.83f, 8.039f, 14.707f))
                path4.add(LineToNode(7.453f, 15.517f))
                path4.add(close)
                VectorIconBuilder.addPath(this, path4, 0, SolidFill(color), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

                val path5 = ArrayList<Any>(32)
                path5.add(MoveToNode(8.564f, 17.052f))
                path5.add(CurveToNode(8.664f, 17.357f, 8.718f, 17.68f, 8.727f, 18.012f))
                path5.add(LineToNode(9.727f, 17.985f))
                path5.add(CurveToNode(9.715f, 17.561f, 9.646f, 17.143f, 9.516f, 16.742f))
                path5.add(LineToNode(8.564f, 17.052f))
                path5.add(close)
                VectorIconBuilder.addPath(this, path5, 0, SolidFill(color), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

                val path6 = ArrayList<Any>(32)
                path6.add(MoveToNode(5.635f, 14.919f))
                path6.add(CurveToNode(5.967f, 14.929f, 6.29f, 14.983f, 6.595f, 15.082f))
                path6.add(LineToNode(6.904f, 14.131f))
                path6.add(CurveToNode(6.504f, 14.001f, 6.086f, 13.931f, 5.662f, 13.92f))
                path6.add(LineToNode(5.635f, 14.919f))
                path6.add(close)
                VectorIconBuilder.addPath(this, path6, 0, SolidFill(color), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

                // The outline holds two closed subpaths. The outer one runs from (3.25, 11.1) up
                // to (12, 2.25) and back. The inner one starts at (12, 3.75).
                val outline = PathStarts.startAt(3.25f, 11.1f)
                outline.curveTo(3.25f, 5.694f, 7.19f, 2.25f, 12.0f, 2.25f)
                outline.curveTo(16.81f, 2.25f, 20.75f, 5.694f, 20.75f, 11.1f)
                outline.curveTo(20.75f, 13.778f, 19.677f, 16.416f, 18.083f, 18.386f)
                outline.curveTo(16.499f, 20.344f, 14.305f, 21.75f, 12.0f, 21.75f)
                outline.curveTo(9.695f, 21.75f, 7.501f, 20.344f, 5.917f, 18.386f)
                outline.curveTo(4.323f, 16.416f, 3.25f, 13.778f, 3.25f, 11.1f)
                outline.close()
                // Under even-odd filling, the area inside this inner contour stays empty. That
                // leaves a band 1.5 units thick at the top (2.25 to 3.75) and at the left (3.25 to
                // 4.75). Its short line segments near y 19 give the lower edge a small notch.
                outline.moveTo(12.0f, 3.75f)
                outline.curveTo(7.974f, 3.75f, 4.75f, 6.565f, 4.75f, 11.1f)
                outline.curveTo(4.75f, 13.393f, 5.677f, 15.705f, 7.083f, 17.442f)
                outline.curveTo(7.58f, 18.056f, 8.124f, 18.585f, 8.695f, 19.012f)
                outline.lineTo(9.598f, 19.225f)
                outline.curveTo(9.573f, 19.332f, 9.544f, 19.439f, 9.512f, 19.545f)
                outline.curveTo(10.329f, 20.001f, 11.178f, 20.25f, 12.0f, 20.25f)
                outline.curveTo(12.788f, 20.25f, 13.601f, 20.021f, 14.387f, 19.6f)
                outline.curveTo(14.347f, 19.476f, 14.313f, 19.351f, 14.283f, 19.225f)
                outline.lineTo(15.257f, 18.996f)
                outline.lineTo(15.267f, 19.04f)
                outline.curveTo(15.852f, 18.608f, 16.41f, 18.069f, 16.917f, 17.442f)
                outline.curveTo(18.323f, 15.705f, 19.25f, 13.393f, 19.25f, 11.1f)
                outline.curveTo(19.25f, 6.565f, 16.026f, 3.75f, 12.0f, 3.75f)
                outline.close()
                // 填充类型 1：奇偶规则
                VectorIconBuilder.addPath(this, outline.nodes, 1, SolidFill(color), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

                // Its tips lie at (21.5, 3), (23, 4.5), (21.5, 6) and (20, 4.5), so it spans 3
                // units around (21.5, 4.5). The final lineTo returns to the first coordinate pair
                // passed in.
                val sparkle1 = PathShortcuts.startWithLine(21.5f, 3.0f, 21.705f, 3.49f)
                sparkle1.curveTo(21.857f, 3.854f, 22.146f, 4.143f, 22.51f, 4.295f)
                sparkle1.lineTo(23.0f, 4.5f)
                sparkle1.lineTo(22.51f, 4.705f)
                sparkle1.curveTo(22.146f, 4.857f, 21.857f, 5.146f, 21.705f, 5.51f)
                sparkle1.lineTo(21.5f, 6.0f)
                sparkle1.lineTo(21.295f, 5.51f)
                sparkle1.curveTo(21.143f, 5.146f, 20.854f, 4.857f, 20.49f, 4.705f)
                sparkle1.lineTo(20.0f, 4.5f)
                sparkle1.lineTo(20.49f, 4.295f)
                sparkle1.curveTo(20.854f, 4.143f, 21.143f, 3.854f, 21.295f, 3.49f)
                sparkle1.lineTo(21.5f, 3.0f)
                sparkle1.close()
                VectorIconBuilder.addPath(this, sparkle1.nodes, 0, SolidFill(color), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

                // This is the same star-like shape centred at (3.5, 19.5), with tips from 18.0 to
                // 21.0 and from 2.0 to 5.0. Its contour starts and ends at (3.705, 18.49) instead
                // of at a tip.
                val sparkle2 = PathShortcuts.startWithLine(3.705f, 18.49f, 3.5f, 18.0f)
                sparkle2.lineTo(3.295f, 18.49f)
                sparkle2.curveTo(3.143f, 18.854f, 2.854f, 19.143f, 2.49f, 19.295f)
                sparkle2.lineTo(2.0f, 19.5f)
                sparkle2.lineTo(2.49f, 19.705f)
                sparkle2.curveTo(2.854f, 19.857f, 3.143f, 20.146f, 3.295f, 20.51f)
                sparkle2.lineTo(3.5f, 21.0f)
                sparkle2.lineTo(3.705f, 20.51f)
                sparkle2.curveTo(3.857f, 20.146f, 4.146f, 19.857f, 4.51f, 19.705f)
                sparkle2.lineTo(5.0f, 19.5f)
                sparkle2.lineTo(4.51f, 19.295f)
                sparkle2.curveTo(4.146f, 19.143f, 3.857f, 18.854f, 3.705f, 18.49f)
                sparkle2.close()
                VectorIconBuilder.addPath(this, sparkle2.nodes, 0, SolidFill(color), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            }.build().also {
                cachedIcon = it
            }
        }

    /**
     * 将 MarkerValue 映射为对应的 ProjectConfig。
     */
    fun mapToEditType(marker: MarkerValue): ProjectConfig? = when (marker) {
        // MARKER_D and MARKER_E both map to ManualText, so this mapping cannot be reversed for
        // those two markers.
        MarkerValue.MARKER_A -> ProjectConfig.AutoText
        MarkerValue.MARKER_B -> ProjectConfig.AutoWatermark
        MarkerValue.MARKER_C -> ProjectConfig.AutoPackaging
        MarkerValue.MARKER_D -> ProjectConfig.ManualText
        MarkerValue.MARKER_E -> ProjectConfig.ManualText
        MarkerValue.MARKER_F -> ProjectConfig.ManualWatermark
        else -> {
            // Any other marker is reported through Logger3.reportUnmatched and yields null, so
            // callers must handle a null result.
            Logger3.reportUnmatched()
            null
        }
    }

    /**
     * 在 Compose 中获取字符串资源的便捷方法。
     */
    @Composable
    fun getStringResource(id: Int): String {
        // The resources come from the current composition, and an id that does not exist throws
        // Resources.NotFoundException.
        return LocalResources.current.getString(id)
    }

    /**
     * 在 Compose 中获取带参数的格式化字符串资源。
     */
    @Composable
    fun getFormattedStringResource(id: Int, vararg args: Any): String {
        // The args are spread into the format string. Supplying fewer args than the string has
        // format specifiers throws a MissingFormatArgumentException.
        return LocalResources.current.getString(id, *args)
    }

    /**
     * The constructor arguments do not follow the naming order: PRIMARY passes 1, SECONDARY passes
     * 0 and TERTIARY passes 2.
     */
    val PRIMARY_STYLE = HorizontalArrangement(1)
    val SECONDARY_STYLE = HorizontalArrangement(0)
    val TERTIARY_STYLE = HorizontalArrangement(2)
}
