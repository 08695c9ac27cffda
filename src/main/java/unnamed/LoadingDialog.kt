/*
 * Loading dialog whose inflated layout holds a root ConstraintLayout, a message TextView and a
 * circular progress indicator. onCreate inflates and binds those three views, onStart then applies
 * whatever colors and message were set on the fields, and updateMessage swaps the text afterwards.
 * The fields are read in onStart, so they must be set before the dialog is shown to take effect.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.rennovel.vlogger.R

class LoadingDialog(
    context: Context,
    themeResId: Int
) : Dialog(context, themeResId) {
    /**
     * Set in onCreate; first is the root layout, second the message text, third the progress
     * indicator.
     */
    lateinit var binding: ComponentHolder

    var backgroundColorRes: Int? = null

    var indicatorColorRes: Int? = null

    var messageColorRes: Int? = null

    var messageResId: Int? = null

    var message: String? = null


    fun updateMessage(text: String) {
        // Before the dialog is showing, onCreate may not have run and binding may be unset, so the
        // call is logged and ignored.
        if (!isShowing) {
            Logger.warn(
                LogCategory.Util, "updateMessage too soon. Dialog not shown yet!"
            )
            return
        }

        (binding.second as TextView).apply {
            this.layoutParams = (this.layoutParams as ConstraintLayoutParams).also {
                // onStart uses MATCH_CONSTRAINT when there was no message; switching to
                // WRAP_CONTENT lets the new text take its own height.
                if (it.height == ConstraintLayout.LayoutParams.MATCH_CONSTRAINT) {
                    it.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
            }
            this.text = text
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_loading_dialog, null, false)
        // Tracks which required view is being looked up, so the error names the first one that is
        // absent.
        var missingId = R.id.textView_loading_text
        val textView = ViewFinder.findChildViewById(R.id.textView_loading_text, view) as TextView?
        if (textView != null) {
            missingId = R.id.view_loading_icon
            val indicator = ViewFinder.findChildViewById(R.id.view_loading_icon, view) as CircularProgressIndicator?
            if (indicator != null) {
                val layout = view as ConstraintLayout
                binding = ComponentHolder(layout, textView, indicator, 20.toByte())
                setContentView(layout)
                return
            }
        }
        // Reached only when a required child view is missing; reports its resource name.
        InsetsApplier.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        window!!.let { window ->
            window.setDimAmount(0f)
            backgroundColorRes?.let {
                (binding.first as ConstraintLayout).setBackgroundColor(context.getColor(it))
            }
            indicatorColorRes?.let {
                (binding.third as CircularProgressIndicator).setIndicatorColor(context.getColor(it))
            }
            (binding.second as TextView).apply {
                val params = this.layoutParams as ConstraintLayoutParams
                // A string resource overwrites message, so it wins when both are set.
                messageResId?.let {
                    message = context.getString(it)
                }
                message?.let {
                    text = it
                    messageColorRes?.let { color ->
                        setTextColor(context.getColor(color))
                    }
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                } ?: run {
                    // With no message the text view height follows its constraints instead of
                    // wrapping.
                    params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                }
                this.layoutParams = params
            }
            // Back press cannot cancel the dialog; it must be dismissed in code.
            setCancelable(false)
        }
    }
}
