/*
 * Holds two things: the composables for an export-in-progress screen, and serializer resolution
 * for Kotlin types. ExportingContent takes the exporter controller from the current view model
 * owner and collects its cover path and progress flows as state. It then emits a full-size column
 * with a button, a box showing the cover under a half-transparent overlay with a percent label,
 * and two message texts. ExportingScreen wraps content in the app theme. createTypeInternal
 * resolves a serializer from caches first, then from builtin, contextual and interface lookups. It
 * resolves type arguments recursively through createTypeArguments and wraps nullable types last.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.rennovel.vlogger.R
import kotlin.reflect.KClass
import kotlin.reflect.KType

@JvmField
var sharedState: OverlayStyle? = null

fun ExportingContent(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(397051362)
    // The body runs only when shouldExecute allows it, based on the changed flags. Otherwise the
    // whole group is skipped.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val owner = ComposeViewOwners.resolveViewOwner(composer)
        // With no view model owner, nothing is drawn: the error is logged and the function returns
        // at once.
        if (owner == null) {
            Logger3.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }

        // The owner's default creation extras are used when it provides them; otherwise empty
        // extras are used.
        val extras = if (owner is ExtrasProvider) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
        val exporter = (ViewModelResolver.resolve(AvatarVideoExporter::class, owner, null, extras, composer) as AvatarVideoExporter).controller
        // Until the flows emit, the cover path is null and the progress is 0.0f.
        val coverState = FlowStates.collectAsState(exporter.coverPath(), null, null, composer, 48, 2)
        val progressState = FlowStates.collectAsState(exporter.progress(), 0.0f, null, composer, 48, 2)
        val modifier = EmptyModifier.INSTANCE
        val fullSize = SizeModifiers.fillHeight(SizeModifiers.fillWidth(modifier, 1.0f), 1.0f)
        val backgroundColor = ThemeColors.background
        val rectangle = Shapes.RECTANGLE
        val columnModifier = InsetModifiers.applyInsets(BackgroundModifiers.background(fullSize, backgroundColor, rectangle))

        // Column node
        val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.verticalArrangement, Alignments.columnAlignment, composer, 48)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
        val nodeFactory = NodeOps.nodeFactory
        // During first composition a new node is created; on recomposition the existing node is
        // reused, and the updaters below only push changed values.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        Updaters.set(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = NodeOps.setLocalMap
        Updaters.set(composer, columnLocals, setLocalMap)
        val setKeyHash = NodeOps.setKeyHash
        // The compound key hash is written only when it differs from the stored one.
        Updaters.setIfChanged(composer, columnKeyHash, setKeyHash)
        val applyLocals = NodeOps.applyLocals
        Updaters.runUpdate(composer, applyLocals)
        val setModifier = NodeOps.setModifier
        Updaters.set(composer, columnMaterialized, setModifier)

        val buttonModifier = AlignModifier(Alignments.buttonAlignment)
        // The click action is remembered and rebuilt only when the context changes or when no
        // value has been remembered yet (the EMPTY sentinel).
        val contextChanged = composer.changed(context)
        var onClick = composer.rememberedValue()
        if (contextChanged || onClick === ComposerSlots.EMPTY) {
            onClick = ContextAction(context, 7)
            composer.updateRememberedValue(onClick)
        }
        ActionButtons.button(onClick as Function0<*>, buttonModifier, false, ExportComposables.buttonContent, composer, 24576, 12)

        // Box node holding the cover and the progress text
        val boxModifier = SizeModifiers.size(SizeModifiers.wrapWidth(modifier, 3), 300.0f)
        val boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentLocalMap()
        val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, boxPolicy, setMeasurePolicy)
        Updaters.set(composer, boxLocals, setLocalMap)
        // Applies the same key-hash and locals updates as the column node, in one call.
        NodeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyLocals)
        Updaters.set(composer, boxMaterialized, setModifier)

        val coverModifier = SizeModifiers.fillHeight(modifier, 1.0f)
        CoverImage.show(coverState.value as String?, null, coverModifier, null, null, composer, 432, 1016)
        // A box matching the parent size is drawn over the cover, using the base colour at 0.5
        // alpha to dim it.
        BoxLayouts.emptyBox(
            BackgroundModifiers.background(BoxScopes.INSTANCE.matchParentSize(modifier), ColorValues.withAlpha(ColorValues.base, 0.5f), rectangle),
            composer, 0
        )
        val percentModifier = SizeModifiers.wrapHeight(SizeModifiers.wrapWidth(modifier, 3), 3)
        // The progress is a Float, so a value of 42.5 shows as "42.5%" and the initial 0.0f shows
        // as "0.0%".
        val percentText = "${progressState.value}%"
        val percentSize = TextUnits.sp(24)
        val weight = TextWeight.MEDIUM
        val textColor = ColorValues.textColor
        Texts.text(percentText, percentModifier, textColor, percentSize, weight, null, 0L, null, TextAlignment(3), 0L, 0, false,
            0, 0, null, null, composer, 200112, 0, 130512)
        LayoutHelpers.endAndSpace(composer, true, modifier, 32.0f, composer)
        Texts.text(StringResources.string(R.string.exporting_in_progress, composer), null, textColor, TextUnits.sp(18), weight, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 200064, 0, 131026)
        Texts.text(SpacerHelpers.spaceThenString(14.0f, R.string.exporting_message, composer, composer, modifier), null, textColor, TextUnits.sp(14), TextWeight(350), null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        // Closes the column node opened by startReusableNode.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope exists, it gets a block built from the same changed flags, so this
    // group can be recomposed later.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(3, changed)
    }
}

fun ExportingScreen(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(-263752372)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        AppTheme.apply(false, ExportComposables.screenContent, composer, 48, 1)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(2, changed)
    }
}

// Serializers for the standard collection, map, pair, triple and array classes
fun createType(kc: KClass<*>, list: ArrayList<ValueSerializer>, function: Function0<*>): ValueSerializer? {
    // list holds the argument serializers in type-argument order: the element for collections and
    // arrays, key then value for maps, entries and pairs, and three values for Triple. For
    // example, List<String> gets CollectionSerializer(list[0], 0).
    val serializer: ValueSerializer? =
        if (kc == Collection::class || kc == List::class || kc == MutableList::class || kc == ArrayList::class) {
            // The trailing number picks the variant: 0 for list-like types, 1 for HashSet, 2 for
            // other sets. For maps, 0 is HashMap and 1 is the other maps.
            CollectionSerializer(list[0], 0)
        } else if (kc == HashSet::class) {
            CollectionSerializer(list[0], 1)
        } else if (kc == Set::class || kc == MutableSet::class || kc == LinkedHashSet::class) {
            CollectionSerializer(list[0], 2)
        } else if (kc == HashMap::class) {
            KeyValueMapSerializer(list[0], list[1], 0)
        } else if (kc == Map::class || kc == MutableMap::class || kc == LinkedHashMap::class) {
            KeyValueMapSerializer(list[0], list[1], 1)
        } else if (kc == Map.Entry::class) {
            TwoValueSerializer(list[0], list[1], 0)
        } else if (kc == Pair::class) {
            TwoValueSerializer(list[0], list[1], 1)
        } else if (kc == Triple::class) {
            ThreeValueSerializer(list[0], list[1], list[2])
        } else if (kc.java.isArray) {
            // The element class is only requested for arrays, through the supplied function.
            val elementClass = function.invoke() as KClass<*>
            ArrayValueSerializer(elementClass, list[0])
        } else {
            null
        }
    if (serializer == null) {
        // Classes not matched above fall back to the compiled serializer lookup, with the argument
        // serializers passed as varargs.
        return SerializerLookup.compiledSerializer(kc.java, *list.toTypedArray())
    }
    return serializer
}

fun requireBuiltinType(serializer: KClass<*>): ValueSerializer {
    // Throws MissingSerializerException naming the class when neither lookup finds a serializer.
    return findBuiltinType(serializer) ?: throw MissingSerializerException(TypeSupport.notFoundMessage(serializer))
}

fun createTypeInternal(factory: BeautyEffectController2, type: KType, asKSerializer: Boolean): ValueSerializer? {
    val classifier = TypeSupport.classOf(type)
    val isMarkedNullable = type.isMarkedNullable

    // Get the type arguments from the original type
    val arguments = type.arguments

    // Collect the types of the arguments
    val serializerArguments = ArrayList<KType>(arguments.size)

    // Process each type argument
    for (argument in arguments) {
        val argType = argument.type
        if (argType != null) {
            serializerArguments.add(argType)
        } else {
            // A star projection has no type, so the whole resolution gives up with null.
            Strings.logDebug(argument.type, "Star projections in type arguments are not allowed, but had ")
            return null
        }
    }

    // Look in the caches first
    val cachedSerializer: ValueSerializer? = if (serializerArguments.isEmpty()) {
        // An interface with a registered contextual serializer bypasses the class caches, so the
        // contextual lookup below decides instead.
        if (!classifier.java.isInterface || BeautyEffectController2.contextualOf(factory, classifier) == null) {
            if (isMarkedNullable) {
                SerializerCaches.nullableClassCache.get(classifier)
            } else {
                SerializerCaches.classCache.get(classifier)
            }
        } else {
            null
        }
    } else if (!factory.hasInterfaceContextuals) {
        (if (!isMarkedNullable) {
            SerializerCaches.parametrizedCache.getParametrized(classifier, serializerArguments)
        } else {
            SerializerCaches.nullableParametrizedCache.getParametrized(classifier, serializerArguments)
        }).getOrNull()
    } else {
        null
    }
    if (cachedSerializer != null) {
        return cachedSerializer
    }

    val serializer: ValueSerializer?
    if (serializerArguments.isEmpty()) {
        // Without type arguments, the builtin lookup is tried first, then the factory's contextual
        // serializer, then an interface serializer for interfaces.
        serializer = findBuiltinType(classifier)
            ?: BeautyEffectController2.contextualOf(factory, classifier)
            ?: if (classifier.java.isInterface) InterfaceSerializer(classifier) else null
    } else {
        // Argument resolution either returns null here or throws when asKSerializer is true. For
        // List<String?>, the single argument resolves to the nullable String serializer before the
        // List serializer is built.
        val argumentSerializers = createTypeArguments(factory, serializerArguments, asKSerializer) ?: return null
        serializer = createType(classifier, argumentSerializers, ElementClassProvider(serializerArguments, 0))
            ?: factory.contextualFor(classifier, argumentSerializers)
            ?: if (classifier.java.isInterface) InterfaceSerializer(classifier) else null
    }
    if (serializer != null) {
        // Nullability is added only after a fresh build. Nullable cache hits come from the
        // separate nullable caches.
        return if (isMarkedNullable) NullableSerializers.nullable(serializer) else serializer
    }
    return null
}

fun createType(factory: BeautyEffectController2, type: KType): ValueSerializer? {
    // With asKSerializer false, a missing serializer yields null rather than an exception.
    return createTypeInternal(factory, type, false)
}

fun findBuiltinType(kClass: KClass<*>): ValueSerializer? {
    // A compiled serializer for the class takes precedence over the builtin table.
    return SerializerLookup.compiledSerializer(kClass.java) ?: BuiltinSerializers.byClass[kClass] as ValueSerializer?
}

fun createTypeArguments(factory: BeautyEffectController2, types: List<KType>, asKSerializer: Boolean): ArrayList<ValueSerializer>? {
    val args = ArrayList<ValueSerializer>(types.size)
    for (type in types) {
        // Recursion keeps the same asKSerializer mode, so nested arguments fail the same way as
        // top-level ones.
        val templ = if (asKSerializer) createTypeInternal(factory, type, true) else createType(factory, type)
        if (templ != null)
            args.add(templ)
        else if (asKSerializer) {
            val c = TypeSupport.classOf(type)
            // In throwing mode the first unresolved argument aborts with its class named.
            // Otherwise the first failure returns null and discards the arguments already
            // resolved.
            throw MissingSerializerException(TypeSupport.notFoundMessage(c))
        } else
            return null
    }
    return args
}
