/*
 * Named requisite value. isCopyable defaults to true and helpImage defaults to null.
 */
package brarono.app.core.data.model.wallet.refill

data class RequisiteInfo(
    val name: String,
    val value: String,
    val isCopyable: Boolean = true,
    val helpImage: String? = null
) {
}
