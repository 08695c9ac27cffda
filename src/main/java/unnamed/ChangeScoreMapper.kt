/*
 * Maps a TransitionStateHolder to an AnimatedValueHolder while keeping running float scores in a
 * caller-owned mutable map keyed by CollectionState key. Scoring happens only when the
 * transition's target state is in the selectedIds list. In that case the target key's score is
 * read, defaulting to 0, and nudged by one when the initial and target keys differ. The result is
 * stored under the initial key and returned inside the holder, next to the three lookup results.
 * For any other transition, an empty selection state is returned and the map is left unchanged.
 */
package unnamed

/**
 * The map is shared, not copied. Every call can read and write entries that other holders of the
 * same map see.
 */
class ChangeScoreMapper(scores: MutableMap<String, Float>, functionScoreIncrement: ComposeNavigator, selectedFilter: Function1<TransitionStateHolder, Any?>, lookupTitle: Function1<TransitionStateHolder, Any?>, lookupBody: Function1<TransitionStateHolder, Any?>, selectedIds: ValueProvider3, statusProvider: MutableValue<*>) :
    Function1<Any, Any> {
    val scores: MutableMap<String, Float>

    val functionScoreIncrement: ComposeNavigator

    val selectedFilter: Function1<TransitionStateHolder, Any?>

    val lookupTitle: Function1<TransitionStateHolder, Any?>

    val lookupBody: Function1<TransitionStateHolder, Any?>

    val selectedIds: ValueProvider3

    val statusProvider: MutableValue<*>
    init {
        this.scores = scores
        this.functionScoreIncrement = functionScoreIncrement
        this.selectedFilter = selectedFilter
        this.lookupTitle = lookupTitle
        this.lookupBody = lookupBody
        this.selectedIds = selectedIds
        this.statusProvider = statusProvider
    }

    /**
     * The argument must be a TransitionStateHolder whose initial and target states are
     * CollectionState instances. Otherwise a cast throws.
     */
    override fun invoke(wrapper: Any): Any {
        val selectedFilterKey: String
        val updatedScore: Float
        val wrapper = wrapper as TransitionStateHolder
        if ((selectedIds.value as List<*>).contains(wrapper.targetState())) {
            selectedFilterKey = (wrapper.targetState() as CollectionState).key
            var score = scores.get(selectedFilterKey)
            // A missing key is stored as 0 under the target key before any adjustment.
            if (score == null) {
                scores.put((wrapper.targetState() as CollectionState).key, 0.0f)
                score = 0.0f
            }
            if ((wrapper.initialState() as CollectionState).key != (wrapper.targetState() as CollectionState).key) {
                // The score drops by one if either the back-stack flag or the status flag is true.
                // Otherwise it rises by one. For example, target score 2 with both flags false
                // gives 3.
                if ((functionScoreIncrement.backStackState.value as Boolean) || statusProvider.value as Boolean) updatedScore = score - 1.0f
                else updatedScore = score + 1.0f
            } else {
                updatedScore = score
            }
            // The score read from the target key is written under the initial key. So for a
            // transition A to B where B has 2 and both flags are false, A becomes 3 and B keeps 2.
            scores.put((wrapper.initialState() as CollectionState).key, updatedScore)
            return AnimatedValueHolder(
                selectedFilter.invoke(wrapper) as EntryTransition,
                lookupTitle.invoke(wrapper) as TransitionHolder,
                updatedScore,
                lookupBody.invoke(wrapper) as ConditionalAction
            )
        } else {
            // Non-selected targets skip scoring entirely.
            return newSelectionState(EntryTransition.EMPTY, TransitionHolder.EMPTY)
        }
    }

}
