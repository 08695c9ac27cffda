/*
 * Marker interface that adds no members to SpecBase.
 */
package unnamed;

public interface ConfigurableSpec extends SpecBase {}
