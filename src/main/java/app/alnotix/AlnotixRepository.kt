package app.alnotix

import alnotix.model.Alnotix

/**
 * Holds one Alnotix value, saved and loaded as a whole.
 */
interface AlnotixRepository {
    fun getAlnotix(): Alnotix
    fun setAlnotix(value: Alnotix)
}
