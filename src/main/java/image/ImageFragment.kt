package image

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * Shows one picture from its URL over the whole screen, fitted to it (a wallet field's help
 * picture, for one).
 */
class ImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setBackgroundColor(Color.BLACK)
            // Touches stay on this screen instead of reaching the one underneath.
            isClickable = true
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this).load(requireArguments().getString(IMAGE_URL)).into(view as ImageView)
    }

    companion object {
        private const val IMAGE_URL = "image_url"

        fun newInstance(imageUrl: String): ImageFragment =
            ImageFragment().apply { arguments = bundleOf(IMAGE_URL to imageUrl) }
    }
}
