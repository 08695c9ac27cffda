/*
 * Looks up an integer font id for a LogCategory and a query string, with one method per weight or
 * style: regular, bold, italic, medium and light.
 */
package unnamed;

public interface ScriptResolver {
    int getRegularFontId(LogCategory category, String query);
    int getBoldFontId(LogCategory category, String query);
    int getItalicFontId(LogCategory category, String query);
    int getMediumFontId(LogCategory category, String query);
    int getLightFontId(LogCategory category, String query);
}
