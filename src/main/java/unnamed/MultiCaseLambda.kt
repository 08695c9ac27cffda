/*
 * Bundles several small one-argument functions into one class: kind picks the case, and the three
 * captured values change role from case to case. The cases draw an interop view, register deque
 * items, build follow-up ActionRunnable5 or ActionRunner objects, set graphics-layer alpha, scale
 * and transform origin, pick a transition scale origin, filter focus candidates, swap painters on
 * image states, and detach a pre-draw listener. Each cast assumes that the matching constructor
 * call supplied values of the right types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Canvas
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import kotlin.jvm.internal.Lambda

public class MultiCaseLambda public constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Puts drawnHolder in second and node in third with kind 0, the order in which the drawing
     * case reads them.
     */
    public constructor(holder: ViewFactoryHolder, node: LayoutTreeNode, drawnHolder: ViewFactoryHolder) :
        this(holder, drawnHolder, node, 0)

    override fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val scope = input as DrawingScope
                val holder: AndroidViewHolder = first as ViewFactoryHolder
                val node = third as LayoutTreeNode
                val drawnView: View = second as ViewFactoryHolder
                val canvasHolder = scope.drawingContext().canvas()
                // Views that are GONE are skipped. Otherwise y is true for the length of the draw
                // and is reset afterwards, and nothing is drawn unless the node's owner is an
                // AndroidComposeView.
                if (holder.view.visibility != View.GONE) {
                    holder.y = true
                    val composeView = node.owner as? AndroidComposeView
                    if (composeView != null) {
                        val canvas: Canvas = CanvasInterop.nativeCanvas(canvasHolder)
                        composeView.androidViewsHandler
                        drawnView.draw(canvas)
                    }
                    holder.y = false
                }
                Unit
            }

            1 -> {
                // Returns a new ActionRunnable5 of kind 2 with the same captures; nothing runs
                // yet.
                ActionRunnable5(first, second, third, 2)
            }

            2 -> {
                // The item is registered with the owner on the Disposable2 before an ActionRunner
                // tagged 9 is returned; case 7 does the same with 20.
                val owner = second as rw7
                val item = third as DequeItem
                (first as Disposable2).register(owner, item)
                ActionRunner(9, item)
            }

            3 -> {
                val list = first as SnapshotStateList<Any?>
                // The second value is appended before the kind-4 ActionRunnable5 is built around
                // the list.
                list.add(second)
                ActionRunnable5(third, second, list, 4)
            }

            4 -> {
                val layer = input as LayerScope
                // A missing state leaves alpha and both scales at 1 and the origin at a3e.b; a
                // single scale state sets X and Y alike.
                val scaleState = second as ObservableValue<*>?
                val alphaState = first as ObservableValue<*>?
                layer.setAlpha(if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f)
                layer.setScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = third as ObservableValue<*>?
                layer.setTransformOrigin(if (originState != null) (originState.value as a3e).a else a3e.b)
                Unit
            }

            5 -> {
                val phase = input as TransitionPhase
                val enterData = (second as EnterTransitionSpec).data
                val exit = third as ExitTransitionSpec
                // Phase 0 prefers the enter scale's origin and phase 2 prefers the exit scale's
                // origin, each falling back to the other; phase 1 uses the captured first. For
                // example, phase 2 with no exit scale but an enter scale uses the enter origin.
                val origin: a3e? = when (phase.ordinal) {
                    0 -> {
                        val enterScale = enterData.scale
                        if (enterScale != null) {
                            a3e(enterScale.origin)
                        } else {
                            val exitScale = exit.data.scale
                            if (exitScale != null) a3e(exitScale.origin) else null
                        }
                    }

                    1 -> first as a3e?

                    2 -> {
                        val exitScale = exit.data.scale
                        if (exitScale != null) {
                            a3e(exitScale.origin)
                        } else {
                            val enterScale = enterData.scale
                            if (enterScale != null) a3e(enterScale.origin) else null
                        }
                    }

                    else -> {
                        Logger3.unsupported()
                        return null
                    }
                }
                // When no origin was found, a3e.b is used.
                a3e(origin?.a ?: a3e.b)
            }

            6 -> {
                // The starting node itself is rejected, reaching the root is reported and yields
                // null, and every other node is judged by the captured predicate.
                if (input != first) {
                    if (input == (second as FocusTreeOwner).rootNode) {
                        Logger3.report("Focus search landed at the root.")
                        return null
                    }
                    (third as (Any?) -> Any?).invoke(input) as Boolean
                } else {
                    false
                }
            }

            7 -> {
                val owner = second as rw7
                val item = third as DequeItem
                (first as Disposable2).register(owner, item)
                ActionRunner(20, item)
            }

            8 -> {
                var state = input
                // A PainterModel takes the first painter. A ColorDrawableResult takes the second
                // when its cause is ErrorResult2 and the third otherwise. A null painter leaves
                // the state unchanged.
                if (state is PainterModel) {
                    val painter = first as DisplayPainter?
                    if (painter != null) {
                        state = PainterModel(painter)
                    }
                } else if (state is ColorDrawableResult) {
                    val result = state.result
                    if (result.cause is ErrorResult2) {
                        val painter = second as DisplayPainter?
                        if (painter != null) {
                            state = ColorDrawableResult(painter, result)
                        }
                    } else {
                        val painter = third as DisplayPainter?
                        if (painter != null) {
                            state = ColorDrawableResult(painter, result)
                        }
                    }
                }
                state
            }

            else -> {
                val resolver = first as ViewSizeResolverImpl
                val observer = second as ViewTreeObserver
                val listener = third as ViewTreeObserver.OnPreDrawListener
                // A ViewTreeObserver that is no longer alive throws when used, so the view's
                // current observer removes the listener instead.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
                Unit
            }
        }
    }
}
