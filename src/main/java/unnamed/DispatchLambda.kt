/*
 * A single function object whose behaviour is chosen by a byte tag fixed at construction. invoke
 * casts its argument to the type that tag expects and returns either a computed value or Unit; a
 * wrong argument type throws ClassCastException. Tags cover settings flags, throwable formatting,
 * keyword-to-item mapping, service factory registration into a module, descriptor secondary types,
 * two-number construction from a list, provider-scope hook installation and a call-record filter.
 * Tag 9 creates instances with tags 10 to 14, and tag 27 creates one with tag 28.
 */
package unnamed

import androidx.appcompat.widget.AppCompatTextView

/**
 * Implements the one-argument function type, so an instance can be passed wherever a (Any?) ->
 * Any? lambda is expected, as tags 9 and 27 do.
 */
class DispatchLambda(val variant: Byte) : (Any?) -> Any? {

    /**
     * Ignores the editor and only selects tag 8, the keyword-list mapping.
     */
    constructor(editor: PackagingKeywordEditor) : this(8.toByte())

    /**
     * Ignores both arguments and selects tag 22, which returns Unit without using its input.
     */
    constructor(i: Int, extra: ExtraArg) : this(22.toByte())

    override fun invoke(p1: Any?): Any? {
        val o = p1
        when (variant.toInt()) {
            // Tag 0 mutates the SettingsState in place, turning four flags on and isCheckable off.
            0 -> {
                (o as SettingsState).apply {
                    this.isEnabled = true
                    this.isPlaying = true
                    this.isLocked = true
                    this.isExpanded = true
                    this.isCheckable = false
                }
                return Unit
            }

            // Tag 1 formats a throwable as its simple class name, a colon and its message, with an
            // empty string for a null message. For example, an IOException with message "timeout"
            // gives "IOException: timeout".
            1 -> {
                val throwable = o as Throwable
                val simpleName = throwable.javaClass.simpleName
                val message = throwable.message
                return SharedElementsRootScope.concat(simpleName, ": ", message ?: "")
            }

            // Tags 2 to 6 only check the argument's type by casting it, then return Unit.
            2 -> {
                o as Int
                return Unit
            }

            3 -> {
                o as TextElementItem
                return Unit
            }

            4 -> {
                o as TextElementItem
                return Unit
            }

            5 -> {
                o as TextElementItem
                return Unit
            }

            6 -> {
                o as TextElementItem
                return Unit
            }

            // Tag 7 wraps a string in a KeywordElement.
            7 -> {
                val str = o as String
                return KeywordElement(str)
            }

            // Tag 8 sorts the keywords with comparator tag 23, then maps each one to a
            // TextElementItem. The font size is copied out of the keyword style, and the style
            // itself is also passed along.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val keywords = o as List<EditableKeyword>
                return keywords
                    .sortedWith(SwitchComparator(23.toByte()))
                    .map { editableKeyword ->
                        val keywordStyle = editableKeyword.style
                        TextElementItem(
                            editableKeyword.id,
                            editableKeyword.text,
                            editableKeyword.pts,
                            editableKeyword.duration,
                            editableKeyword.alwaysDisplay,
                            editableKeyword.advancedStyleId,
                            keywordStyle.fontSize,
                            keywordStyle
                        )
                    }
            }

            // Tag 9 fills a SessionRegistry module. Five definitions each get a descriptor, a
            // factory registered with the module, a secondary type added by a tag 10 to 14 lambda,
            // and a registry index entry for each secondary type. Three further singletons are
            // registered without secondary types.
            9 -> {
                val module = o as SessionRegistry
                val registry = module.registry

                val taskServiceTypes = DispatchLambda(10.toByte())
                val taskServiceDefinition = FactoryLambda(1.toByte(), 2)
                // The task, video, api-provider and avatar-uploader definitions use Factory kind
                // with DescriptorFactory. The background manager and the last three use Singleton
                // kind with SingletonFactory.
                val factoryKind = ScopeKind.Factory
                val rootQualifier = ScopeRegistry.rootQualifier
                // The task, video and api-provider descriptors all declare NetworkRepository as
                // their primary type. They differ only in their FactoryLambda tag and in the
                // secondary type added afterwards.
                val taskServiceDescriptor = Descriptor(
                    rootQualifier,
                    NetworkRepository::class,
                    taskServiceDefinition,
                    factoryKind,
                    emptyList()
                )
                val taskServiceFactory = DescriptorFactory(taskServiceDescriptor)
                module.register(taskServiceFactory)
                val taskServiceRegistered = taskServiceFactory.descriptor
                // Secondary types are added only after register. The loop below then indexes each
                // one under the descriptor's scope qualifier, pointing at the same factory.
                taskServiceTypes(taskServiceRegistered)
                if (null != null) {
                    module.register(taskServiceFactory)
                }
                if (taskServiceRegistered.secondaryTypes.isNotEmpty()) {
                    for (type in taskServiceRegistered.secondaryTypes) {
                        // Keys combine the secondary type with the scope qualifier, so one factory
                        // is reachable through each extra type it exposes.
                        registry[DescriptorKeys.indexKey(type, taskServiceRegistered.scopeQualifier)] = taskServiceFactory
                    }
                }

                val videoRepositoryTypes = DispatchLambda(11.toByte())
                val videoRepositoryDefinition = FactoryLambda(2.toByte(), 2)
                val videoRepositoryDescriptor = Descriptor(
                    rootQualifier,
                    NetworkRepository::class,
                    videoRepositoryDefinition,
                    factoryKind,
                    emptyList()
                )
                val videoRepositoryFactory = DescriptorFactory(videoRepositoryDescriptor)
                module.register(videoRepositoryFactory)
                val videoRepositoryRegistered = videoRepositoryFactory.descriptor
                videoRepositoryTypes(videoRepositoryRegistered)
                if (null != null) {
                    module.register(videoRepositoryFactory)
                }
                if (videoRepositoryRegistered.secondaryTypes.isNotEmpty()) {
                    for (type in videoRepositoryRegistered.secondaryTypes) {
                        registry[DescriptorKeys.indexKey(type, videoRepositoryRegistered.scopeQualifier)] = videoRepositoryFactory
                    }
                }

                val apiProviderTypes = DispatchLambda(12.toByte())
                val apiProviderDefinition = FactoryLambda(3.toByte(), 2)
                val apiProviderDescriptor = Descriptor(
                    rootQualifier,
                    NetworkRepository::class,
                    apiProviderDefinition,
                    factoryKind,
                    emptyList()
                )
                val apiProviderFactory = DescriptorFactory(apiProviderDescriptor)
                module.register(apiProviderFactory)
                val apiProviderRegistered = apiProviderFactory.descriptor
                apiProviderTypes(apiProviderRegistered)
                if (null != null) {
                    module.register(apiProviderFactory)
                }
                if (apiProviderRegistered.secondaryTypes.isNotEmpty()) {
                    for (type in apiProviderRegistered.secondaryTypes) {
                        registry[DescriptorKeys.indexKey(type, apiProviderRegistered.scopeQualifier)] = apiProviderFactory
                    }
                }

                val backgroundManagerTypes = DispatchLambda(13.toByte())
                val backgroundManagerDefinition = FactoryLambda(5.toByte(), 2)
                val singletonKind = ScopeKind.Singleton
                val backgroundManagerDescriptor = Descriptor(
                    rootQualifier,
                    CustomBackgroundManager::class,
                    backgroundManagerDefinition,
                    singletonKind,
                    emptyList()
                )
                val backgroundManagerFactory = SingletonFactory(backgroundManagerDescriptor)
                module.register(backgroundManagerFactory)
                val backgroundManagerRegistered = backgroundManagerFactory.descriptor
                backgroundManagerTypes(backgroundManagerRegistered)
                if (null != null) {
                    module.register(backgroundManagerFactory)
                }
                if (backgroundManagerRegistered.secondaryTypes.isNotEmpty()) {
                    for (type in backgroundManagerRegistered.secondaryTypes) {
                        registry[DescriptorKeys.indexKey(type, backgroundManagerRegistered.scopeQualifier)] = backgroundManagerFactory
                    }
                }

                val avatarUploaderTypes = DispatchLambda(14.toByte())
                val avatarUploaderDefinition = FactoryLambda(4.toByte(), 2)
                val avatarUploaderDescriptor = Descriptor(
                    rootQualifier,
                    AiAvatarBackgroundUploader::class,
                    avatarUploaderDefinition,
                    factoryKind,
                    emptyList()
                )
                val avatarUploaderFactory = DescriptorFactory(avatarUploaderDescriptor)
                module.register(avatarUploaderFactory)
                val avatarUploaderRegistered = avatarUploaderFactory.descriptor
                avatarUploaderTypes(avatarUploaderRegistered)
                if (null != null) {
                    module.register(avatarUploaderFactory)
                }
                if (avatarUploaderRegistered.secondaryTypes.isNotEmpty()) {
                    for (type in avatarUploaderRegistered.secondaryTypes) {
                        registry[DescriptorKeys.indexKey(type, avatarUploaderRegistered.scopeQualifier)] = avatarUploaderFactory
                    }
                }

                // The key-value store, settings and context holder singletons use SwitchFunction22
                // definitions. They get no secondary types and no registry index entries.
                val keyValueStoreDescriptor = Descriptor(
                    rootQualifier,
                    KeyValueStore2::class,
                    SwitchFunction22(11.toByte()),
                    singletonKind,
                    emptyList()
                )
                module.register(SingletonFactory(keyValueStoreDescriptor))
                val settingsDescriptor = Descriptor(
                    rootQualifier,
                    Settings2::class,
                    SwitchFunction22(12.toByte()),
                    singletonKind,
                    emptyList()
                )
                module.register(SingletonFactory(settingsDescriptor))
                val contextHolderDescriptor = Descriptor(
                    rootQualifier,
                    ContextHolder3::class,
                    SwitchFunction22(13.toByte()),
                    singletonKind,
                    emptyList()
                )
                module.register(SingletonFactory(contextHolderDescriptor))
                return Unit
            }

            // Tags 10 to 14 each append one interface type to a descriptor's secondary types. The
            // combined collection is built with plus and then handed to updateSecondaryTypes.
            10 -> {
                val descriptor = o as Descriptor
                descriptor.updateSecondaryTypes(descriptor.secondaryTypes + TaskService::class)
                return Unit
            }

            11 -> {
                val descriptor = o as Descriptor
                descriptor.updateSecondaryTypes(descriptor.secondaryTypes + VideoRepository::class)
                return Unit
            }

            12 -> {
                val descriptor = o as Descriptor
                descriptor.updateSecondaryTypes(descriptor.secondaryTypes + ApiProvider::class)
                return Unit
            }

            13 -> {
                val descriptor = o as Descriptor
                descriptor.updateSecondaryTypes(descriptor.secondaryTypes + BackgroundSource::class)
                return Unit
            }

            14 -> {
                val descriptor = o as Descriptor
                descriptor.updateSecondaryTypes(descriptor.secondaryTypes + AiBackgroundReplacer::class)
                return Unit
            }

            // Tags 15, 20 and 22 to 26 ignore the argument and return Unit.
            15 -> {
                return Unit
            }

            // Tag 16 reads the first two list elements as Numbers, converts them to Int and passes
            // them to dr7. A list with fewer than two elements throws IndexOutOfBoundsException.
            16 -> {
                return (o as List<*>).let {
                    dr7(
                        (it[0] as Number).toInt(),
                        (it[1] as Number).toInt()
                    )
                }
            }

            // Tags 17, 18 and 19 check for an Int and return fixed results: an empty list, -1 and
            // null respectively.
            17 -> {
                o as Int
                return emptyList<Any?>()
            }

            18 -> {
                o as Int
                return -1
            }

            19 -> {
                o as Int
                return null
            }

            20 -> {
                return Unit
            }

            // Tag 21 builds an ItemQueue from the first two list elements the same way as tag 16.
            // For example, [3, 4.9] gives ItemQueue(3, 4), because toInt truncates.
            21 -> {
                return (o as List<*>).let {
                    ItemQueue(
                        (it[0] as Number).toInt(),
                        (it[1] as Number).toInt()
                    )
                }
            }

            22 -> {
                return Unit
            }

            23 -> {
                return Unit
            }

            24 -> {
                return Unit
            }

            25 -> {
                return Unit
            }

            26 -> {
                return Unit
            }

            // Tag 27 configures a ProviderScope from its ModuleState. It registers four handlers
            // on fixed hooks. Only when options are enabled does it also run the ServiceHolderKey
            // spec in a nested scope and install that scope's hooks on the same owner.
            27 -> {
                val ph = o as ProviderScope
                val provide = ph.config as ModuleState
                var sink = provide.sink
                // A missing sink is replaced by a new ServiceHolder with tag 19. The lazyDefault
                // read before it is evaluated, but its value is discarded.
                if (sink == null) {
                    SinkDefaults.lazyDefault
                    sink = ServiceHolder(19.toByte())
                }
                val options = provide.options
                val entries = provide.entries
                val sharedEntries = provide.sharedEntries
                // The first two handlers receive the sink and the shared entries, and only the
                // first also gets the non-shared entries. The last two handlers get no sink.
                ph.addHandler(SettingsDefaults.hook, ModuleRegistrar1(false, sink, entries, sharedEntries, options, ph, null))
                ph.addHandler(stateKey.hook, ModuleRegistrar1(false, sink, sharedEntries, options, ph, null))
                ph.addHandler(analyticsKey.hook, ModuleRegistrar3(false, options, sharedEntries, null))
                ph.addHandler(emptyMarkerKey.hook, ModuleRegistrar4(false, options, null))
                // With options disabled, the four handlers stay registered but no nested spec
                // runs.
                if (!options.enabled) {
                    return Unit
                }
                val spec = ServiceHolderKey.spec
                // The fresh config is cast to ActionCallbackHolder and given a tag 28 predicate
                // and an action capturing options. Both are set before the spec body runs, so the
                // body sees them.
                val config = spec.createConfig.invoke()
                val holder = config as ActionCallbackHolder
                holder.predicate = DispatchLambda(28.toByte())
                holder.action = TaskCoroutineLambda(options, null, 15.toByte())
                val owner = ph.owner
                val nested = ProviderScope(spec.key, owner, config)
                spec.body.invoke(nested)
                // Hooks collected in the nested scope are installed only after the body finishes,
                // each bound to the outer scope's owner.
                for (entry in nested.hooks) {
                    entry.hook.install(owner, entry.handler)
                }
                return Unit
            }

            // Tag 28 returns true for records whose payload does not match PayloadFilter.
            28 -> {
                val record = o as CallRecord
                return !PayloadFilter.matches(record.payload())
            }
            else -> {
                o as AppCompatTextView
                return Unit
            }
        }
    }
}
