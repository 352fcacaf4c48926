/*
 * Does nothing while the fragment has no view, for example after onDestroyView, so a message that
 * arrives then is dropped rather than crashing.
 */
package message

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar

/**
 * Shows each message of the view model in a snackbar on the fragment's view.
 */
class MessageObserver(private val fragment: Fragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.view?.let { Snackbar.make(it, value, Snackbar.LENGTH_LONG).show() }
    }
}
