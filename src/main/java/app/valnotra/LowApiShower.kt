/*
 * Lets callers supply the activity that hosts the low-API dialog.
 */
package app.valnotra

import androidx.appcompat.app.AppCompatActivity

interface LowApiShower {
    fun attach(
        activity: AppCompatActivity,
    )
}
