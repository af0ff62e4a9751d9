/*
 * Runs a FetchCall on the owner's http through Timeout.runWithTimeout(1000), falling back to an
 * all-null SensorConfig.
 */
package app.device

class FetchTask(val owner: RemoteConfigClient) : Function0<SensorConfig?> {
    override fun invoke(): SensorConfig? =
        Timeout.runWithTimeout(1000, FetchCall(owner.http)).unwrapOr(SensorConfig(null, null, null))
}
