// Stand-in for the live chat SDK's chat screen (com.fensanix.sdk.ui.chat), which no registry serves
// and whose operator service this build cannot reach: a plain screen that names the chat.
package com.fensanix.sdk.ui.chat

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class SelbeLorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = "Live chat"
        }
}
