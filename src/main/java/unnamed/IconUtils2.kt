/*
 * Holds Compose and file helpers built around an editor state and image sources. renderContent
 * composes a full-size layout whose coroutine scope and pointer handler are remembered across
 * recompositions, and whose child content is picked from the editor mode. buildNeckWrinklesIcon
 * draws a 24 by 24 vector icon once and caches it in neckWrinklesIcon. copyFileSafely moves a file
 * and checks the result on disk. rememberApplicationHolder keeps one ThumbnailCache per
 * application context, and toImageSource turns a source description into an ImageDecoder.Source or
 * null.
 */
package unnamed

import android.content.Context
import android.graphics.ImageDecoder
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import java.io.File
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext

object IconUtils2 {
    @JvmStatic
    fun renderContent(modifier: Modifier2, state: RemovalEditorState, composer: CompositionComposer, changed: Int) {
        val mode = state.mode
        composer.startRestartGroup(1363472731)
        // Example: if state differs from the last composition, dirty is 32 or changed; otherwise
        // it is 16 or changed. shouldExecute then decides from dirty whether to compose the
        // content or skip to the group end.
        val dirty = (if (composer.changedInstance(state)) 32 else 16) or changed
        if (composer.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
            // The coroutine scope is created only while the slot still holds
            // ComposerConstants.EMPTY, and the remembered instance is reused afterwards.
            var cachedScope = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (cachedScope === empty) {
                cachedScope = ComposeStateHelpers.createCompositionScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(cachedScope)
            }
            val scope = cachedScope as c44
            val fill = SizeModifiers.fillMaxSize
            val base = modifier.plus(fill)
            // mode is read here for the pointer input and read again below to choose the branch.
            val current = mode.value as WatermarkEditorMode
            val processing = state.isProcessing
            val keysChanged = composer.changedInstance(state) or composer.changedInstance(scope)
            var onTap = composer.rememberedValue()
            // A new PointerInputHandler is made when state or scope changed, or on first
            // composition. Otherwise the remembered handler is passed on, so withPointerInput
            // keeps receiving the same instance.
            if (keysChanged || onTap === empty) {
                onTap = PointerInputHandler(state, scope, 0)
                composer.updateRememberedValue(onTap)
            }
            val finalModifier = LazyFactory.withPointerInput(base, current, processing, onTap as PointerInputEventHandler)
            val measurePolicy = GridLayoutHelper.measurePolicy(CompatHost.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, finalModifier)
            val factory = UiNodeSetters.factory
            // Layout node that hosts the content for the current editor mode.
            composer.startReusableNode()
            // A node is created only while the composer is inserting. On recomposition the
            // existing node is reused with useNode, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
            NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeSetters.setKeyHash)
            NodeUpdater.reconcile(composer, UiNodeSetters.applyOnAttach)
            NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
            when ((mode.value as WatermarkEditorMode).ordinal) {
                0 -> {
                    composer.startReplaceGroup(1602749608)
                    // dirty and 0x70 keeps only the bits of dirty in that range, which include the
                    // 32 or 16 from the state check, and then 6 is ORed in. With changed 0 this
                    // gives 38 or 22.
                    PlaceholderPanel.render(fill, state, composer, dirty and 0x70 or 6)
                    composer.endGroup(false)
                }
                1 -> {
                    composer.startReplaceGroup(1602965368)
                    val childFlags = dirty and 0x70 or 6
                    // Mode 1 draws the progress first and the edit overlay after it, in the same
                    // box and with the same flags.
                    ProgressHelper.showProgress(fill, state, composer, childFlags)
                    EditorHandles.EditOverlay(fill, state, composer, childFlags)
                    composer.endGroup(false)
                }
                2 -> {
                    composer.startReplaceGroup(1603312816)
                    ComposeHelpers4.ShowContent(fill, state, composer, dirty and 0x70 or 6)
                    composer.endGroup(false)
                }
                3 -> {
                    // Mode 3 opens and closes an empty group, so nothing is drawn inside the
                    // layout.
                    composer.startReplaceGroup(1603502443)
                    composer.endGroup(false)
                }
                else -> throw ExceptionFactory.unexpectedBranch(1991362321, composer, false)
            }
            // Closes the node opened with startReusableNode.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // When a restart scope exists, it gets a RecomposeLambda holding the original modifier,
        // state and changed, so renderContent can be rerun with the same arguments.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = RecomposeLambda(modifier, state, changed, 20.toByte())
        }
    }

    /**
     * Holds the built icon. It stays null until the first call of buildNeckWrinklesIcon.
     */
    @JvmField
    var neckWrinklesIcon: u27? = null

    @JvmStatic
    fun buildNeckWrinklesIcon(): u27 {
        // Later calls return the cached instance without rebuilding it.
        neckWrinklesIcon?.let { return it }
        // Both the size and the viewport are 24 by 24. The icon consists of three filled paths,
        // all in the color so3.e.
        val builder = ImageVectorBuilder("IconNeckWrinkles", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val color = so3.e
        val fill = jfc(color)
        // The first and largest shape is built with the path builder. The two smaller shapes below
        // are built as explicit node lists.
        val path = ExceptionFactory.startPath(19.34f, 2.645f)
        path.curveTo(19.52f, 2.31f, 19.927f, 2.159f, 20.286f, 2.307f)
        path.curveTo(20.669f, 2.465f, 20.851f, 2.903f, 20.693f, 3.286f)
        path.lineTo(20.0f, 3.0f)
        path.curveTo(20.693f, 3.286f, 20.693f, 3.286f, 20.693f, 3.286f)
        path.lineTo(20.692f, 3.288f)
        path.curveTo(20.692f, 3.289f, 20.692f, 3.29f, 20.691f, 3.291f)
        path.curveTo(20.69f, 3.294f, 20.688f, 3.299f, 20.686f, 3.304f)
        path.curveTo(20.682f, 3.314f, 20.676f, 3.328f, 20.668f, 3.346f)
        path.curveTo(20.652f, 3.382f, 20.63f, 3.435f, 20.601f, 3.502f)
        path.curveTo(20.541f, 3.636f, 20.453f, 3.828f, 20.34f, 4.064f)
        path.curveTo(20.113f, 4.535f, 19.779f, 5.188f, 19.351f, 5.912f)
        path.curveTo(18.714f, 6.991f, 17.846f, 8.268f, 16.784f, 9.351f)
        path.lineTo(16.739f, 9.623f)
        path.curveTo(16.258f, 12.509f, 16.678f, 14.404f, 17.649f, 15.682f)
        path.curveTo(18.631f, 16.974f, 20.295f, 17.795f, 22.646f, 18.265f)
        path.curveTo(23.053f, 18.346f, 23.316f, 18.742f, 23.235f, 19.148f)
        path.curveTo(23.154f, 19.553f, 22.758f, 19.817f, 22.353f, 19.736f)
        path.curveTo(20.262f, 19.317f, 18.465f, 18.598f, 17.17f, 17.377f)
        path.lineTo(17.308f, 17.684f)
        path.lineTo(17.307f, 17.685f)
        path.lineTo(17.305f, 17.686f)
        path.curveTo(17.303f, 17.686f, 17.302f, 17.687f, 17.3f, 17.688f)
        path.curveTo(17.296f, 17.69f, 17.29f, 17.692f, 17.284f, 17.695f)
        path.curveTo(17.271f, 17.7f, 17.252f, 17.708f, 17.229f, 17.718f)
        path.curveTo(17.183f, 17.737f, 17.116f, 17.765f, 17.031f, 17.798f)
        path.curveTo(16.862f, 17.864f, 16.618f, 17.953f, 16.31f, 18.05f)
        path.lineTo(15.857f, 16.619f)
        path.curveTo(16.056f, 16.556f, 16.224f, 16.497f, 16.355f, 16.448f)
        path.curveTo(15.317f, 15.002f, 14.894f, 13.124f, 15.089f, 10.753f)
        path.curveTo(13.592f, 11.713f, 11.785f, 12.155f, 9.811f, 11.28f)
        path.curveTo(9.512f, 11.147f, 9.214f, 10.984f, 8.914f, 10.792f)
        path.curveTo(9.102f, 13.149f, 8.675f, 15.017f, 7.639f, 16.456f)
        path.curveTo(7.811f, 16.527f, 7.982f, 16.593f, 8.154f, 16.653f)
        path.lineTo(7.663f, 18.07f)
        path.curveTo(7.34f, 17.958f, 7.016f, 17.83f, 6.692f, 17.684f)
        path.lineTo(6.829f, 17.378f)
        path.curveTo(5.534f, 18.598f, 3.738f, 19.317f, 1.647f, 19.736f)
        path.curveTo(1.241f, 19.817f, 0.846f, 19.553f, 0.765f, 19.148f)
        path.curveTo(0.683f, 18.742f, 0.947f, 18.346f, 1.353f, 18.265f)
        path.curveTo(3.705f, 17.795f, 5.368f, 16.974f, 6.351f, 15.682f)
        path.curveTo(7.322f, 14.404f, 7.742f, 12.509f, 7.261f, 9.623f)
        path.lineTo(7.217f, 9.365f)
        path.curveTo(5.921f, 8.016f, 4.62f, 6.045f, 3.323f, 3.322f)
        path.curveTo(3.145f, 2.949f, 3.304f, 2.502f, 3.678f, 2.323f)
        path.curveTo(4.052f, 2.145f, 4.499f, 2.304f, 4.677f, 2.678f)
        path.curveTo(6.067f, 5.598f, 7.395f, 7.48f, 8.609f, 8.638f)
        path.lineTo(8.616f, 8.637f)
        path.lineTo(8.617f, 8.645f)
        path.curveTo(9.252f, 9.249f, 9.854f, 9.657f, 10.42f, 9.908f)
        path.curveTo(11.987f, 10.604f, 13.428f, 10.177f, 14.758f, 9.156f)
        path.curveTo(16.108f, 8.118f, 17.246f, 6.528f, 18.059f, 5.151f)
        path.curveTo(18.462f, 4.47f, 18.775f, 3.856f, 18.988f, 3.413f)
        path.curveTo(19.094f, 3.193f, 19.175f, 3.015f, 19.228f, 2.894f)
        path.curveTo(19.255f, 2.834f, 19.276f, 2.788f, 19.289f, 2.757f)
        path.curveTo(19.295f, 2.742f, 19.3f, 2.73f, 19.303f, 2.723f)
        path.curveTo(19.304f, 2.719f, 19.306f, 2.717f, 19.307f, 2.715f)
        path.lineTo(19.34f, 2.645f)
        path.close()
        // All three addPath calls pass identical arguments apart from the node list and the fill.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val fill2 = jfc(color)
        val nodes = ArrayList<Any?>(32)
        nodes.add(PathMoveTo(9.474f, 17.016f))
        nodes.add(PathCurveTo(10.096f, 17.145f, 10.707f, 17.214f, 11.294f, 17.24f))
        nodes.add(PathLineTo(11.229f, 18.737f))
        nodes.add(PathCurveTo(10.569f, 18.709f, 9.878f, 18.631f, 9.17f, 18.485f))
        nodes.add(PathLineTo(9.321f, 17.75f))
        nodes.add(PathLineTo(9.474f, 17.016f))
        // The second and third shapes share this single PathClose.INSTANCE as their closing node.
        val close = PathClose.INSTANCE
        nodes.add(close)
        ImageVectorBuilder.addPath(builder, nodes, 0, fill2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val fill3 = jfc(color)
        val nodes2 = ArrayList<Any?>(32)
        nodes2.add(PathMoveTo(14.664f, 17.703f))
        nodes2.add(PathLineTo(14.816f, 18.438f))
        nodes2.add(PathCurveTo(14.217f, 18.562f, 13.528f, 18.666f, 12.777f, 18.717f))
        nodes2.add(PathLineTo(12.727f, 17.969f))
        nodes2.add(PathLineTo(12.677f, 17.221f))
        nodes2.add(PathCurveTo(13.351f, 17.175f, 13.971f, 17.081f, 14.513f, 16.969f))
        nodes2.add(PathLineTo(14.664f, 17.703f))
        nodes2.add(close)
        ImageVectorBuilder.addPath(builder, nodes2, 0, fill3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        // The field is assigned only after build returns, so it never holds a partly built icon.
        return builder.build().also { neckWrinklesIcon = it }
    }

    // Moves source to target; falls back to copying through a temporary file when the direct move fails.
    @JvmStatic
    fun copyFileSafely(source: File, target: File): Boolean {
        val mover = AtomicPcmMover.INSTANCE
        val fallbackMover = PcmMoveFunction.INSTANCE
        // Parent directories are created before any move, so both the direct move and the
        // temporary file have a directory. When target has no parent, this step is skipped.
        target.parentFile?.mkdirs()
        val booleanValue = mover.invoke(source, target) as Boolean
        val invokeResult = booleanValue
        // Success is accepted only with a non-empty target file. The second case covers a mover
        // that returned false but left no source and a non-empty target, which also counts as
        // moved.
        if (invokeResult && target.isFile && target.length() > 0L || !source.exists() && target.isFile && target.length() > 0L) {
            return true
        }
        // Any partial target left by the failed move is removed before the fallback.
        target.delete()
        // Without a non-empty source there is nothing to copy, so the fallback is not attempted.
        // Example: a zero-length source returns false here.
        if (!source.isFile || source.length() <= 0L) {
            return false
        }
        // The temporary file lives in the target's directory, with a name built from the target's
        // name. It is created outside the try, so a failure here propagates to the caller.
        val tempFile = File.createTempFile("${target.name}.promotion.", ".tmp", target.parentFile)
        // ifNullFile starts true and is cleared only when the fallback move fails or leaves a
        // missing or empty target. Its value is the final result.
        var ifNullFile = true
        try {
            source.copyTo(tempFile, true)
            // An empty or missing copy ends the attempt at once, with both files removed.
            if (!tempFile.isFile || tempFile.length() <= 0L) {
                tempFile.delete()
                target.delete()
                return false
            }
            if (!(fallbackMover.invoke(tempFile, target) as Boolean) || !target.isFile || target.length() <= 0L) {
                ifNullFile = false
            }
        } catch (e: Exception) {
            tempFile.delete()
            target.delete()
            return false
        } catch (e: Throwable) {
            tempFile.delete()
            target.delete()
            throw e
        }
        // The temporary file is deleted on every path that reaches here. After a successful move
        // it may already be gone, and delete then only returns false.
        tempFile.delete()
        if (!ifNullFile) {
            // A failed fallback leaves no target behind.
            target.delete()
        }
        return ifNullFile
    }

    @JvmStatic
    fun rememberApplicationHolder(composer: CompositionComposer): ThumbnailCache {
        // The application context is taken from LocalContext, so the cache is tied to the
        // application rather than to the current component.
        val applicationContext = (composer.consume(LocalContext) as Context).applicationContext
        val changed = composer.changed(applicationContext)
        var cached = composer.rememberedValue()
        // A new ThumbnailCache is made only when the application context differs from the last
        // composition or nothing has been remembered yet.
        if (changed || cached === ComposerConstants.EMPTY) {
            cached = ThumbnailCache(Objects.requireNonNull(applicationContext))
            composer.updateRememberedValue(cached)
        }
        return cached as ThumbnailCache
    }

    @JvmStatic
    fun toImageSource(source: SourceResource, options: DecodeOptions, requireDirect: Boolean): ImageDecoder.Source? {
        // The checks run in a fixed order and the first match wins. A path on the default file
        // system is preferred over whatever resource the source also describes.
        if (source.fileSystem === CopyOptions.DEFAULT_FILE_SYSTEM) {
            val path = source.pathOrNull()
            if (path != null) {
                return ImageDecoder.createSource(path.toFile())
            }
        }
        val resource = source.getResource()
        if (resource is AssetResource) {
            return ImageDecoder.createSource(options.context.assets, resource.fileName)
        }
        // Below API 29 a file descriptor resource is not handled here and falls through to the
        // remaining checks.
        if (resource is FileDescriptorResource && Build.VERSION.SDK_INT >= 29) {
            try {
                val descriptor = resource.descriptor
                // The descriptor is positioned at its start offset before the source is created.
                // An ErrnoException from lseek yields null instead of trying other kinds.
                Os.lseek(descriptor.fileDescriptor, descriptor.startOffset, OsConstants.SEEK_SET)
                return ImageDecoder.createSource(DescriptorSource(1.toByte(), descriptor))
            } catch (e: ErrnoException) {
                return null
            }
        }
        if (resource is AppResource) {
            // A resource from another package is not decoded here and falls through to the
            // remaining checks.
            if (resource.packageName == options.context.packageName) {
                return ImageDecoder.createSource(options.context.resources, resource.resId)
            }
        }
        // Before API 30 only direct buffers are accepted when requireDirect is set.
        if (resource is BufferedData && (Build.VERSION.SDK_INT >= 30 || !requireDirect || resource.buffer.isDirect)) {
            return ImageDecoder.createSource(resource.buffer)
        }
        // Reached when no kind of resource matched.
        return null
    }
}
