/*
 * Packs many small one-argument callbacks into one function type. The tag chosen at construction
 * selects a branch of invoke, and target is cast to whatever object that branch acts on. Each call
 * casts the incoming argument to the type its branch expects, then returns either Unit or a
 * computed value such as a Boolean, a String or a result object. No state is kept between calls
 * except what branches write into their targets, such as a text field, a shared Boolean ref or
 * static bubble offsets.
 */
package unnamed

import android.view.View
import android.view.WindowManager
import com.rennovel.vlogger.android.dashboard.guest.GuestDashboardActivity
import com.rennovel.vlogger.android.view.customview.CustomerServiceBubble
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import org.libpag.PAGSubtitleTrack

/**
 * A tag outside 0 to 28 reaches the final else branch, which treats target as a
 * GuestDashboardActivity. A target that does not fit its tag's branch fails with
 * ClassCastException on the first call, not at construction.
 */
class TaggedCallback(val tag: Byte, val target: Any?) : (Any?) -> Any? {

    /**
     * The Int is not stored; only the TextSource is kept, under tag 3.
     */
    constructor(v: Int, t: TextSource) : this(3.toByte(), t)

    /**
     * Only the i65 is kept, under tag 21, so that branch can later compare commands against it by
     * identity; the j65 is dropped.
     */
    constructor(t: i65, oc: j65) : this(21.toByte(), t)

    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0.toByte() -> {
                val c = this.target as CompletionTarget
                // A null cause does nothing, and an already completed target is left untouched, so
                // a late failure cannot overwrite its outcome.
                val cause = p1 as Throwable?
                if (cause != null && !c.isCompleted()) c.completeExceptionally(cause)
                return Unit
            }

            1.toByte() -> {
                return (this.target as PAGSubtitleTrack).let { track ->
                    val json = p1 as String
                    val report = track.addItemsFromJsonReporting(json)
                    // A null report gives an empty id array, and its issues reach summarize as
                    // null.
                    val ids = report?.itemIds ?: intArrayOf()
                    val logged = IssueFormatter.summarize(report?.issues)
                    logged.messages.forEach { msg ->
                        LogUtils.log(
                            CaptionPagExport.logger,
                            "caption pag export: %s",
                            msg
                        )
                    }
                    // Rejected ids are logged once, sorted, and only when any exist; the returned
                    // result carries both the accepted ids and the rejected set.
                    if (logged.rejectedIds.isNotEmpty()) {
                        LogUtils.log(
                            CaptionPagExport.logger,
                            "caption pag export: engine rejected %d line(s) %s — they are skipped when pairing styles, the rest keep their own",
                            logged.rejectedIds.size,
                            logged.rejectedIds.sorted()
                        )
                    }
                    CaptionImportResult(ids, logged.rejectedIds)
                }
            }

            2.toByte() -> {
                val l = p1 as Long
                (this.target as TimePickerState).onTimeSelected.invoke(l)
                return Unit
            }

            3.toByte() -> {
                val textSource = this.target as TextSource
                textSource.text = p1 as String
                return Unit
            }

            // Returns a Boolean rather than Unit: whether the given id is in the selection.
            4.toByte() -> {
                val selection = this.target as IdSelection
                val key = p1 as Int
                return selection.selectedIds.contains(key)
            }

            5.toByte() -> {
                // Keeps walking until a node with the flag set has been seen.
                val found = this.target as Ref.BooleanRef
                val node = p1 as c5e?
                found.element = found.element || (node as gxb).o
                return !found.element
            }

            // Tags 6 and 8 run identical code, forwarding the Float unchanged.
            6.toByte() -> {
                val invoker = this.target as qj3
                val percent = p1 as Float
                invoker.invoke(percent)
                return Unit
            }

            7.toByte() -> {
                val os = this.target as rj3
                // The cast only checks that the argument is a String; its value is not passed on.
                p1 as String
                os.invoke()
                return Unit
            }

            8.toByte() -> {
                val invoker = this.target as qj3
                val percent = p1 as Float
                invoker.invoke(percent)
                return Unit
            }

            9.toByte() -> {
                // Cleanup runs in order: each video entry is released, then pending state is
                // cleared, then the work directory is deleted with its contents. The Throwable is
                // only cast, so the same steps run whether or not the task failed.
                val km = this.target as CloudSpaceVideoTask
                p1 as Throwable?
                km.videoEntries()?.let { videos ->
                    for (entry in videos) VideoTaskStore.release(entry)
                }
                km.pendingState.value = null
                km.workDir()?.let { File(it).deleteRecursively() }
                return Unit
            }

