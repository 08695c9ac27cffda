/*
 * Posts each collected TranscodeEvent to whatever MutableLiveData the shared ref holds at that
 * moment, and drops events while the ref is null.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.MutableLiveData

private class ElementForwarder(
    private val elementRef: Ref.ObjectRef<MutableLiveData<TranscodeEvent>?>
) : FlowCollector<TranscodeEvent> {
    override suspend fun emit(value: TranscodeEvent) {
        elementRef.element?.postValue(value)
    }
}
