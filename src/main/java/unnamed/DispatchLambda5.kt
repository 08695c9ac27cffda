/*
 * Each extension collects one flow and re-emits its values into another flow, suspending while it
 * collects.
 */
package unnamed

private suspend fun ScriptGenViewModel.collectSelectInfo() {
    delegate.getSelectInfoFlow().collect { info ->
        _styleUpdateState.emit(info.styleName)
    }
}

private suspend fun ScriptGenViewModel.collectFlagState() {
    _selectInfoState.collect { isDefaultSelectType ->
        _isEditStyle.emit(isDefaultSelectType)
    }
}
