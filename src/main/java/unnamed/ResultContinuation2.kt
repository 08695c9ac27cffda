/*
 * Saves the resume value, then asks the owning repository for a record, always passing a null key.
 */
package unnamed

class ResultContinuation2(
    private val owner: CachedRecordRepository
) {
    private var result: Any? = null
    suspend fun invokeSuspend(resumeResult: Any?): Any? {
        result = resumeResult
        return owner.findRecordByKey(
            null
        )
    }
}
