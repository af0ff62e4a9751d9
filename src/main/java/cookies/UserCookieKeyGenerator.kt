package cookies

import java.util.UUID

/**
 * Makes the key that tells this install apart in the user cookie before the server gives one.
 */
object UserCookieKeyGenerator {

    fun generate(): String = UUID.randomUUID().toString().replace("-", "")
}
