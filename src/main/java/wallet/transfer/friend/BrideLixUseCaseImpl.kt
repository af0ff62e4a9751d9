package wallet.transfer.friend

import app.repository.BrideLixRepository

/**
 * Adds no logic of its own: every transfer goes straight to the repository.
 */
internal class BrideLixUseCaseImpl(private val brideLixRepository: BrideLixRepository) : BrideLixUseCase {

    /**
     * Any failure thrown by the repository reaches the caller unchanged.
     */
    override suspend fun transfer(userId: String, amount: String) = brideLixRepository.brideLix(userId, amount)
}
