/*
 * Groups four optional StyleSpec values, any of which may be null.
 */
package unnamed

internal data class QuadTuple(val primary: StyleSpec?, val secondary: StyleSpec?, val tertiary: StyleSpec?, val quaternary: StyleSpec?)
