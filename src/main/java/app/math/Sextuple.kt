/*
 * Data class grouping six independently typed values, with generated equality, copy and
 * destructuring.
 */
package app.math

data class Sextuple<A, B, C, D, E, F>(
    val a: A,
    val b: B,
    val c: C,
    val d: D,
    val e: E,
    val f: F
)
