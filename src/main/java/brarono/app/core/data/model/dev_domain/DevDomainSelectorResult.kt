package brarono.app.core.data.model.dev_domain

import java.io.Serializable

/**
 * How the developer domain selector closed, sent back to the screen that opened it.
 */
sealed class DevDomainSelectorResult : Serializable {
    data object DomainChanged : DevDomainSelectorResult()

    data object InvalidDomainEntered : DevDomainSelectorResult()
}
