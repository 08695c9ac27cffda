/*
 * Posts every emitted ApiResult to the LiveData held in the shared Ref. Only a Success is then
 * reported as an unimplemented share call.
 */
package unnamed

import unnamed.ApiResult.Success
import kotlin.jvm.internal.Ref
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    val stateRef: Ref.ObjectRef<MutableLiveData<Any>>
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        stateRef.element.postValue(value)
        if (value !is Success) return
        UnknownFieldHandler.reportUnsupported("An operation is not implemented: Call WebApiClient2.shareVideo()")
    }
}
