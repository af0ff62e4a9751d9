/*
 * Hosts the chat fragment from the SDK in a single container and lets SelbeLorManager navigate
 * inside that container while this activity is in the foreground. The manager comes from Koin when
 * the activity is constructed. A FragmentNavigator bound to the container is attached in onCreate
 * and again on every resume, and it is detached on pause.
 */
package io.monolith.feature.support.selbelor.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fensanix.sdk.ui.chat.SelbeLorFragment
import selbelor.SelbeLorManager
import app.res.group4.LayoutIdsGroup4
import app.res.group4.ViewIdsGroup4
import app.navigation.FragmentNavigator
import org.koin.android.ext.android.get

class SelbeLorWrapActivity : AppCompatActivity() {
    private val _selbeLorManager: SelbeLorManager

    init {
        _selbeLorManager = get<SelbeLorManager>()
    }

    companion object {

        fun createIntent(context: Context): Intent =
            Intent(context, SelbeLorWrapActivity::class.java)
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        _selbeLorManager.attachNavigator(FragmentNavigator(this, ViewIdsGroup4.container))
        setContentView(LayoutIdsGroup4.activitySelbeLor)
        supportFragmentManager.beginTransaction()
            .replace(ViewIdsGroup4.container, SelbeLorFragment())
            .commit()
    }

    /**
     * Back closes the whole activity instead of first popping any fragments added to the
     * container.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        _selbeLorManager.attachNavigator(FragmentNavigator(this, ViewIdsGroup4.container))
    }

    override fun onPause() {
        // Detaching before super.onPause keeps the manager from using this activity's navigator
        // while it is paused, and onResume attaches a fresh one.
        _selbeLorManager.detachNavigator()
        super.onPause()
    }
}
