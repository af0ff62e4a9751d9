/*
 * Shows a promo notification as a dialog with its own layout and hands every tap to a Moxy
 * presenter. newInstance stores the Notification in the arguments. The presenter is taken from the
 * Koin scope, which reads the Notification back under the same key and passes it in as a
 * parameter. The presenter then calls back through the view interface to fill in the promo code
 * and description and to fade the content in.
 */
package app.dialog.view

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.coroutines.resetDialogLayout
import app.notification.ui.BaseNotificationFragment
import functions.TriFunction
import io.monolith.feature.notifications.databinding.DialogNotificationPromoBinding
import io.monolith.feature.notifications.presentation.default_notifications.promo.PromoNotificationPresenter
import brarono.app.core.data.model.notification.Notification
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class PromoNotificationDialog : BaseNotificationFragment<DialogNotificationPromoBinding>(), PromoNotificationView {

    companion object {
        fun newInstance(notification: Notification) =
            PromoNotificationDialog().apply {
                // This key must match the one read in the presenter factory, or the lookup there
                // yields null.
                arguments = bundleOf("notification" to notification)
            }
    }

    private fun onFirstButtonClick(button: View) {
        presenter.onImageClick()
    }

    private fun onSecondButtonClick(button: View) {
        presenter.onFrameClick()
    }

    private fun onThirdButtonClick(button: View) {
        presenter.onButton2Click()
    }

    private fun onFourthButtonClick(button: View) {
        presenter.onButton1Click()
    }

    override val presenter: PromoNotificationPresenter by moxyPresenter {
        scope.get<PromoNotificationPresenter> {
            val notification = requireArguments()
                .let {
                    // Android 13 (API 33) added the class-typed getParcelable; older versions only
                    // offer the untyped overload.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable<Notification>("notification")
                    } else {
                        it.getParcelable("notification", Notification::class.java)
                    }
                }

            parametersOf(notification)
        }
    }

    // This dialog uses its own layout, so the base views are not provided
    override val contentView: Nothing? = null

    override val titleView: Nothing? = null

    override val actionView: Nothing? = null

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogNotificationPromoBinding> =
        DialogNotificationPromoBinding::inflate

    /**
     * Each view forwards to its own presenter call: image, frame, button2 and button1 go to
     * onImageClick, onFrameClick, onButton2Click and onButton1Click.
     */
    override fun onViewReady() {
        binding.image.setOnClickListener(::onFirstButtonClick)
        binding.frame.setOnClickListener(::onSecondButtonClick)
        binding.button2.setOnClickListener(::onThirdButtonClick)
        binding.button1.setOnClickListener(::onFourthButtonClick)
    }

    override fun showPromoCode(promoCode: String, descRes: Int, backRate: Int) {
        binding.apply {
            lottieView.playAnimation()
            text3.text = promoCode
            // descRes is a format string resource with backRate substituted into it, so a %d
            // placeholder with backRate 10 shows 10 in its place.
            text2.text = getString(descRes, backRate)
        }
    }

    override fun animateContent() {
        // Alpha is set to 0 first so the fade always starts from invisible, even if the content
        // was already visible.
        binding.root.alpha = 0f
        binding.root.animate().alpha(1f)
    }

    override fun onStart() {
        super.onStart()
        resetDialogLayout()
    }
}
