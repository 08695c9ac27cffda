/*
 * Plain Java enum with three constants; it holds no timing data itself.
 */
package unnamed;

/**
 * The kinds of network work NetworkMetricsListener times: a whole call, a connection and a DNS lookup.
 * Each kind keeps its own map of pending start times.
 */
public enum RequestKind {
    Call,
    Connection,
    Dns
}
