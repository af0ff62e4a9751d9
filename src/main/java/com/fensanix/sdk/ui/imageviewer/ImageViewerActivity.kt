/*
 * Shows one image full screen in a zoomable PhotoView, under a toolbar whose menu acts on that
 * image. start passes an image path and a display name as Intent extras. onCreate stores them in
 * the TextStateHolder, titles the toolbar with the name and has Coil draw the path into the view.
 * Later menu choices read path and name from the holder, not the Intent, so onCreate must have run
 * first.
 */
package com.fensanix.sdk.ui.imageviewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import clipboard.copyToClipboard
import coil.imageLoader
import coil.request.ImageRequest
import com.github.chrisbanes.photoview.PhotoView
import brarono.app.R
import app.util.DownloadHelper
import app.state2.TextStateHolder

internal class ImageViewerActivity : AppCompatActivity(R.layout.jv_activity_image_viewer) {

    private val viewModel: TextStateHolder by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val path = intent.extras?.getString(KEY_PATH)
        val name = intent.extras?.getString(KEY_NAME)
        val photoView = findViewById<PhotoView>(R.id.pvContainer)

        // With no name extra the holder's text becomes the error string, while the toolbar title
        // below still gets the raw, possibly null, name.
        with(viewModel) {
            selectedId = path
            text = name ?: getString(R.string.download_status_error)
        }
        setupToolbar(name)
        // Coil loads asynchronously and sets the decoded image on the PhotoView target when
        // loading finishes.
        photoView.context.imageLoader.enqueue(
            ImageRequest.Builder(photoView.context)
                .data(path)
                .target(photoView)
                .build()
        )
    }

    private fun setupToolbar(title: String?) {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = title
        }
        toolbar.setNavigationOnClickListener { handleNavigationClick(this@ImageViewerActivity, it) }
        toolbar.inflateMenu(R.menu.image_viewer)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.image_viewer, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled items return true to mark the selection consumed; other ids go to the
        // superclass.
        return when (item.itemId) {
            R.id.itShare -> {
                DownloadHelper.downloadFile(this, viewModel.selectedId, viewModel.text)
                true
            }
            R.id.itCopyLink -> {
                saveImage(viewModel.selectedId)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun saveImage(url: String?) {
        // The toast appears only when copyToClipboard returns true; a false result shows nothing.
        if (copyToClipboard(url, this@ImageViewerActivity)) {
            Toast.makeText(this, R.string.jv_file_success_saved_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        /**
         * Extras are written under the same keys onCreate reads, so one constant serves both
         * sides.
         */
        fun start(context: Context, path: String, name: String) {
            val intent = Intent(context, ImageViewerActivity::class.java).apply {
                putExtra(KEY_PATH, path)
                putExtra(KEY_NAME, name)
            }
            context.startActivity(intent)
        }

        private const val KEY_PATH: String = "path"
        private const val KEY_NAME: String = "name"

        /**
         * Sends the toolbar's navigation click to the activity's back handling, so the up arrow
         * acts like Back.
         */
        private fun handleNavigationClick(activity: ImageViewerActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
