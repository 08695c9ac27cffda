/*
 * Holds every setting of an image-painting modifier as a value. create builds a painter delegate
 * bound to a fresh image load input and wraps it in a ModifierNodeLayout. update pushes the same
 * settings into an existing node and its renderer, then decides what to invalidate. equals,
 * hashCode and toString cover all thirteen constructor properties, so a property added to the
 * constructor must be added to each. The request's sessionHolder reaches the node as its
 * sizeCallback only when it is an ErrorContentHolder, and as null otherwise.
 */
package unnamed

internal class ContentPainterNode(
	val request: ImageRequest,
	val imageLoader: ImageLoader,
	val modelEqualityDelegate: EqualityDelegate,
	val transform: (ImageState) -> ImageState,
	val onState: ((ImageState) -> Unit)?,
	val filterQuality: Int,
	val alignment: Alignment,
	val contentScale: ContentScale2,
	val alpha: Float,
	val colorFilter: ColorFilter2?,
	val clipToBounds: Boolean,
	val previewHandler: SessionAuthorizer?,
	val contentDescription: String?
) : AbstractSessionHolder() {

	override fun create(): ModifierNodeLayout {
		val load = ImageLoadInput(imageLoader, request, modelEqualityDelegate)
		val painter = ContentPainterDelegate(load).apply {
			transform = this@ContentPainterNode.transform
			onState = this@ContentPainterNode.onState
			contentScale = this@ContentPainterNode.contentScale
			filterQuality = this@ContentPainterNode.filterQuality
			previewHandler = this@ContentPainterNode.previewHandler
			bind(load)
		}
		return ModifierNodeLayout(painter, alignment, contentScale, alpha, colorFilter, clipToBounds,
			contentDescription, request.sessionHolder as? ErrorContentHolder?
		)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ContentPainterNode) return false
		// Functions are compared with their own equals. alpha uses compareTo, which treats NaN as
		// equal to itself and 0.0 and -0.0 as different, matching Float.hashCode.
		return request == other.request &&
				imageLoader == other.imageLoader &&
				modelEqualityDelegate == other.modelEqualityDelegate &&
				transform == other.transform &&
				onState == other.onState &&
				filterQuality == other.filterQuality &&
				alignment == other.alignment &&
				contentScale == other.contentScale &&
				alpha.compareTo(other.alpha) == 0 &&
				colorFilter == other.colorFilter &&
				clipToBounds == other.clipToBounds &&
				previewHandler == other.previewHandler &&
				contentDescription == other.contentDescription
	}

	override fun hashCode(): Int {
		// Folds the same properties as equals with multiplier 31, using 0 for null ones.
		var result = request.hashCode()
		result = 31 * result + imageLoader.hashCode()
		result = 31 * result + modelEqualityDelegate.hashCode()
		result = 31 * result + transform.hashCode()
		result = 31 * result + (onState?.hashCode() ?: 0)
		result = 31 * result + filterQuality
		result = 31 * result + alignment.hashCode()
		result = 31 * result + contentScale.hashCode()
		result = 31 * result + alpha.hashCode()
		result = 31 * result + (colorFilter?.hashCode() ?: 0)
		result = 31 * result + clipToBounds.hashCode()
		result = 31 * result + (previewHandler?.hashCode() ?: 0)
		result = 31 * result + (contentDescription?.hashCode() ?: 0)
		return result
	}

	override fun update(node: ModifierNode) {
		// The node must be the ModifierNodeLayout made by create; the cast throws otherwise.
		val target = node as ModifierNodeLayout
		// Size and sizeCallback are read before rebinding so they can be compared with the new
		// ones afterwards.
		val size = target.renderer.intrinsicSize()
		val sizeCallback = target.sizeCallback
		val modelEqualityDelegate = modelEqualityDelegate
		val imageLoader = imageLoader
		val request = request
		val load = ImageLoadInput(imageLoader, request, modelEqualityDelegate)
		target.renderer.apply {
			transform = this@ContentPainterNode.transform
			onState = this@ContentPainterNode.onState
			contentScale = this@ContentPainterNode.contentScale
			filterQuality = this@ContentPainterNode.filterQuality
			previewHandler = this@ContentPainterNode.previewHandler
			bind(load)
		}
		val sizeUnchanged = PackedSize.areEqual(size, target.renderer.intrinsicSize())
		target.alignment = alignment
		target.sizeCallback = request.sessionHolder as? ErrorContentHolder?
		target.contentScale = contentScale
		target.alpha = alpha
		target.colorFilter = colorFilter
		target.clipToBounds = clipToBounds
		val contentDescription = contentDescription
		// DrawInvalidator runs only when the description actually changes.
		if (target.contentDescription != contentDescription) {
			target.contentDescription = contentDescription
			DrawInvalidator.invalidate(target)
		}
		val modeUnchanged = sizeCallback == target.sizeCallback
		// A new intrinsic size or a sizeCallback that is not equal to the old one triggers
		// dismissPrompt; other property changes do not.
		if (!sizeUnchanged || !modeUnchanged) {
			CaptionLayoutFactory.dismissPrompt(target)
		}
		// Runs on every update, whatever changed.
		ModifierUtils.cancelIfNeeded(target)
	}

	override fun toString(): String {
		// Values outside 0 to 3 print as Unknown.
		val quality = when (filterQuality) {
			0 -> "None"
			1 -> "Low"
			2 -> "Medium"
			3 -> "High"
			else -> "Unknown"
		}
		return "ContentPainterElement(request=" + request +
				", imageLoader=" + imageLoader +
				", modelEqualityDelegate=" + modelEqualityDelegate +
				", transform=" + transform +
				", onState=" + onState +
				", filterQuality=" + quality +
				", alignment=" + alignment +
				", contentScale=" + contentScale +
				", alpha=" + alpha +
				", colorFilter=" + colorFilter +
				", clipToBounds=" + clipToBounds +
				", previewHandler=" + previewHandler +
				", contentDescription=" + contentDescription + ")"
	}
}
