/*
 * Resumable state for a suspending call to AcademyRepository.fetchAcademyHome. The spilled fields
 * hold values kept across suspension. On resume, the result is stored, the sign bit of labelFlags
 * is set, and fetchAcademyHome is called again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ActionContinuation(
  val owner: AcademyRepository,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  var spilledFirst: Any? = null
  var spilledSecond: Any? = null
  var spilledThird: Any? = null
  var spilledFourth: Any? = null
  var spilledFifth: Any? = null
  var spilledSixth: Any? = null
  var spilledName: String? = null
  var result: Any? = null
  var labelFlags: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit is set on every resume, whatever the lower label bits hold.
    labelFlags = labelFlags or Int.MIN_VALUE
    return owner.fetchAcademyHome(null, this)
  }
}
