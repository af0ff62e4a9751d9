/*
 * Checks that GlideHelper hands out the app's own request manager, that Glide's registry can
 * decode a Uri into an SVG and turn it into a PictureDrawable, and that SvgDrawableTranscoder
 * sizes its drawable from the viewBox.
 */
package app.glide

import android.graphics.drawable.PictureDrawable
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.caverock.androidsvg.SVG
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlideHelperTest {
    @Test
    fun requestManagerIsTheAppsOwnAndDecodesSvg() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val requests = GlideHelper.getRequestManager(context)
        // Builders of type GlideRequestBuilder show that the manager is the app's own type and not
        // the stock one.
        assertTrue(requests.asDrawable() is GlideRequestBuilder<*>)
        val registry = com.bumptech.glide.Glide.get(context).registry
        // An SVG resource class registered for Uri models with a PictureDrawable result means an
        // SVG decoder and transcoder are in the registry.
        assertTrue(SVG::class.java in registry.getRegisteredResourceClasses(Uri::class.java, Any::class.java, PictureDrawable::class.java))
    }

    @Test
    fun transcodedSvgTakesItsSizeFromTheViewBoxWhenUnset() {
        // The markup gives only a viewBox and no width or height, so the transcoder must fall back
        // to the box and report 40 by 20.
        val svg = SVG.getFromString("<svg xmlns='http://www.w3.org/2000/svg' viewBox='0 0 40 20'><rect width='40' height='20'/></svg>")
        val drawable = SvgDrawableTranscoder().transcode(com.bumptech.glide.load.resource.SimpleResource(svg), com.bumptech.glide.load.Options())!!.get()
        assertEquals(40, drawable.intrinsicWidth)
        assertEquals(20, drawable.intrinsicHeight)
    }
}
