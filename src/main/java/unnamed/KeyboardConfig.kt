/*
 * Holds keyboard options as three ints in which sentinel values mean unset, and converts them to
 * an ImeConfig. Bits of mask override the arguments: bit 1 marks capitalization unset (-1,
 * otherwise it is 1), bit 4 marks keyboardType unset (0) and bit 8 marks imeAction unset (-1).
 */
package unnamed

class KeyboardConfig(keyboardType: Int, imeAction: Int, mask: Int) {
    val capitalization: Int = if ((mask and 1) != 0) -1 else 1
    val keyboardType: Int = if ((mask and 4) != 0) 0 else keyboardType
    val imeAction: Int = if ((mask and 8) != 0) -1 else imeAction

    /**
     * Unset values fall back: capitalization -1 becomes 0, keyboardType 0 becomes 1 and imeAction
     * -1 becomes 1; set values come from the wrapper built around them. For DEFAULT, mask 127 sets
     * all three bits, which gives ImeConfig(singleLine, 0, true, 1, 1, LocaleSet.EMPTY).
     */
    fun toImeConfig(singleLine: Boolean): ImeConfig {
        val defaults = ImeConfig.DEFAULT
        val capitalization = this.capitalization
        var mode: CapitalizationMode? = CapitalizationMode(capitalization)
        if (capitalization == -1) {
            mode = null
        }
        val modeValue = if (mode != null) mode.value else 0
        val keyboardType = this.keyboardType
        var kind: KeyboardKind? = KeyboardKind(keyboardType)
        if (keyboardType == 0) {
            kind = null
        }
        val kindValue = if (kind != null) kind.value else 1
        val imeAction = this.imeAction
        var action: ActionKind? = ActionKind(imeAction)
        if (imeAction == -1) {
            action = null
        }
        val actionValue = if (action != null) action.value else 1
        return ImeConfig(singleLine, modeValue, true, kindValue, actionValue, LocaleSet.EMPTY)
    }

    /**
     * Compares only the three stored fields, so configs built from different arguments are equal
     * once mask has reset them to the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is KeyboardConfig) {
                if (capitalization == other.capitalization && keyboardType == other.keyboardType
                    && imeAction == other.imeAction
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = capitalization.hashCode() * 961
        val mixed = HashMixer.mix(keyboardType, result, 31)
        return HashMixer.mix(imeAction, mixed, 29791)
    }

    /**
     * Options with no field in this class are printed as the literal null.
     */
    override fun toString(): String {
        return "KeyboardOptions(capitalization=" + CapitalizationMode.describe(capitalization) +
            ", autoCorrectEnabled=null, keyboardType=" + KeyboardKind.describe(keyboardType) +
            ", imeAction=" + ActionKind.describe(imeAction) +
            ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)"
    }

    companion object {
        @JvmField
        val DEFAULT: KeyboardConfig = KeyboardConfig(0, 0, 127)
    }
}
