package utils

import kotlin.reflect.KClass

/**
 * Makes fragments and other classes with a no-argument constructor from their class.
 */
object FieldsHelper {

    fun <T : Any> createInstance(type: KClass<T>): T = type.java.getDeclaredConstructor().newInstance()
}
