/*
 * Runs one of eleven jobs picked by caseIndex when invoked, with payload cast to whatever that job
 * needs and seqNo as the key, id or value it works on. Cases 2 and 4 take their value from the
 * invocation argument instead. Most jobs look up a record by seqNo's decimal string, then update
 * caller-held state or start a callback. Only case 3 returns a lookup result; every other path
 * returns Unit. A payload or argument of the wrong type fails with a cast exception.
 */
package unnamed

import androidx.compose.ui.viewinterop.AndroidViewHolder
import com.rennovel.vlogger.android.orm.model.ScriptItem

/**
 * Suspend task whose work is chosen by [caseIndex]. [seqNo] is the id or value the task works on;
 * cases 2 and 4 take that value from the invocation argument instead.
 */
class BackgroundTaskLambda(
    private val caseIndex: Byte,
    private val seqNo: Long,
    private val payload: Any?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(argument: Any?): Any? {
        // Any index other than 0 to 9, including negative ones, falls to the else branch.
        when (caseIndex.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onTask = payload as (AiRemovalTask) -> Unit
                // The key is seqNo as a decimal string, so 42 looks up "42". When no task is
                // found, the callback is not called.
                val task = AiRemovalRepository.taskDao().findByKey(seqNo.toString()) ?: return Unit
                onTask(task)
            }
            1 -> {
                val viewHolder = payload as AndroidViewHolder
                viewHolder.a.b(seqNo)
            }
            2 -> {
                // The argument must be a Number. An Int 5 becomes 5L; a non-number throws.
                val value = (argument as Number).toLong()
                val onTap = payload as SuspendLongHandler
                onTap.handler(value)
            }
            3 -> {
                val currentCache = (payload as RecordCache).dao.value
                // Returns the found record, or null, instead of Unit.
                return currentCache.findByKey(seqNo.toString())
            }
            4 -> {
                val value = (argument as Number).toLong()
                val onBatch = payload as SuspendLongListener
                onBatch.listener(value)
            }
            5 -> {
                val holder = payload as VideoFile
                val cache = holder.infoDao.value
                val entity = cache.findByKey(seqNo.toString())
                // Stored rotation is mirrored into 0..359. For example, 90 gives 270 and 0 gives
                // (360-0)%360 = 0. With no entity, rotation counts as 0 and hasFile is false.
                holder.displayRotation = (360 - (entity?.rotation ?: 0)) % 360
                holder.hasFile = !entity?.filePath.isNullOrEmpty()
                holder.info.update(entity)
            }
            6 -> {
                val target = payload as SegmentLoader
                // The project is deleted before its item is removed from the list. A null list
                // leaves items untouched.
                target.projectSync.deleteProject(seqNo, true)
                @Suppress("UNCHECKED_CAST")
                val list = target.items.current() as List<ScriptItem>?
                if (list != null) {
                    val mutable = list.toMutableList()
                    mutable.removeIf { item -> item.id == seqNo }
                    target.items.update(mutable)
                }
            }
            7 -> {
                val task = AiRemovalRepository.taskDao().findByKey(seqNo.toString()) ?: return Unit
                // Nothing starts when the task is missing or the host has no context.
                val context = (payload as FragmentHost2).context ?: return Unit
                ApiErrorInfoHolder.start(
                    context,
                    task.id,
                    task.filePath,
                    null,
                    task.resultInfo,
                    true,
                    null,
                    null,
                    null
                )
            }
            8 -> {
                val animatable = payload as AnimSpec
                animatable.animateTo(
                    Bounds(seqNo),
                    TweenSpecConfig.defaultSpec,
                )
            }
            9 -> {
                val owner = payload as EventSource2
                // When no project is found, loadState gets a MissingProject failure and nothing
                // else is changed.
                val project = ProjectSync.shared.loadProject(seqNo) ?: run {
                    val missing = ApiErrorInfo(
                        AuthErrorType.MissingProject,
                        null,
                    )
                    owner.loadState.update(FailureResult(missing))
                    return Unit
                }
                // Projects above version 1 are not supported.
                if ((project.version ?: 0) > 1) {
                    val unsupported = ApiErrorInfo(
                        AuthErrorType.UnsupportedVersion,
                        null,
                    )
                    owner.loadState.update(FailureResult(unsupported))
                    return Unit
                }
                owner.settings = project.settings
                // The tracker is rebuilt for each load with a newly created session id and the
                // current script.
                owner.matchTracker = ScriptMatchTracker(
                    SessionIds.create(),
                    project.script,
                    owner.matchListener,
                )
                owner.scriptText.update(project.script.text)
                owner.segments.update(project.segments())
                Logger.d(
                    EventSource2.LOG_TAG,
                    "Teleprompter: project loaded " + project.name,
                )
                // Success is posted last, after settings, tracker, text and segments are all set.
                owner.loadState.update(SuccessResult5(project))
            }
            else -> {
                // The task is deleted before the callback runs.
                AiRemovalRepository.deleteTask(seqNo)
                @Suppress("UNCHECKED_CAST")
                val batch = payload as () -> Unit
                batch()
            }
        }
        return Unit
    }
}
