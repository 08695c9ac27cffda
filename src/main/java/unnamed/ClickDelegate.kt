package unnamed

import android.view.View

/**
 * A view's click listener that runs [onClick] with the clicked view (the app sets its click
 * actions, which are functions of the view, through it).
 */
class ClickDelegate(private val onClick: (View) -> Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        onClick.invoke(view)
    }
}
