package coupon

import android.os.Build
import android.os.Bundle

/**
 * Extracts the line id from the bundle, or null if there is none.
 */
object LineIdExtractor : Function1<Bundle, Any?> {
    /**
     * Below API 33 the untyped getter is used with a safe cast, so a value of another type yields
     * null instead of throwing.
     */
    override fun invoke(withBundle: Bundle): Any? {
        return if (Build.VERSION.SDK_INT < 33) withBundle.getSerializable("line_id") as? Long else withBundle.getSerializable("line_id", Long::class.javaObjectType)
    }
}
