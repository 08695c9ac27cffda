/*
 * Builds one Properties set by loading, in turn, every URL that ResourceLocator returns for a
 * filename, and passes the merged set to the Log4j2Properties constructor.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class PropertiesLoader extends Log4j2Properties {
    /**
     * Defaults to resource lookup.
     */
    public PropertiesLoader(String filename) {
        this(filename, true);
    }

    public PropertiesLoader(String filename, boolean as_resource) {
        super(loadProperties(filename, as_resource));
    }

    private static Properties loadProperties(String filename, boolean as_resource) {
        Properties properties = new Properties();
        // A key found in a later URL overwrites the same key from an earlier one. A failed read is
        // logged and skipped, so a partial set can still be returned.
        for (final URL url: ResourceLocator.findResources(filename, as_resource)) {
            try (InputStream is = url.openStream()) {
                properties.load(is);
            } catch (IOException e) {
                ErrorLogger.log("Unable to read " + url, e);
            }
        }
        return properties;
    }
}
