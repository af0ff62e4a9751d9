/*
 * Base presenter for a wallet method flow container. On the first view attach it shows the method
 * header and then hands over to the subclass's setupFlow. Every WalletFlowListener call it
 * receives is forwarded unchanged to the listener passed in. Changes to the child back stack
 * either pop a content fragment or exit through the navigator. FAQ links are routed either to a
 * single post or to the FAQ list.
 */
package io.monolith.feature.wallet.common.presentation.method_flow_container

import android.net.Uri
import app.core.common.Currency2
import app.core.common.FaqIsolatedPostInfo
import app.core.viewmodel.PresenterAssistant
import app.navigation.NavigationScreen
import app.navigation.Navigator
import brarono.app.core.data.model.wallet.WalletFlowData
import brarono.app.core.ui.navigation.FaqPostInfoScreen
import brarono.app.core.ui.navigation.FaqScreen
import brarono.app.core.ui.presentation.BasePresenter
import wallet.methodflow.ui.MethodFlowView
import listener.WalletFlowListener
import app.wallet.util.imageResId
import kotlin.reflect.KClass

abstract class BaseWalletMethodFlowContainerPresenter<V : MethodFlowView>(
    private val listenerImpl: WalletFlowListener,
    private val flowData: WalletFlowData,
    presenterAssistant: PresenterAssistant<V>
) : BasePresenter<V>(presenterAssistant), WalletFlowListener {
    abstract override val navigator: Navigator

    protected abstract val data: WalletFlowData

    /**
     * The order is fixed: the header is shown before setupFlow runs.
     */
    private fun initialize() {
        showWalletMethod()
        setupFlow()
    }

    abstract fun setupFlow()

    abstract fun onToolbarBackClick()

    /**
     * With two or more child fragments, only the top one is removed. With one or none, the whole
     * container exits through the navigator.
     */
    fun onChildFragmentCountChanged(childFragmentCount: Int) {
        if (childFragmentCount > 1) viewState.removeContentFragment() else navigator.exit()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initialize()
    }

    override fun onBack() {
        listenerImpl.onBack()
    }

    override fun onClose() {
        listenerImpl.onClose()
    }

    override fun onNext() {
        listenerImpl.onNext()
    }

    override fun onFinish() {
        listenerImpl.onFinish()
    }

    override fun navigate(
        newScreens: Array<KClass<out NavigationScreen>>,
        isToPreviousScreen: Boolean,
        onComplete: () -> Unit
    ) {
        listenerImpl.navigate(newScreens, isToPreviousScreen, onComplete)
    }

    override fun replaceScreens(vararg newScreens: KClass<out NavigationScreen>) {
        listenerImpl.replaceScreens(*newScreens)
    }

    // Removes index markers such as "[0]" from the decoded url
    private fun decodeUrl(url: String): String =
        Uri.decode(url).replace("""\[\d*]""".toRegex(), "")

    open fun openFaq(url: String) {
        val data = Uri.parse(decodeUrl(url)).fragment

        // A fragment "12/34" gives category 12 and post 34. For "12" the post is null, because
        // substringAfter falls back to an empty string, which does not parse.
        val categoryId = data?.substringBefore("/")?.toIntOrNull()
        val categoryPostId = data?.substringAfter("/", "")?.toIntOrNull()

        // A missing or non-numeric category does nothing at all. The FAQ list screen gets the
        // original url, not the decoded one.
        categoryId?.let {
            if (categoryPostId != null) {
                navigator.navigateTo(FaqPostInfoScreen(FaqIsolatedPostInfo(categoryId, categoryPostId, true)))
            } else {
                navigator.replaceScreen(FaqScreen(url))
            }
        }
    }

    private fun showWalletMethod() {
        val walletData = data
        viewState.showPaymentMethod(
            walletData.walletMethod.title,
            walletData.walletMethod.name,
            Currency2.formatWithCode(walletData.currency, walletData.balanceAsDouble),
            methodNote,
            walletData.walletMethod.imageResId
        )
    }

    /**
     * This is read by showWalletMethod during onFirstViewAttach, so it must be ready by then.
     */
    abstract val methodNote: String?
}
