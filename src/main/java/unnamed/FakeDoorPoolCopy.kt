/*
 * Groups the title, two-part headline, description and benefit list as resource entries.
 */
package unnamed

data class FakeDoorPoolCopy(
    val title: ResourceEntry,
    val headlineLead: ResourceEntry,
    val headlineAccent: ResourceEntry,
    val description: ResourceEntry,
    val benefits: List<ResourceEntry>,
)
