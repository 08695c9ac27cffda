/*
 * Dialog that inflates the layout id passed in its arguments, finds a back button and a progress
 * indicator in that layout, and wires a click handler to the button. Cancelling the dialog
 * finishes the hosting activity. The fields rely on lifecycle order: onCreate reads layoutResId
 * before onCreateView inflates it, and onCreateView assigns positiveButton before onViewCreated
 * uses it.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.rennovel.vlogger.R

class InternetDisconnectDialog : androidx.fragment.app.g() {

    lateinit var loadingIndicatorView: CircularProgressIndicator
    var layoutResId: Int = 0
    var host: DispatchTask2? = null
    lateinit var positiveButton: MaterialButton

    /**
     * Cancelling ends the activity itself, not just this dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        i(R.style.Theme_VLogger_FullScreenDialog)
        arguments?.let {
            layoutResId = it.getInt("layoutResId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // layoutResId stays 0 when no arguments were given, so callers must supply the
        // "layoutResId" argument.
        val view =  inflater.inflate(layoutResId, container, false)
        positiveButton = view.findViewById(R.id.materialButton_internet_disconnect_back)
        loadingIndicatorView = view.findViewById(R.id.check_network_loading)

        positiveButton.visibility = View.VISIBLE
        loadingIndicatorView.a()

        return view
    }

    override fun onStart() {
        super.onStart()
        m?.let {
            it.window!!.setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        positiveButton.setOnClickListener(ClickListenerWrapper(ActionHandler(27, this)))
    }
}
