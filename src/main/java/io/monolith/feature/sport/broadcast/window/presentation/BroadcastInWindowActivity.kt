/*
 * Plays the broadcast in a picture-in-picture window. onCreate inflates the layout and enters PiP
 * at once, with a 7:4 ratio and one remote stop action. That action sends a broadcast, which a
 * receiver handles only while in PiP, and it asks the presenter to stop the broadcast. The
 * presenter finishes the activity when the broadcast stream emits or fails.
 */
package io.monolith.feature.sport.broadcast.window.presentation

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.Rational
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import app.core.viewmodel.BaseActivity
import app.ids.dialog.DrawableIds
import moxy.ktx.moxyPresenter
import app.pip.FinishView
import app.ui.binding5.ActivityFragmentBinding

class BroadcastInWindowActivity : BaseActivity(), FinishView {

    private val isInWindowMode: Boolean = true

    private lateinit var binding: ActivityFragmentBinding

    /**
     * Tracks registration so onDestroy unregisters only a registered receiver; unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    private var isReceiverRegistered = false

    private val presenter by moxyPresenter {
        scope.get<BroadcastInWindowPresenter>()
    }

    private val mediaControlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A missing extra reads as 0, and it, like any type other than CONTROL_STOP, falls
            // through the when and does nothing.
            if (intent == null || intent.action != ACTION_MEDIA_CONTROL) return

            val controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)
            when (controlType) {
                CONTROL_STOP -> presenter.stopBroadcast()
            }
        }
    }

    override fun shouldApplyTheme(): Boolean {
        return isInWindowMode
    }

    override fun onBackPressed() {
        // Back first shrinks the activity into the window; only while already in PiP does it run
        // the default back handling.
        if (!isInPictureInPictureMode) {
            enterPictureInPicture()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFragmentBinding.inflate(layoutInflater)
        binding.imageView.setOnClickListener { finishAndRemoveTask() }
        setContentView(binding.root)

        enterPictureInPicture()
    }

    private fun enterPictureInPicture() {
        val builder = with(PictureInPictureParams.Builder()) {
            setAspectRatio(Rational(ASPECT_RATIO_WIDTH, ASPECT_RATIO_HEIGHT))
            setSourceRectHint(Rect())
            // Auto-enter and seamless-resize settings exist only from API 32 (S_V2), so older
            // devices get just the ratio, hint and actions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                setAutoEnterEnabled(true)
                setSeamlessResizeEnabled(false)
            }
            this
        }
        // From API 31 a PendingIntent must state its mutability. Older versions use
        // FLAG_UPDATE_CURRENT, so reusing request code 1 refreshes the extras.
        val flagPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getBroadcast(
            this, REQUEST_CODE,
            Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_STOP),
            flagPendingIntent
        )

        val stopAction = RemoteAction(
            Icon.createWithResource(this, DrawableIds.placeholderDrawableId),
            title, title, pendingIntent
        )

        builder.setActions(ArrayList<RemoteAction>().also { it.add(stopAction) })
        val params = builder.build()
        // The params are stored on the activity as well as passed to enterPictureInPictureMode, so
        // a later auto-enter uses the same ratio and stop action.
        setPictureInPictureParams(params)
        enterPictureInPictureMode(params)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        if (isInPictureInPictureMode) {
            ContextCompat.registerReceiver(
                this, mediaControlReceiver, IntentFilter(ACTION_MEDIA_CONTROL),
                ContextCompat.RECEIVER_EXPORTED
            )
            isReceiverRegistered = true
        } else {
            unregisterReceiver(mediaControlReceiver)
            isReceiverRegistered = false
        }

        // A mode change that arrives while the lifecycle is only CREATED, meaning the activity is
        // stopped, finishes the activity and removes its task.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            finishAndRemoveTask()
        } else if (lifecycle.currentState > Lifecycle.State.CREATED) {
        }

        // The close button is hidden inside the window and shown again at full size.
        binding.imageView.isGone = isInPictureInPictureMode

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onDestroy() {
        if (isReceiverRegistered) {
            unregisterReceiver(mediaControlReceiver)
            isReceiverRegistered = false
        }
        super.onDestroy()
    }

    companion object {

        /**
         * Width 7 and height 4 give a 7:4 (1.75) PiP aspect ratio.
         */
        private const val ASPECT_RATIO_WIDTH = 7
        private const val ASPECT_RATIO_HEIGHT = 4

        private const val REQUEST_CODE = 1

        private const val EXTRA_CONTROL_TYPE = "control_type"

        private const val ACTION_MEDIA_CONTROL = "media_control"

        private const val CONTROL_STOP = 1

        fun createIntent(context: Context): Intent {
            return Intent(context, BroadcastInWindowActivity::class.java)
        }
    }
}
