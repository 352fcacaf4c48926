/*
 * Inflates its layout through data binding when the dialog is created, then shows the binding's
 * root view.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ErrorDialogBinding
import com.prilazo.alto.iptv.R

/**
 * The error dialog: dialog_error through ErrorDialogBinding.
 */
class ErrorDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null parent and no attaching, setContentView attaches the root, and the root's
        // own layout parameters are dropped.
        val binding: ErrorDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_error, null, false)
        setContentView(binding.root)
    }
}
