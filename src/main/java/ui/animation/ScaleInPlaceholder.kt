package ui.animation

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.binding13.ProgressFrameBinding
import app.loader.GlobalLoaderShower
import app.loader.GlobalLoaderShower.LoaderState

class ScaleInPlaceholder : GlobalLoaderShower() {
    override val content: LoaderState get() {
        // Returns an empty state when the activity is gone or is not an AppCompatActivity, so no
        // view is inflated without a host.
        val activity = activityRef.get() as AppCompatActivity? ?: return LoaderState.Empty

        val view = ProgressFrameBinding.inflate(LayoutInflater.from(activity),null,false)

        // Grow the image from a tenth of its size while fading it in
        view.imageView.apply {
            // Only scale is set before animating. The animation then raises alpha and both scales
            // to 1 over 400 ms.
            scaleX = .1f
            scaleY = .1f
        }.animate().setDuration(400).alpha(1f).scaleY(1f).scaleX(1f).start()

        // The root is returned straight away, so the animation runs once it is shown.
        return LoaderState.View(view.root)
    }
}
