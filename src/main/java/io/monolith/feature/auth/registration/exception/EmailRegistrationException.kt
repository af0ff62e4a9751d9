/*
 * IOException that carries an EmailRegistration.Errors value for a failed email registration.
 */
package io.monolith.feature.auth.registration.exception

import java.io.IOException
import brarono.app.core.data.model.registration.EmailRegistration

class EmailRegistrationException(
    val errors: EmailRegistration.Errors,
) : IOException("Email registration error")
