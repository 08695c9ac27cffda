/*
 * Packaging failure stage value that holds the affected TeditProject.
 */
package unnamed

data class AudioPcm(val project: TeditProject) : PackagingFailStage
