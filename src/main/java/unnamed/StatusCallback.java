/*
 * Callback with a single method that receives one int and two strings.
 */
package unnamed;

public interface StatusCallback {
    public abstract void report(int n, String s, String s2);
}
