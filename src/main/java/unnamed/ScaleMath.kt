/*
 * Edits a TeditProject's transform table and returns a copied map along with the id the edited
 * item should use. Captions, titles, keywords and overlays point at transforms by id. A transform
 * referenced by at most one item is changed under its own id. Otherwise the change is written
 * under a fresh random id and the old entry is left as it was.
 */
@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

object ScaleMath {

    fun countUsages(project: TeditProject, transformId: String?): Int {
        if (transformId == null) return 0
        val all = project.captions.map { it.transformId } +
                project.titles.map { it.transformId } +
                project.keywords.map { it.transformId } +
                project.overlays.map { it.transformId }
        // Counts references across all four item lists, so 2 or more means the transform is
        // shared; a null id gives 0.
        return all.count { it == transformId }
    }

    fun translateBy(transform: Transform, dx: Double, dy: Double): Transform {
        val translation = transform.translation
        return transform.copy(translation = Translation(translation.x + dx, translation.y + dy))
    }

    fun scaleTransform(project: TeditProject, transformId: String?, scale: Double): Pair<MutableMap<String, Transform>, String> {
        val transforms = project.transforms
        val transform = transformId?.let { transforms[it] }
        val usages = countUsages(project, transformId)

        val map = transforms.toMutableMap()
        // A usage count of 0 also takes this branch, when the id exists in the map but no item
        // refers to it.
        if (transform != null && usages <= 1) {
            map[transform.id] = scaleTo(transform, scale)
            return Pair(map, transform.id)
        }
        
        // Item shared or no transform, create isolated one centered by default
        val newId = Uuid.random().toString()
        // With no stored transform, the base has unit scale, zero rotation and translation (0.5,
        // 0.5); for example, a scale of 2 stores Scale(2, 2) under newId.
        val base = transform ?: Transform(newId, Scale(1.0, 1.0), Translation(0.5, 0.5), Rotation(0.0))
        map[newId] = scaleTo(base.copy(id = newId), scale)
        return Pair(map, newId)
    }

    fun translateTransform(project: TeditProject, transformId: String?, dx: Double, dy: Double): Pair<MutableMap<String, Transform>, String> {
        val transforms = project.transforms
        val transform = transformId?.let { transforms[it] }
        val usages = countUsages(project, transformId)

        val map = transforms.toMutableMap()
        if (transform != null && usages <= 1) {
            map[transform.id] = translateBy(transform, dx, dy)
            return Pair(map, transform.id)
        }

        // Shared or empty, clone for isolation
        val newId = Uuid.random().toString()
        // For example, with no stored transform, dx 0.1 and dy -0.2 give a translation of (0.6,
        // 0.3).
        val base = transform ?: Transform(newId, Scale(1.0, 1.0), Translation(0.5, 0.5), Rotation(0.0))
        map[newId] = translateBy(base.copy(id = newId), dx, dy)
        return Pair(map, newId)
    }

    /**
     * Sets both axes to the same factor, replacing the old scale rather than multiplying it.
     */
    fun scaleTo(transform: Transform, scale: Double): Transform {
        return transform.copy(scale = Scale(scale, scale))
    }
}
