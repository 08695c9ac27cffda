package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.MutableLiveData
import unnamed.TranscodeEvent as ProgressEvent

private class ElementForwarder(
    private val elementRef: Ref.ObjectRef<MutableLiveData<ProgressEvent>?>
) : FlowCollector<ProgressEvent> {
    override suspend fun emit(value: ProgressEvent) {
        // The event is dropped when the ref holds no live data yet.
        elementRef.element?.postValue(value)
    }
}
