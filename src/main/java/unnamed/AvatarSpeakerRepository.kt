/*
 * Runs database lookups through DatabaseJobs against mainGetter.db. Each method starts one
 * DatabaseTask, suspends on join until the job finishes, then returns the job's untyped result.
 */
package unnamed

import com.rennovel.vlogger.android.entity.AvatarSpeaker

class AvatarSpeakerRepository : BaseRepository() {
    override val database: DatabaseHolder2 = mainGetter.db

    suspend fun queryById(id: Long): Any? {
        val job = DatabaseJobs.start(DatabaseTask(ProjectQueryTask(id, 3), database))
        job.join()
        return job.result()
    }

    // Queries all avatar speakers by their "id" property.
    suspend fun queryAvatarSpeakers(): Any? {
        val byId = PropertyMatcher(AvatarSpeaker::class.java, "id")
        val job = DatabaseJobs.start(DatabaseTask(AvatarQuery(byId, 1), database))
        job.join()
        return job.result()
    }
}
