/*
 * Combines a caller-requested visibility with a hidden flag from
 * PushCaptchaLoaderViewModel.enabledFlow and applies the result through visibilitySetter. Each
 * flow value is stored in hidden, then a recompute is posted to the view. setVisibility stores a
 * new requested value and recomputes at once. Collection runs in the injected LifecycleOwner's
 * lifecycleScope and starts and stops with the view's window attachment.
 */
package brarono.app.core.view.progressbar

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.coroutines.launchSafely
import app.logging.Logger
import app.repository.PushCaptchaLoaderViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class VisibilityProcessorWithPushCaptchaLoader(
    view: View,
    private val visibilitySetter: (newVisibility: Int) -> Unit,
) : KoinComponent {

    private val viewModel by inject<PushCaptchaLoaderViewModel>()

    /**
     * Last requested visibility, seeded from the view. It is shown only while hidden is false.
     */
    private var visibility: Int = view.visibility
    /**
     * Fetched eagerly from Koin at construction, so a LifecycleOwner must already be available.
     */
    private val lifecycleOwner: LifecycleOwner = get()
    private var hidden = false
    /**
     * Shared by every launch path: each new launch overwrites it, and the detach listeners cancel
     * whatever it holds.
     */
    private var job: Job? = null

    init {
        if (view.isAttachedToWindow) {
            job = lifecycleOwner.lifecycleScope.launchSafely(
                {
                    viewModel.enabledFlow
                        .catch { Logger.e(it) }
                        .onEach {
                            hidden = it
                            // Posting defers updateVisibility to the view's message queue, so the
                            // setter runs on the UI thread.
                            view.post {
                                updateVisibility()
                            }
                        }
                        .collect()
                },
                onError = { Logger.e(it) },
            )
        } else {
            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Collection runs while the view is attached: it starts on each attach
                        // and is cancelled on detach.
                        job = lifecycleOwner.lifecycleScope.launchSafely(
                            {
                                viewModel.enabledFlow
                                    .catch { Logger.e(it) }
                                    .onEach {
                                        hidden = it
                                        view.post {
                                            updateVisibility()
                                        }
                                    }
                                    .collect()
                            },
                            onError = { Logger.e(it) },
                        )
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        job?.cancel()
                    }
                },
            )
        }

        if (view.isAttachedToWindow) {
            // Cancels collection on the first detach and unregisters itself, so a view attached at
            // construction does not restart collection when re-attached.
            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) = Unit

                    override fun onViewDetachedFromWindow(v: View) {
                        view.removeOnAttachStateChangeListener(this)
                        job?.cancel()
                    }
                },
            )
        } else {
            job?.cancel()
        }
    }

    fun setVisibility(newVisibility: Int) {
        updateVisibility(newVisibility = newVisibility)
    }

    /**
     * A null argument keeps the stored visibility and only reapplies it against hidden, as flow
     * updates do.
     */
    private fun updateVisibility(newVisibility: Int? = null) {
        if (newVisibility != null) {
            visibility = newVisibility
        }
        // hidden true gives GONE whatever was requested; hidden false with INVISIBLE requested
        // gives INVISIBLE.
        visibilitySetter(if (hidden) View.GONE else visibility)
    }
}
