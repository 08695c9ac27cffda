/*
 * Handles one event against three shared MutableValue holders. In mode 0, changes to the current
 * value are debounced by 100 ms and handed to a CoroutineAction over listener and toggled.
 * Otherwise a Boolean argument is compared with the current value.
 */
package unnamed

class ToggleStateCollector(private val mode: Byte, private val current: MutableValue, private val listener: MutableValue, private val toggled: MutableValue) {
   // Mode 0 watches the current value; any other mode receives the new switch value as its argument
   suspend operator fun invoke(argument: Any?) {
      if (mode == 0.toByte()) {
         val changes = AvatarTutorial.debounce(
            wrapWithCoroutine { current.value }, 100L
         )
         val action = CoroutineAction(3, listener, toggled)
         changes.collect(action)
      } else {
         val switchValue = argument as Boolean
         val size = SwitchControl.defaultSize
         // Nothing happens unless the new value differs from the current one. If the listener
         // holds null, toggled still flips, even though no callback ran.
         if (current.value as Boolean != switchValue) {
            val onToggle = listener.value as ((Boolean) -> Unit)?
            onToggle?.invoke(switchValue)
            val toggledState = toggled
            val wasToggled = toggled.value as Boolean
            toggledState.value = !wasToggled
         }
      }
   }
}
