/*
 * Single-method contract for anything that can supply an OptionsMap source.
 */
package unnamed;

public interface DataSourceProvider {
    OptionsMap getSource();
}
