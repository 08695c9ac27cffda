/*
 * Keeps the key and both conflicting values of a duplicate map entry and turns them into an
 * IllegalArgumentException message.
 */
package unnamed;

public final class DuplicateKeyError {

    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyError(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Returns the exception without throwing it, so the caller decides where to throw. Key "a"
     * with values 1 and 2 gives "Multiple entries with same key: a=1 and a=2"; null parts print as
     * "null".
     */
    public final IllegalArgumentException duplicateKeyError() {
        String keyStr = String.valueOf(key);
        String firstStr = String.valueOf(firstValue);
        String secondKeyStr = String.valueOf(key);
        String secondValueStr = String.valueOf(secondValue);
        String message = "Multiple entries with same key: " + keyStr + "=" + firstStr + " and " + secondKeyStr + "=" + secondValueStr;
        return new IllegalArgumentException(message);
    }
}
