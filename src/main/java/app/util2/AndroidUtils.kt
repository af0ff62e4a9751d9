/*
 * Static helpers for query-string parsing, package-manager lookups and dp-to-pixel conversion
 * using system display metrics.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.DisplayMetrics

object AndroidUtils {
    @JvmStatic
    fun parseQuery(queryString: String?): Map<String, String>? {
        // Null input gives null. Pieces without '=' are dropped, text after a second '=' is lost
        // and a repeated key keeps its last value, so 'a=1&b&a=2=3' gives {a=2}.
        if (queryString == null) return null
        val split = queryString.split("&")
        val result = HashMap<String, String>(split.size)
        split.forEach {
            val keyValue = it.split("=")
            if (keyValue.size > 1) {
                result.put(keyValue[0], keyValue[1])
            }
        }
        return result
    }

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // Any throwable from the lookup counts as not installed.
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Throwable) {
            false
        }
    }

    @JvmStatic
    fun canHandleAction(context: Context, action: String): Boolean {
        val pm = context.packageManager
        if (pm != null) {
            // True only if at least one activity matches; a null manager or list gives false.
            val activities = pm.queryIntentActivities(Intent(action), PackageManager.MATCH_DEFAULT_ONLY)
            if (activities != null) {
                if (activities.any()) return true
            }
        }
        return false
    }

    fun getDensity(): Float {
        val metrics = getDisplayMetrics()
        return metrics.density
    }

    fun dpToPx(dp: Int): Int {
        // Rounds up, so 3 dp at density 2.5 gives ceil(7.5) = 8 px.
        return Math.ceil((dp * getDensity()).toDouble()).toInt()
    }

    fun getDisplayMetrics(): DisplayMetrics {
        val res = Resources.getSystem()
        val metrics: DisplayMetrics = res.displayMetrics
        return metrics
    }
}
