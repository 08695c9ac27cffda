/*
 * Extends LogMessage with a getter for a string array and a method that joins arrays.
 */
package unnamed;

public interface StringListSource extends LogMessage {
    public abstract java.lang.String join(java.lang.String[] strArr);

    public abstract java.lang.String[] getValues();
}
