/*
 * Declares one no-argument method, dismiss(), for implementers to provide.
 */
package unnamed;

public interface Dismissible {
    void dismiss();
}
