/*
 * Gives implementers of StringPropertyStore the shared default ScriptDataHelper.KIND_4.
 */
package unnamed;

public interface BaseDefaults extends StringPropertyStore {
    ScriptDataHelper defaultValue = ScriptDataHelper.KIND_4;
}
