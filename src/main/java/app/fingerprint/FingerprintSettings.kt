/*
 * Bundles a product tag, endpoint URL and API key into one immutable value.
 */
package app.fingerprint

data class FingerprintSettings(
  val productTag: String,
  val endpointUrl: String,
  val apiKey: String
)
