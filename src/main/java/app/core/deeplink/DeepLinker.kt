package app.core.deeplink

/**
 * Opens the screen that a site path or a full URL names. With makeNewChain the back stack is
 * rebuilt from the link's screens in order; without it only the last screen is pushed.
 */
interface DeepLinker {

    fun processUrl(url: String, makeNewChain: Boolean = true)

    // The names the screens call, each handing on to processUrl.
    fun open(url: String, makeNewChain: Boolean = true) = processUrl(url, makeNewChain)
    fun openUrl(url: String, makeNewChain: Boolean = true) = processUrl(url, makeNewChain)
    fun openLink(url: String, makeNewChain: Boolean = true) = processUrl(url, makeNewChain)
    fun openDeepLink(url: String, makeNewChain: Boolean = true) = processUrl(url, makeNewChain)
    fun navigate(url: String, makeNewChain: Boolean = true) = processUrl(url, makeNewChain)
    fun handleUrl(url: String) = processUrl(url)
    fun handleLink(url: String) = processUrl(url)
    fun deepLinkTo(url: String) = processUrl(url)
}
