package app.device

/**
 * The kind of phone radio the device has.
 */
internal sealed class PhoneState

internal object PhoneTypeCdma : PhoneState()

internal object PhoneTypeSip : PhoneState()

internal object PhoneTypeGsm : PhoneState()

internal object PhoneTypeNone : PhoneState()
