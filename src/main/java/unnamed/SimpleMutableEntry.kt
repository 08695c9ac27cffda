/*
 * A map entry with a fixed key and a replaceable value. It equals any Map.Entry whose key and
 * value are equal, and prints as key=value.
 */
package unnamed

class SimpleMutableEntry(@JvmField val entryKey: Any?, @JvmField var entryValue: Any?) : MutableMap.MutableEntry<Any?, Any?> {
   override val key: Any?
      get() = entryKey

   override val value: Any?
      get() = entryValue

   // Returns the value just set
   override fun setValue(newValue: Any?): Any? {
      entryValue = newValue
      return newValue
   }

   override operator fun equals(other: Any?): Boolean {
      if (other != null && other is Map.Entry<*, *>) {
         val entry = other as Map.Entry<*, *>
         if (entry.key == entryKey && entry.value == entryValue) {
            return true
         }
      }

      return false
   }

   /**
    * Kotlin's hashCode on a null reference returns 0, so a null key or value adds 0 instead of
    * throwing.
    */
   public override fun hashCode(): Int {
      // Same hash as any Map.Entry with equal key and value.
      var result = entryKey.hashCode()
      result = result xor entryValue.hashCode()
      return result
   }

   override fun toString(): String {
      return "$key=$value"
   }
}
