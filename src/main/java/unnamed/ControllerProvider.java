/*
 * Adds an accessor for an OptionsReader controller to DataSourceProvider.
 */
package unnamed;

public interface ControllerProvider extends DataSourceProvider {
    OptionsReader getController();
}
