package app.coroutines

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import app.bootstrap.AppStrings
import app.bootstrap.DrawableRes
import app.glide.FocusTransformation
import app.glide.GlideHelper
import app.glide.GlideRequestBuilder
import app.glide.GlideRequests
import app.glide.SvgLayerListener
import app.repository.DomainProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import java.util.Locale

/**
 * Maps each ISO alpha-3 code, uppercased, to its alpha-2 code, so "DEU" gives "DE"; the lookup key
 * must be uppercase alpha-3 or it misses.
 */
private val isoCountryCodes = Locale.getISOCountries()
    .associateBy { Locale("", it).isO3Country.uppercase() }

/**
 * An empty version leaves Glide's default cache key; any other value keys the cache by it, so
 * changing the version forces a fresh load.
 */
private fun <T> GlideRequestBuilder<T>.applyVersion(version: String): GlideRequestBuilder<T> {
    return if (version.isNotEmpty()) signature(ObjectKey(version)) else this
}

/** Loads a bitmap and delivers it to [onResourceReady]; uses [defaultBitmap] immediately if the URL is null. */
fun Context.loadBitmap(
    imageUrl: String?,
    defaultBitmap: Bitmap,
    onResourceReady: (Bitmap) -> Unit
) {
    // A null URL never starts a Glide request; the default is delivered at once on the calling
    // thread.
    if (imageUrl == null) { onResourceReady(defaultBitmap); return }
    val url = imageUrl.buildUrl()
    GlideHelper.getRequestManager(this).asBitmap().load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onResourceReady(resource)
            }
            // Nothing is held beyond the callback, so clearing needs no cleanup here.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
}

/**
 * Relative paths get the configured domain prepended, so "/img/a.png" becomes
 * "<domain>/img/a.png"; network URLs pass through unchanged.
 */
private fun String.buildUrl(): String {
    val prefixedUrl = if (URLUtil.isNetworkUrl(this)) this else run {
        val domainProvider = KoinJavaComponent.get<DomainProvider>(DomainProvider::class.java)
        // Blocks the calling thread until the domain is known, so calling this on the main thread
        // stalls it for that wait.
        val domain = runBlocking { domainProvider.awaitDomain() }
        "$domain$this"
    }
    return prefixedUrl
}

/** Synchronously loads a drawable; returns `null` on failure. */
fun Context.loadDrawable(imageUrl: String?): Drawable? {
    if (imageUrl == null) return null
    val url = imageUrl.buildUrl()
    // submit().get() blocks until the load ends, so this must not run on the main thread; any
    // failure, including interruption, yields null.
    return try {
        GlideHelper.getRequestManager(this)
            .asDrawable().load(url).submit().get()
    } catch (e: Exception) { null }
}

private fun GlideRequests.applyDefaultOptions(): GlideRequests {
    // Replaces the request manager's default options for every later request it makes, not just
    // this one.
    setDefaultRequestOptions(RequestOptions().placeholder(null as Drawable?).error(null as Drawable?))
    return this
}

/** Loads [rawUrl] into the view, showing [progressBar] while the image loads. */
fun ImageView.loadWithProgress(rawUrl: String?, progressBar: View) {
    // Clears the view so a recycled view does not keep showing its previous image.
    if (rawUrl.isNullOrEmpty()) return setImageDrawable(null)
    progressBar.visibility = View.VISIBLE
    val url = rawUrl.buildUrl()
    GlideHelper.getRequestManager(context)
        .applyDefaultOptions()
        .loadString(url)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide still set the resource or error drawable on the view.
                progressBar.visibility = View.GONE; return false
            }
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                progressBar.visibility = View.GONE; return false
            }
        })
        .into(this)
}

/** Loads the ISO 3166 country-flag drawable for the given ISO alpha-3 code, or a fallback if unknown. */
fun ImageView.setCountryFlag(countryIso: String?) {
    // A null or unknown code looks up the empty key, which is never present, so the fallback flag
    // is shown.
    val alpha2 = isoCountryCodes[countryIso.orEmpty()]
    if (alpha2 != null) {
        // Flag file names use lowercase alpha-2 codes, made with a fixed locale so the device
        // language cannot change the casing.
        loadUrl(context.getString(AppStrings.countryFlagUrlTemplate, alpha2.lowercase(Locale.ENGLISH)))
    } else {
        loadResource(DrawableRes.defaultFlag)
    }
}

