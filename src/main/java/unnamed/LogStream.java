/*
 * Names the two standard process output streams, Stderr and Stdout.
 */
package unnamed;

public enum LogStream {
    Stderr,
    Stdout
}
