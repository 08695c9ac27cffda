/*
 * Abstract factory: subclasses return a CloudSpaceVideoModel from createModel.
 */
package unnamed;

public abstract class ModelProvider {
    public abstract CloudSpaceVideoModel createModel();
}