            10.toByte() -> {
                val page = this.target as SpaceSharePage
                p1 as View
                val item = page.objectId
                // The address is derived from ApiHost.baseUrl(), with "space", "share" and an
                // object_id pair holding the page's objectId passed in that order.
                val builder = ApiHost.baseUrl().f()
                builder.a("space")
                builder.a("share")
                builder.b("object_id", item)
                page.openWebPage(builder.f().i, WebPageOptions(null, false, 0, false, null, false, 255), null)
                return Unit
            }

            11.toByte() -> {
                val sb = this.target as StringBuilder
                val encodedByte = p1 as Byte
                // A space byte (0x20) becomes %20. Bytes in ao3.a or ao3.c are appended as the
                // character with the same code, and every other byte is appended as whatever ao3.g
                // returns for it.
                if (encodedByte.toInt() == 0x20) {
                    sb.append("%20")
                } else if (ao3.a.contains(encodedByte) || ao3.c.contains(encodedByte)) {
                    sb.append(encodedByte.toInt().toChar())
                } else {
                    sb.append(ao3.g(encodedByte))
                }
                return Unit
            }

            12.toByte() -> {
                val queue = this.target as TaskQueue
                val r = p1 as Runnable
                queue.enqueue(r)
                return Unit
            }

            13.toByte() -> {
                val bubble = this.target as CustomerServiceBubble
                val v = p1 as View
                // Records how far the view's right and bottom edges sit from the screen edges,
                // using its window layout position. For example, width 150 at x 900 on a 1080-wide
                // screen gives offsetFromRight -30. The offsets are static, so every bubble shares
                // them.
                val screenSize = ScreenMetrics.getScreenSize(bubble.context)
                BubblePosition.offsetFromRight =
                    v.width + (v.layoutParams as WindowManager.LayoutParams).x - screenSize.x
                BubblePosition.offsetFromBottom =
                    v.height + (v.layoutParams as WindowManager.LayoutParams).y - screenSize.y
                return Unit
            }

            14.toByte() -> {
                val stream = this.target as ResultStream
                val apiResult = p1 as ApiResult
                // Only ApiSuccess emits its data; any other ApiResult is dropped without a signal.
                if (apiResult is ApiSuccess) {
                    stream.emit(apiResult.data)
                }
                return Unit
            }

            15.toByte() -> {
                val screen = this.target as LoadingScreen
                p1 as Throwable?
                screen.onLoadFailed()
                return Unit
            }

            16.toByte() -> {
                val handler = this.target as OperationHandler
                val e = p1 as OperationResult
                handler.handle(e)
                return Unit
            }

            17.toByte() -> {
                val cache = this.target as wv4
                // The IOException is not read; every call, with or without one, sets l to true.
                p1 as IOException?
                cache.l = true
                return Unit
            }

            18.toByte() -> {
                val onDrag = this.target as zf0
                val change = p1 as k8a
                val delta = pgg.f(change, false)
                onDrag.invoke(change, y79(delta))
                // change.a() runs only after onDrag has received the change and the y79 built from
                // its delta.
                change.a()
                return Unit
            }

            19.toByte() -> {
                val owner = this.target as w25
                // The Float is only cast; the result depends on owner alone.
                p1 as Float
                val density = owner.a()
                return density.p0(56f)
            }

            20.toByte() -> {
                val y = this.target as oxa
                // The tw4 argument is only cast; each call returns a new al built with tag 12
                // around y.
                p1 as tw4
                return al(12.toByte(), y)
            }

