package unnamed

class SelectIndexLambda(
    private val clickState: ClickState,
    private val items: List<Any?>,
    private val item: AudioSelectGroupItem,
    // Both variants select the same index.
    private val variant: Byte
) {
    suspend fun invoke() {
        // Find the index of the item in the list
        val index = this.items.indexOf(this.item)
        
        // Select that index
        this.clickState.selectIndex(index)
    }
}
