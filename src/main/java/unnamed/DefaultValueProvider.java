/*
 * Gives every implementor the shared default constant CameraLauncher.variantFive.
 */
package unnamed;

public interface DefaultValueProvider extends StringPropertyStore {
   CameraLauncher DEFAULT_VALUE = CameraLauncher.variantFive;
}
