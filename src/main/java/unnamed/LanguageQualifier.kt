/*
 * A locale qualifier holding one language string; toString quotes the language.
 */
package unnamed

internal data class LanguageQualifier(val language: String) : LocaleQualifier {
    override fun toString(): String = "LanguageQualifier(language='$language')"
}