/** Loads [rawUrl]; calls [d] with `true` on success, `false` on failure. */
fun ImageView.loadWithCallback(rawUrl: String?, versionKey: String = "", d: ((Boolean) -> Unit)? = null) {
    // Empty input clears the view and never calls the callback.
    if (rawUrl.isNullOrEmpty()) return setImageDrawable(null)
    val url = rawUrl.buildUrl()
    GlideHelper.getRequestManager(context)
        .applyDefaultOptions()
        .loadString(url)
        .applyVersion(versionKey)
        .addListener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // The callback is informational; false keeps Glide's normal handling of the view.
                d?.invoke(true); return false
            }
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                d?.invoke(false); return false
            }
        })
        .into(this)
}

/** Loads [rawUrl] with a [FocusTransformation] at the specified [xPercentage]/[yPercentage] offsets. */
fun ImageView.loadWithFocus(rawUrl: String?, xPercentage: Float, yPercentage: Float, versionKey: String = "", d: ((Boolean) -> Unit)? = null) {
    // Empty input clears the view and never calls the callback.
    if (rawUrl.isNullOrEmpty()) return setImageDrawable(null)
    val url = rawUrl.buildUrl()
    GlideHelper.getRequestManager(context)
        .applyDefaultOptions()
        .loadString(url)
        .applyVersion(versionKey)
        .transform(FocusTransformation(context, xPercentage, yPercentage))
        .addListener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                d?.invoke(true); return false
            }
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                d?.invoke(false); return false
            }
        })
        .into(this)
}

/** Loads a drawable resource into the view. */
fun ImageView.loadResource(resourceId: Int) {
    GlideHelper.getRequestManager(context)
        .applyDefaultOptions()
        .loadResourceId(resourceId)
        .into(this)
}

/** Loads a rounded-corner resource drawable with the given [radius]. */
fun ImageView.loadRoundedResource(resourceId: Int, radius: Int) {
    GlideHelper.getRequestManager(context)
        .applyDefaultOptions()
        .loadResourceId(resourceId)
        .transform(RoundedCorners(radius))
        .into(this)
}

/** Loads a URL as a picture, prefixing the configured domain if [rawUrl] is not already a network URL. */
fun ImageView.loadUrl(rawUrl: String?) {
    if (rawUrl.isNullOrEmpty()) return setImageDrawable(null)
    val url = rawUrl.buildUrl()

    GlideHelper.getRequestManager(context)
        .applyDefaultOptions()
        .`as`(PictureDrawable::class.java)
        .transition(DrawableTransitionOptions.withCrossFade())
        .listener(SvgLayerListener())
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
        .loadUri(Uri.parse(url))
        .into(this)
}

/** Loads [rawUrl] with [defIcon] as the error image; loads [defIcon] itself when [rawUrl] is empty. */
fun ImageView.loadWithErrorIcon(rawUrl: String?, defIcon: Int) {
    // An empty URL shows the fallback icon directly instead of going through the error path.
    if (rawUrl.isNullOrEmpty()) return loadResource(defIcon)
    val url = rawUrl.buildUrl()
    GlideHelper.getRequestManager(context)
        .setDefaultRequestOptions(
            RequestOptions().placeholder(null as Drawable?)
                .error(defIcon)
        )
        .loadString(url)
        .skipMemoryCache(true)
        .addListener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning `true` keeps Glide from setting the resource, so only bitmaps reach the view
                return resource !is BitmapDrawable
            }
            // Returning false keeps Glide's own failure handling, so the error icon set in the
            // options is applied by Glide here.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false
        })
        .into(this)
}

/** Loads [path] into the view, keyed in the cache by [version] when one is given. */
fun ImageView.loadImage(path: String?, version: Any? = null) = loadWithCallback(path, version?.toString().orEmpty())
