/*
 * Implements the notification view's show and hide calls on three optional text views that
 * subclasses supply, and routes link and action taps to the presenter's onLinkClicked. Each show
 * call sets the text before making the view visible. Each hide call only sets the view gone and
 * leaves its old text in place. A null view makes the matching call do nothing.
 */
package app.notification.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.core.viewmodel.BaseBindingDialogFragment
import io.monolith.feature.notifications.presentation.default_notifications.BaseNotificationPresenter
import brarono.app.core.view.ClickableLinkMovementMethod

abstract class BaseNotificationFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>(), NotificationView {

    companion object

    protected abstract val presenter: BaseNotificationPresenter<*>

    abstract val actionView: TextView?

    abstract val titleView: TextView?

    abstract val contentView: TextView?

    override fun hideAction() {
        actionView?.isGone = true
    }

    override fun showTitle(title: CharSequence) {
        titleView?.text = title
        titleView?.isVisible = true
    }

    override fun hideTitle() {
        titleView?.isGone = true
    }

    override fun showContent(content: CharSequence) {
        contentView?.text = content
        // A tapped link in the content is passed to the presenter together with the whole content
        // text.
        contentView?.movementMethod = ClickableLinkMovementMethod {
            presenter.onLinkClicked(it, content.toString())
        }
        contentView?.isVisible = true
    }

    override fun hideContent() {
        contentView?.isGone = true
    }

    override fun showAction(actionTitle: CharSequence, actionLink: String) {
        actionView?.text = actionTitle
        // This replaces any earlier listener, so a tap only opens the action link from the latest
        // showAction call.
        actionView?.setOnClickListener { presenter.onLinkClicked(actionLink, actionTitle.toString()) }
        actionView?.isVisible = true
    }
}
