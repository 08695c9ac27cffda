/*
 * Picks one of five user-scoped lookups by the integer kind, drops items whose status counts as
 * finished, and returns what remains, mostly mapped to one nullable field.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User

class PendingUploadIdsCollector(
    private val kind: Int,
    private val user: User,
) {

    // Items whose status is finished are dropped; a "completed" item only counts as finished
    // once its value is set and non-zero.
    suspend fun collect(): Any? = when (kind) {

        0 -> {
            val users = UploadTaskRepository().queryUserTasks(user, "_id")
            // An item is kept if its stage is not finished, or it is "completed" with a null or
            // zero score, or its processing state is processing, preprocessing or queuing.
            users.filter { u ->
                !(u.stage in PendingStatusFilters.finishedTaskStatuses
                        && (u.stage != "completed" || (u.score ?: 0L) != 0L)
                        && u.processingState !in setOf("processing", "preprocessing", "queuing"))
            }.mapNotNull { it.session }
        }

        1 -> {
            // Kind 1 returns the PlaybackTimer result as is, without filtering.
            PlaybackTimer.uploadTask(user)
        }

        2 -> {
            val segments = DatabaseRepository().loadUserData(user, "_id")
            val pending = segments.filter {
                it.mimeType !in PendingStatusFilters.finishedStatusesV4
            }
            // Null summaries are dropped, so the result can be shorter than pending.
            pending.mapNotNull { it.summary }
        }

        3 -> {
            val records = LocalRecordRepository().queryUserRecords(user, "_id")
            val pending = records.filter { record ->
                record.coverUrl !in PendingStatusFilters.finishedStatusesV2
                        || (record.coverUrl == "completed" && (record.duration ?: 0L) == 0L)
            }
            // Kind 3 returns whole records rather than one field.
            pending
        }

        else -> {
            // Any kind other than 0 to 3, including negatives, lands here.
            val photos = UserRepository().saveUser(user, "_id")
            val pending = photos.filter { u ->
                u.phone !in PendingStatusFilters.finishedStatuses
                        || (u.phone == "completed" && (u.lastLoginAt ?: 0L) == 0L)
            }
            pending.mapNotNull { it.email }
        }
    }
}
