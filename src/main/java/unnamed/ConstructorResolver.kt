/*
 * Chooses how to build an instance of a reflected type and keeps a map, registry, whose keys veto
 * that choice. getObjectConstructor rejects any type or raw class found in registry, then prefers
 * a declared no-argument constructor, then picks by collection or map interface, and finally falls
 * back to MultiRoleHolder. loadImportQuota may later replace registry with a map decoded from the
 * "link_import_quota" remote value, and kind, fixed by the constructor used, decides whether
 * toString prints registry.
 */
package unnamed

import com.rennovel.foundation.network.response.VipType
import java.lang.reflect.ParameterizedType
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

class ConstructorResolver {
    companion object {
        /**
         * Created once with the class and exposed to Java as a static field.
         */
        @JvmField
        val quotaTiers = LinkImportQuotaTiers(3, 30, 100)
    }

    // 构造方式标记，决定 toString 的行为
    @JvmField
    val kind: Byte

    /**
     * Only the Byte constructor can leave this unset, for any kind but 2; reading it then in
     * getObjectConstructor or a kind 1 toString throws UninitializedPropertyAccessException until
     * it is assigned.
     */
    lateinit var registry: Map<Any?, Any?>

    constructor(registry: Map<Any?, Any?>) {
        kind = 1
        this.registry = registry
    }

    constructor(snapshot: ConfigSnapshot) {
        kind = 2
        registry = snapshot.data.toMutableMap()
    }

    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            2 -> registry = LinkedHashMap()
        }
    }

    /**
     * 根据给定的 [TypeToken] 获取对应的对象构造器。
     *
     * 若类型已在注册表中，则拒绝并返回 null；否则尝试：
     * - 类的无参构造器；
     * - 对于集合类型，返回合适的构造器实现；
     * - 对于 Map 类型，返回合适的构造器实现；
     * - 或返回兜底的 [MultiRoleHolder]。
     *
     * @param typeToken [TypeToken] 对象，描述需要构造的类型
     * @return [ObjectConstructor] 实例，已注册的类型返回 null
     */
    fun getObjectConstructor(typeToken: TypeToken<*>): ObjectConstructor<*>? {
        val type = typeToken.type
        val rawType = typeToken.rawType
        val registry = this.registry

        // Both the full type and its raw class are checked, so a registered raw class such as List
        // blocks List<String> too; any hit rejects and returns null before reflection runs.
        if (registry[type] != null) {
            CreatorRegistry.reject()
            return null
        }
        if (registry[rawType] != null) {
            CreatorRegistry.reject()
            return null
        }

        var constructor: MultiTypeHolder? = null
        try {
            // 尝试获取类的无参构造器
            val stdConstructor = rawType.getDeclaredConstructor()
            // getDeclaredConstructor also finds private and protected no-argument constructors, so
            // access checks are switched off before wrapping it.
            if (!stdConstructor.isAccessible) {
                stdConstructor.isAccessible = true
            }
            constructor = MultiTypeHolder(0.toByte(), stdConstructor)
        } catch (ignored: NoSuchMethodException) {
            // 忽略无法获取无参构造器的情况
        }

        // 如果成功获取到构造器，返回它
        if (constructor != null) {
            return constructor
        }

        // 如果没有无参构造器，尝试根据类型返回集合或 Map 构造器
        if (Collection::class.java.isAssignableFrom(rawType)) {
            // Interfaces have no declared constructors, so they reach here. SortedSet and EnumSet
            // are also Sets and must be tested before Set: SortedSet gives CacheKey(16), List
            // gives CollectionConstructor(16).
            return when {
                SortedSet::class.java.isAssignableFrom(rawType) -> CacheKey(16.toByte())
                EnumSet::class.java.isAssignableFrom(rawType) -> EnumSetAdapter(type)
                Set::class.java.isAssignableFrom(rawType) -> PlatformUtils(16.toByte())
                Queue::class.java.isAssignableFrom(rawType) -> TrueTimeProvider(16.toByte())
                else -> CollectionConstructor(16.toByte())
            }
        }

        if (Map::class.java.isAssignableFrom(rawType)) {
            // A parameterized Map whose key's raw class is not String, such as Map<Int, V>, gives
            // CompatHost(16); Map<String, V> or a raw, unparameterized Map gives
            // CameraLauncher(16).
            return when {
                SortedMap::class.java.isAssignableFrom(rawType) -> SystemUtils(17.toByte())
                type is ParameterizedType && !String::class.java.isAssignableFrom(
                    TypeToken.get(
                        type.actualTypeArguments[0],
                    ).rawType,
                ) -> CompatHost(16.toByte())
                else -> CameraLauncher(16.toByte())
            }
        }

        // 若无法确定集合或 Map 构造器，返回多角色持有器
        return MultiRoleHolder(rawType, type)
    }

    suspend fun loadImportQuota() {
        if (RemoteConfigStore.awaitFetch("link_import_quota")) {
            if (AppFlags.debug) {
                val vipTypeClass: Class<*> = VipType::class.java
                val name = vipTypeClass.name
                if (!vipTypeClass.isPrimitive && vipTypeClass != String::class.java &&
                    !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                    !vipTypeClass.isAnnotationPresent(Serializable::class.java)
                ) {
                    Errors.fail("数据类 VipType 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！")
                    return
                }
            }
            if (AppFlags.debug) {
                val quotaClass: Class<*> = ImportQuota::class.java
                val name = quotaClass.name
                if (!quotaClass.isPrimitive && quotaClass != String::class.java &&
                    !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                    !quotaClass.isAnnotationPresent(Serializable::class.java)
                ) {
                    Checks.fail(
                        Concat.three(
                            "数据类 ",
                            quotaClass.simpleName,
                            " 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！",
                        ),
                    )
                    return
                }
            }

            val json = RemoteConfigStore.getValue("link_import_quota")
            if (json != null) {
                val permissionMap = try {
                    JsonFormat.json.decodeFromString(
                        KeyValueSerializer(VipType.serializer(), ImportQuota.serializer(), 1.toByte()),
                        json,
                    )
                } catch (e: SerializationException) {
                    MessageUtils.logSerializationError(
                        MessageUtils.buildMessage("Failed to deserialize ", Map::class.java, " object from JSON >> ", json, " <<: "),
                        e,
                        LogCategory.Util,
                    )
                    null
                } catch (e: IllegalArgumentException) {
                    MessageUtils.logArgumentError(
                        MessageUtils.buildMessage("Failed to deserialize ", Map::class.java, " object from JSON >> ", json, " <<: "),
                        e,
                        LogCategory.Util,
                    )
                    null
                }

                if (permissionMap != null) {
                    @Suppress("UNCHECKED_CAST")
                    registry = permissionMap as Map<Any?, Any?>
                }
            }
        }
    }

    /**
     * Only kind 1 prints the registry contents; every other kind uses the default Object form.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            1 -> registry.toString()
            else -> super.toString()
        }
    }
}