            21.toByte() -> {
                val failedCommand = this.target as i65
                val command = p1 as i65
                // The failed command is matched by identity, not equals, and gets " > "; every
                // other line gets three spaces so the descriptions stay aligned.
                val marker = if (failedCommand === command) " > " else "   "
                // Commit and composing commands report text length and cursor position rather than
                // the text itself. An unrecognised class falls back to its simple name, or to a
                // fixed label for anonymous classes.
                val description = when (command) {
                    is xp3 -> "CommitTextCommand(text.length=${command.a.b.length}, newCursorPosition=${command.b})"
                    is c4c -> "SetComposingTextCommand(text.length=${command.a.b.length}, newCursorPosition=${command.b})"
                    is b4c -> command.toString()
                    is yl4 -> command.toString()
                    is zl4 -> command.toString()
                    is e4c -> command.toString()
                    is jx5 -> "FinishComposingTextCommand()"
                    is tl4 -> "DeleteAllCommand()"
                    else -> {
                        val simpleName = command::class.simpleName
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                }
                return marker + description
            }

            22.toByte() -> {
                val joiner = this.target as ItemJoiner
                val group = p1 as ItemGroup
                // Items are joined with the joiner's separator, each turned into text by an fy4
                // built with tag 13.
                return (group.items as Iterable<Any?>).joinToString(
                    joiner.separator,
                    transform = fy4(13.toByte()) as (Any?) -> CharSequence
                )
            }

            23.toByte() -> {
                // Tiles the bitmap horizontally across the full width, scaled to the draw height.
                val drawable = this.target as h71
                val scope = p1 as v15
                // Height is read as a Float from the low 32 bits of scope.c(), and width from the
                // high 32 bits in the loop test. Tile width keeps the bitmap's aspect ratio: a
                // height of 40.4 rounds to 40, and a 200x100 bitmap then gives 80. Tiles therefore
                // start at x 0, 80, 160 and so on until x reaches the width. coerceAtLeast(1)
                // keeps x advancing even when a size rounds to zero.
                val tileHeight = Float.fromBits((scope.c() and 0xffffffffL).toInt()).roundToInt().coerceAtLeast(1)
                val bitmap = drawable.a
                val tileWidth = (tileHeight.toFloat() * bitmap.width / bitmap.height).roundToInt().coerceAtLeast(1)
                var x = 0
                while (x < Float.fromBits((scope.c() shr 32).toInt())) {
                    // The size argument packs tileWidth into the high 32 bits and tileHeight into
                    // the low 32 bits, and the offset puts x in the high bits, matching the layout
                    // used to read width and height above.
                    v15.e0(
                        scope,
                        drawable,
                        0L,
                        x.toLong() shl 32,
                        (tileHeight.toLong() and 0xffffffffL) or (tileWidth.toLong() shl 32),
                        0f,
                        null,
                        0,
                        998
                    )
                    x += tileWidth
                }
                return Unit
            }

            24.toByte() -> {
                val kt = this.target as kt5
                // The tw4 argument is only cast; each call returns a new al built with tag 13
                // around kt.
                p1 as tw4
                return al(13.toByte(), kt)
            }

            25.toByte() -> {
                val vector = this.target as vu8
                p1 as q5a?
                val items = vector.a
                val size = vector.c
                for (i in 0 until size) {
                    (items[i] as ic8).b()
                }
                return Unit
            }

            26.toByte() -> {
                val resolver = this.target as a36
                // A copy of the request is resolved, with its first field set to null and the
                // other four kept, and the value of that result is returned.
                val request = p1 as c9e
                return resolver.a(c9e(null, request.b, request.c, request.d, request.e)).value
            }

            27.toByte() -> {
                (this.target as FeatureToggleView).setChecked(p1 as Boolean)
                return Unit
            }

            28.toByte() -> {
                (this.target as FeatureToggleSheet).setChecked(p1 as Boolean)
                return Unit
            }

            else -> {
                // Tabs 1 and 2 never move the pager: they start LoginLauncher with 6 when the
                // stored preference is true, and otherwise show the terms dialog. Any other tab
                // updates selectedTab and then maps to a pager page: 0 to 0, 3 to 1, 4 to 2,
                // anything else to 0. So tab 4 shows page 2, without smooth scrolling.
                val activity = this.target as GuestDashboardActivity
                val tab = p1 as Int
                if (tab != 1 && tab != 2) {
                    activity.selectedTab.value = tab
                    val pager = activity.binding.viewPager
                    val page = when (tab) {
                        0 -> 0
                        3 -> 1
                        4 -> 2
                        else -> 0
                    }
                    pager.setCurrentItem(page, false)
                } else if (AppPrefs.get("com.rennovel.vlogger.firstOpenTermsDialog", false) as Boolean) {
                    LoginLauncher.start(activity, 6)
                } else {
                    DialogHelper.showTermsDialog(activity)
                }
                return Unit
            }
        }
    }
}
