/*
 * Declares a kotlinx serializer that exposes its child serializers and, by default, reports no
 * type-parameter serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * 父节点序列化
 */
public interface ParentTreeNode extends KSerializer {
    /**
     * 默认返回空数组。
     */
    public default KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * 获取子节点
     */
    public KSerializer[] getChildren();
}
