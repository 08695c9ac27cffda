package unnamed;

/**
 * 父节点序列化
 */
public interface ParentTreeNode extends Serializer {
    /**
     * 默认返回空数组。
     */
    public default Serializer[] getChildrenOrEmpty() {
        // Returns the shared EMPTY array without calling getChildren(), so an implementer that
        // wants its children exposed here must override this method.
        return EmptySerializers.EMPTY;
    }

    /**
     * 获取子节点
     */
    public Serializer[] getChildren();
}
