package unnamed

import kotlin.jvm.internal.Ref

class StateCollector(
    val stateRef: Ref.ObjectRef<MainThreadLiveData<Any>>
) : ValueCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        // Every result is posted, including failures, before the success check.
        stateRef.element.postValue(value)
        if (value !is SuccessResult5) return
        UnknownFieldHandler.report("An operation is not implemented: Call WebApiClient2.shareVideo()")
    }
}
