/*
 * Runs one of five behaviors chosen by kind, reading first, value and second differently in each
 * branch. Kind 0 draws a red circle and two paths scaled from a 40x40 design. Kind 1 writes a
 * ByteBuffer to a channel while capping the total bytes. Kind 2 forwards a Boolean to
 * ToggleHandler. Kind 3 adds list items plus one extra item. Any other kind draws a painter above
 * each stored bounds. The secondary constructors fix the slot order for kinds 4 and 1.
 */
package unnamed

import android.content.Context
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref

// 按 kind 分派的多用途回调
class RenderCallback4(
    val first: Any?,
    val value: Long,
    val second: Any?,
    val kind: Byte
) : Function1<Any?, Unit> {

    constructor(state: ObservableState, painter: ImageLoadPainter, size: Long) : this(state, size, painter, 4)
    constructor(limit: Long, written: Ref.LongRef, channel: WritableByteChannel) : this(written, limit, channel, 1)

    override fun invoke(p1: Any?) {
        when (kind.toInt()) {
            0 -> {
                val firstPath = first as OutlinePath
                val color = value
                val secondPath = second as OutlinePath
                val scope = p1 as DrawingScope
                scope.drawCircle(ColorPalette2.VisibleRed, ColorValue.minDimension(scope.size) / 2.0f)
                // 以 40x40 为基准按当前尺寸缩放
                val scaleX = Float.fromBits((scope.size shr 32).toInt()) / 40.0f
                val scaleY = Float.fromBits((scope.size and 0xffffffffL).toInt()) / 40.0f
                val drawContext = scope.drawContext
                val savedSize = drawContext.size
                // This save pairs with the restore call in finally, which runs even when a draw
                // throws.
                drawContext.canvas.save()
                try {
                    (drawContext.transform as DrawingTransform).scale(scaleX, scaleY, 0L)
                    scope.drawPath(firstPath, color)
                    scope.drawPath(secondPath, color)
                } finally {
                    MutableInterval.restore(drawContext, savedSize)
                }
            }
            1 -> {
                val written = first as Ref.LongRef
                val sourceChannel = second as WritableByteChannel
                val buf = p1 as ByteBuffer
                // 最多只写入剩余额度内的字节
                val pos = value - written.element
                if (pos < buf.remaining()) {
                    val lim = buf.limit()
                    buf.limit(buf.position() + pos.toInt())
                    while (buf.hasRemaining()) {
                        sourceChannel.write(buf)
                    }
                    buf.limit(lim)
                    // Only the allowance is counted, matching the bytes that the shortened buffer
                    // exposed.
                    written.element += pos
                } else {
                    // When the whole buffer fits, the byte counts reported by the channel are
                    // summed instead.
                    var remaining = 0L
                    while (buf.hasRemaining()) {
                        remaining += (sourceChannel.write(buf)).toLong()
                    }
                    written.element += remaining
                }
            }
            2 -> {
                val context = first as Context
                val toggleState = second as ToggleState
                ToggleHandler.handle(context, p1 as Boolean?, value, toggleState)
            }
            3 -> {
                val list = first as List<Any?>
                val function = second as (Int) -> Any?
                val listScope = p1 as ListBuilderScope
                val size = list.size
                val contentType = IndexedListFunction(list, 24)
                val itemRenderer = RenderCallback2(list, value, function)
                val composableLambda =
                    ComposableLambda2(802480018, itemRenderer, true)

                listScope.items(
                    size,
                    null,
                    contentType,
                    composableLambda
                )

                listScope.item(content = ComposeUpdater.itemContent)
            }
            else -> {
                val state = first as ObservableState
                val painter = second as ImageLoadPainter
                val size = value
                val scope = p1 as DrawingScope
                // 在每个位置上方 12dp 处绘制
                for (bounds in state.value as List<Bounds>) {
                    val packed = bounds.packedValue
                    // Packed bounds hold x in the high 32 bits and y in the low 32 bits as float
                    // bits.
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) - scope.toPx(12.0f)
                    (scope.drawContext.transform as DrawingTransform).translate(x, y)
                    // The translation is undone in finally, so each bounds is drawn from the
                    // untranslated origin even when a draw throws.
                    try {
                        painter.draw(scope, size, 1.0f, null)
                    } finally {
                        (scope.drawContext.transform as DrawingTransform).translate(-x, -y)
                    }
                }
            }
        }
    }
}
