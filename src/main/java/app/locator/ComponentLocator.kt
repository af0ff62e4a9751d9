package app.locator

import kotlin.reflect.KClass

/**
 * Makes a screen component (a fragment, say) through its no-argument constructor, so that a
 * screen's newInstance can set the arguments on an instance it did not construct by name.
 */
object ComponentLocator {

    fun <T : Any> create(componentClass: KClass<T>): T =
        componentClass.java.getDeclaredConstructor().newInstance()
}
