/*
 * Keeps the last ResultValue and calls onChange only when a new value differs from it by equals.
 */
package unnamed

internal class ObservableValue : ModifierNode(), ValueSink {
   private var value: ResultValue? = null

   /**
    * Assign this before the first setValue call, or the lateinit access throws.
    */
   lateinit var onChange: (ResultValue) -> Unit

   override fun setValue(value: ResultValue) {
       if (this.value != value) {
           this.value = value
           onChange.invoke(value)
       }
   }
}
