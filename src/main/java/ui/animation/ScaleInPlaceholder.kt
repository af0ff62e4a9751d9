package ui.animation

import android.view.LayoutInflater
import androidx.appcompat.app.d_2
import app.binding13.ProgressFrameBinding
import app.loader.GlobalLoaderShower
import app.loader.GlobalLoaderShower.LoaderState
import app.loader.GlobalLoaderShower.LoaderState.EmptyState
import app.loader.GlobalLoaderShower.LoaderState.ViewState

class ScaleInPlaceholder : GlobalLoaderShower() {
    override fun getContent(): LoaderState {
        // Returns an empty state when the activity is gone or is not a d_2, so no view is inflated
        // without a host.
        val activity = activityRef.get() as d_2? ?: return EmptyState.EMPTY

        val view = ProgressFrameBinding.inflate(LayoutInflater.from(activity),null,false)

        // Grow the image from a tenth of its size while fading it in
        view.imageView.apply {
            // Only scale is set before animating. The animation then raises alpha and both scales
            // to 1 over 400 ms.
            scaleX = .1f
            scaleY = .1f
        }.animate().setDuration(400).alpha(1f).scaleY(1f).scaleX(1f).start()

        // The root is returned straight away, so the animation runs once it is shown.
        return ViewState(view.root)
    }
}
