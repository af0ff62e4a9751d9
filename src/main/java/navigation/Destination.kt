/*
 * Defines a Cicerone Screen shown as a Fragment that a Converter builds from a FragmentFactory,
 * and a factory that creates such screens. FragmentCommandNavigator uses isClearContainer to
 * choose replace over add, and screenKey as the fragment tag and back-stack name.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Screen

interface Destination : Screen {

    val isClearContainer: Boolean

    /**
     * Создает фрагмент для открываемого экрана.
     */
    fun createFragment(factory: FragmentFactory): Fragment

    companion object FragmentScreenFactory {

        /**
         * clearContainer defaults to true, so a screen replaces the container's content unless the
         * caller asks otherwise.
         */
        fun create(
            key: String? = null,
            clearContainer: Boolean = true,
            fragmentCreator: Converter<FragmentFactory, Fragment>
        ): Destination {
            return FragmentScreenImpl(key, fragmentCreator, clearContainer)
        }

        private class FragmentScreenImpl(
            key: String?,
            private val fragmentCreator: Converter<FragmentFactory, Fragment>,
            override val isClearContainer: Boolean
        ) : Destination {

            /**
             * With no key given, the converter's class name is used, so converters of the same
             * class produce equal keys.
             */
            override val screenKey = key ?: fragmentCreator::class.java.name

            override fun createFragment(factory: FragmentFactory) = fragmentCreator.convert(factory)
        }
    }
}
