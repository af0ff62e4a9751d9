/*
 * IOException that carries a string-to-string error map for a failed phone registration.
 */
package io.monolith.feature.auth.registration.exception

import java.io.IOException

class PhoneRegistrationException(
    val errors: Map<String, String>,
) : IOException("Phone registration error")
