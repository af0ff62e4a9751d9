package navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Back as BackCommand
import com.github.terrakok.cicerone.BackTo as BackToCommand
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward as ForwardCommand
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace as ReplaceCommand
import com.github.terrakok.cicerone.Screen

/**
 * Навигатор, использующий [FragmentManager] для представления экранов, реализованных в виде фрагментов, и [Activity]
 * для представления Activity-экранов.
 *
 * Для каждого типа экрана предусмотрен свой собственный класс: [Activity] - [ActivityScreen], [Fragment] - [Destination].
 * Производит запуск активити и замену содержимого контейнера, указанного в конструкторе, при получении соответствующих
 * команд.
 */
open class FragmentCommandNavigator(
    /**
     * Activity, которая используется для навигации при запуске активити, закрытии и т.п.
     */
    protected val activity: FragmentActivity,
    /**
     * id контейнера, который будет заменен на фрагменты.
     */
    protected val containerId: Int,
    /**
     * [FragmentManager], используемый для навигации при замене фрагментов.
     */
    protected val fragmentManager: FragmentManager = activity.getSupportFragmentManager(),
    /**
     * [FragmentFactory], используемый для создания фрагментов при навигации на них.
     */
    protected val fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory
) : Navigator {

    /**
     * Список из ключей, как в [Destination], чтобы быстро определить позицию определенного фрагмента в стеке.
     */
    private val backStack = mutableListOf<String>()

    /**
     * Empties the key list and calls popBackStack with a null name and POP_BACK_STACK_INCLUSIVE. Used for a
     * null BackTo target and for a missing screen.
     */
    private fun resetStack() {
        backStack.clear()
        // Очищаем back stack
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Only ActivityNotFoundException goes to onActivityNotFound, which does nothing by default.
     * Any other exception reaches the per-command handler in applyCommands.
     */
    private fun startActivityScreen(screen: ActivityScreen) {
        val intent = screen.createIntent(activity)
        try {
            activity.startActivity(intent, screen.activityOptions)
        } catch (exception: ActivityNotFoundException) {
            onActivityNotFound(screen, intent)
        }
    }

    /**
     * Rebuilds backStack from the FragmentManager entry names, bottom to top, so index 0 is the
     * oldest entry.
     */
    private fun syncBackStack() {
        backStack.clear()
        val backStackCount = fragmentManager.backStackEntryCount
        if (backStackCount > 0) {
            // Если в backStack существует хотя бы одна запись
            for (index in 0 until backStackCount) {
                // То у всех записей получаем имена и добавляем их
                backStack.add(fragmentManager.getBackStackEntryAt(index).name!!)
            }
        }
    }

    override fun applyCommands(commands: Array<out Command>) {
        // Перед применением команд синхронизируем backStack с FragmentManager
        fragmentManager.executePendingTransactions()
        syncBackStack()
        for (command in commands) {
            // Only RuntimeException is caught per command. With the default onCommandError it is
            // rethrown, so the remaining commands in the array are skipped.
            try {
                applyCommand(command)
            } catch (error: RuntimeException) {
                onCommandError(command, error)
            }
        }
    }

    /**
     * Завершает activity.
     */
    protected open fun finishActivity() {
        activity.finish()
    }

    /**
     * Commands of any other type are ignored without error.
     */
    protected open fun applyCommand(command: Command) {
        if (command is ForwardCommand) {
            forward(command)
        } else if (command is ReplaceCommand) {
            replace(command)
        } else if (command is BackToCommand) {
            backTo(command)
        } else if (command is BackCommand) {
            handleBack()
        }
    }

    /**
     * Обрабатывает [BackCommand]. Если [backStack] пустой, вызывается [finishActivity].
     */
    protected open fun handleBack() {
        // An empty backStack means there is nothing left to pop here, so the activity itself is
        // closed.
        if (backStack.isNotEmpty()) {
            fragmentManager.popBackStack() // Делаем pop для перехода к экрану, указанному ранее
            backStack.removeAt(backStack.lastIndex)
        } else {
            finishActivity()
        }
    }

    /**
     * Обрабатывает [BackToCommand].
     */
    protected open fun backTo(command: BackToCommand) {
        val screen = command.screen
        if (screen != null) {
            // Ищем ключ экрана в стеке
            val key = screen.screenKey
            // Takes the lowest matching entry, so the oldest wins when keys repeat. For [A, B, A,
            // C] and key A the index is 0.
            val index = backStack.indexOfFirst { it == key } // Находим номер экрана, куда перейдет наша "назад"
            if (index != -1) {
                // subList is a live view, so clearing it below also removes these entries from
                // backStack. For [A, B, C] and key B it is [C].
                val backStackPart = backStack.subList(index + 1, backStack.size) // Часть стека над нужным экраном до вершины
                fragmentManager.popBackStack(backStack[index], 0) // Возвращаемся к нужному экрану, не удаляя его самого
                backStackPart.clear()
            } else {
                // Экрана нет в стеке, вызываем соответствующий метод.
                backToMissingScreen(screen)
            }
        } else {
            // Если screen == null, то требуется вернуться на корневой экран. Делаем просто сброс стека.
            resetStack()
        }
    }

    /**
     * Вызывается из [backTo], когда экрана с указанным ключом нет в стеке.
     */
    protected open fun backToMissingScreen(screen: Screen) {
        resetStack()
    }

    protected open fun showFragmentScreen(
        screen: Destination,
        addToBackStack: Boolean
    ) {
        // The fragment is created first so that setupTransaction receives both the fragment in the
        // container now (or null) and the next one.
        val fragment = screen.createFragment(fragmentFactory)
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        setupTransaction(
            screen,
            transaction,
            fragmentManager.findFragmentById(containerId),
            fragment
        )
        if (screen.isClearContainer) {
            transaction.replace(containerId, fragment, screen.screenKey)
        } else {
            transaction.add(containerId, fragment, screen.screenKey)
        }
        // The FragmentManager entry and backStack use the same name, screen.screenKey, so syncBackStack
        // and backTo see matching keys. With false, no key is recorded.
        if (addToBackStack) {
            transaction.addToBackStack(screen.screenKey)
            backStack.add(screen.screenKey)
        }
        transaction.commit()
    }

    /**
     * Вызывается, когда обработка командой завершается ошибкой.
     *
     * @param command команда, чья обработка завершилась ошибкой.
     */
    protected open fun onCommandError(command: Command, error: RuntimeException) {
        // By default this rethrows, which ends applyCommands for the rest of the batch. Override
        // it to log the error and continue.
        throw error
    }

    protected open fun forward(command: ForwardCommand) {
        val screen = command.screen
        // Screens that are neither ActivityScreen nor Destination are ignored.
        if (screen is ActivityScreen) {
            startActivityScreen(screen)
        } else if (screen is Destination) {
            showFragmentScreen(screen, true)
        }
    }

    protected open fun replace(command: ReplaceCommand) {
        val screen = command.screen
        if (screen is ActivityScreen) {
            startActivityScreen(screen)
            // This runs after startActivityScreen returns, including when
            // ActivityNotFoundException was caught there.
            activity.finish()
        } else if (screen is Destination) {
            // Если backStack не пустой, заменяем верхний экран стека новым и добавляем его в бэкстек
            if (backStack.isNotEmpty()) {
                // Снимаем верхний экран
                fragmentManager.popBackStack()
                // Удаляем из Стека
                backStack.removeAt(backStack.lastIndex)
                // Replacing the top keeps the backStack size the same: one key is removed and one
                // is added.
                showFragmentScreen(screen, true)
            } else {
                // Здесь мы заменяем текущий фрагмент просто и не добавляем в стек
                showFragmentScreen(screen, false)
            }
        }
    }

    /**
     * Вызывается, когда происходит проведение транзакции [fragmentTransaction] перед добавлением нового [nextFragment].
     * Предоставляется текущий отображаемый фрагмент, если таковой имеется.
     *
     * @param screen экран, который отображается с помощью транзакции.
     */
    protected open fun setupTransaction(
        screen: Destination,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
    }

    /**
     * Вызывается, когда не удалось запустить Activity.
     * @param activityIntent намерение, которое используется для запуска активити.
     */
    protected open fun onActivityNotFound(screen: ActivityScreen, activityIntent: Intent) {
    }
}
