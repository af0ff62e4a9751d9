/*
 * Immutable, serializable holder of four typed values with data-class equality and copy.
 */
package app.loyalty3

import java.io.Serializable

data class Quadruple<A, B, C, D> (
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
) : Serializable
