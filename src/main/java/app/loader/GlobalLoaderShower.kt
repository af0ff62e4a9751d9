/*
 * Shows a full-screen modal loader dialog over an attached activity while the repository's loading
 * flow emits true, and dismisses it when the flow emits false. attach stores a weak activity
 * reference, registers a destroy observer, and collects the flow in the activity's lifecycleScope.
 * On each show, the root layout is rebuilt from the subclass-supplied content. The dialog field is
 * the only state shared between show and dismiss. The back key is consumed, so the user cannot
 * close the loader by hand.
 */
package app.loader

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bootstrap.ColorRes
import app.bootstrap.DialogThemes
import app.coroutines.collectIn
import app.coroutines.dpToPx
import app.coroutines.makeEdgeToEdge
import app.coroutines.resolveColor
import app.coroutines.statusBarHeight
import app.repository.GlobalLoaderRepository
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

abstract class GlobalLoaderShower :
    KoinComponent {

    /**
     * Текущий диалог с лоадером (если видим).
     */
    private var dialog: Dialog? = null

    /**
     * Ленивая инъекция репозитория глобального лоадера.
     */
    private val service: GlobalLoaderRepository by lazy {
        // Inside a Koin scope component, the repository comes from that scope; otherwise it comes
        // from the global container. Resolution happens lazily, on the first attach.
        if (this is KoinScopeComponent) {
            scope.get(GlobalLoaderRepository::class)
        } else {
            getKoin().get(GlobalLoaderRepository::class)
        }
    }

    /**
     * Слабая ссылка на активити.
     */
    protected var activityRef: WeakReference<AppCompatActivity?> = WeakReference(null)
        /**
         * Only attach replaces the reference, and subclasses can read it but not assign it.
         */
        private set

    /**
     * Контент, который нужно отобразить в диалоге.
     */
    protected abstract val content: LoaderState

    /**
     * Возможные состояния лоадера.
     */
    sealed class LoaderState {
        /** Произвольный [android.view.View] в качестве оверлея. */
        data class View(val view: android.view.View) : LoaderState()

        /** Пустое состояние (ничего не показывать). */
        data object Empty : LoaderState()

        /**
         * Lottie-анимация.
         * @param withDp ширина в dp.
         * @param heightDp высота в dp.
         * @param lottieRawRes raw-ресурс анимации.
         */
        data class Lottie protected constructor(
            val withDp: Int,
            val heightDp: Int,
            val lottieRawRes: Int
        ) : LoaderState()
    }

    /**
     * Закрыть диалог.
     */
    private fun dismissDialog() {
        // Clearing the field after dismissing means a later dismiss with no dialog shown does
        // nothing.
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Сформировать корневой layout диалога.
     * @param context контекст для построения View.
     * @return корневой [View] диалога.
     */
    private fun createLayout(context: Context): View {
        val rootLayout = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(
                resolveColor(
                    context = context,
                    attr = ColorRes.loaderBackground
                )
            )
            // A clickable, focusable full-size root swallows touches, so nothing underneath the
            // loader reacts.
            isClickable = true
            isFocusable = true
            minimumHeight = statusBarHeight(context)
        }

        // content is read again on every build, so a subclass that returns a different state gets
        // it on the next show.
        val contentView: View? = when (val state = content) {
            is LoaderState.Lottie -> {
                LottieAnimationView(context).apply {
                    // The animation loops until the dialog is dismissed.
                    repeatCount = LottieDrawable.INFINITE
                    // Width and height are converted from dp to pixels, and the animation is
                    // centred in the root.
                    layoutParams = FrameLayout.LayoutParams(
                        dpToPx(context, state.withDp),
                        dpToPx(context, state.heightDp),
                        Gravity.CENTER
                    )
                    setAnimation(state.lottieRawRes)
                    playAnimation()
                }
            }

            is LoaderState.View -> state.view
            // Empty leaves only the tinted, touch-blocking root.
            LoaderState.Empty -> null
        }

        contentView?.let { rootLayout.addView(it) }

        return rootLayout
    }

    /**
     * Отобразить диалог с текущим контентом.
     */
    private fun showDialog() {
        // Dismissing any current dialog first means a repeated true emission replaces the dialog
        // instead of stacking another one.
        dialog?.dismiss()
        // If the activity has already been garbage-collected, nothing is shown.
        val activity = activityRef.get() ?: return
        val layout = createLayout(activity)

        dialog = Dialog(activity, DialogThemes.loaderDialog).apply {
            setContentView(layout)
            // The listener returns true only for the back key, which consumes it and keeps the
            // dialog open.
            setOnKeyListener { dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent ->
                isBackKey(
                    dialogInterface = dialogInterface,
                    keyCode = keyCode,
                    event = event
                )
            }
            window?.makeEdgeToEdge(layout)
            show()
        }
    }

    /**
     * Определить нажатие системной кнопки «Назад».
     */
    private fun isBackKey(
        dialogInterface: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean = keyCode == KeyEvent.KEYCODE_BACK

    /**
     * Подключить лоадер к указанной активити и начать
     * получать сигналы на показ/скрытие.
     */
    fun attach(activity: AppCompatActivity) {
        // Each attach replaces the earlier reference, so observers registered for older activities
        // stop matching.
        activityRef = WeakReference(activity)

        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The identity check dismisses only when the destroyed activity is the current
                // one, so destroying an older activity leaves a loader shown over a newer activity
                // in place.
                if (activityRef.get() === owner) dismissDialog()
            }
        })

        // Collection runs in the activity's lifecycleScope, which is cancelled when the activity
        // is destroyed.
        service.getLoadingState()
            .collectIn(activity.lifecycleScope) {
                // true rebuilds and shows the dialog, and false dismisses it.
                if (it) showDialog() else dismissDialog()
            }
    }
}
