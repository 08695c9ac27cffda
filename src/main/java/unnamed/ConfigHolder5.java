/*
 * Mutable holder for a single Policy reference, which is null until assigned.
 */
package unnamed;

public final class ConfigHolder5 {
    public Policy config;
}
