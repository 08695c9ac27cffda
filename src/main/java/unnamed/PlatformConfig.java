/*
 * Pairs an export session config with a platform category that is always LogCategory.Web.
 */
package unnamed;

public final class PlatformConfig {
  public final ExportSessionConfig config;
  public final LogCategory platform;

  public PlatformConfig(ExportSessionConfig config) {
    super();
    this.config = config;
    this.platform = LogCategory.Web;
  }
}
