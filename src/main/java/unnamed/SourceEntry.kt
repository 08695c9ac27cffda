/*
 * No data per constant; the ordinals are ScriptLibrary 0 and Import 1.
 */
package unnamed

/** Where the AI copy rewrite took its source text from: the script library or an import. */
enum class SourceEntry {
    ScriptLibrary,
    Import,
}
