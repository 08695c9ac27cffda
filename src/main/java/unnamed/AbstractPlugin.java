/*
 * Empty abstract base; subclasses supply whatever CameraXConfigProvider declares.
 */
package unnamed;

public abstract class AbstractPlugin implements CameraXConfigProvider
{
}
