/*
 * Builds a new three-entry map from a signal snapshot, keyed by the values of NoneStateS1, LambdaQ
 * and NoneStateP2, holding its primary, tertiary and secondary results.
 */
package app.device

import signals.SignalSnapshot

internal object DeviceInfoMapper : (SignalSnapshot) -> Map<String, FpjsRawResult> {

    override fun invoke(snapshot: SignalSnapshot): Map<String, FpjsRawResult> = hashMapOf(
        NoneStateS1.instance.value() to snapshot.primary(),
        LambdaQ.instance.value() to snapshot.tertiary(),
        NoneStateP2.instance.value() to snapshot.secondary(),
    )
}
