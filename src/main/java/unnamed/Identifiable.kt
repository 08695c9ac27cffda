/*
 * Declaring id as var obliges implementers to provide both a getter and a setter.
 */
package unnamed

/**
 * An object whose string id can be read and replaced.
 */
interface Identifiable {
    var id: String
}
