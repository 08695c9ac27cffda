/*
 * Builds a fixed-length code entry: a row of codeLength TextView cells, with a transparent,
 * cursorless EditText laid over the whole row that actually receives the typing. Each text change
 * goes through TextChangeListener to setInputCode. setInputCode copies one character into each
 * cell, clears the rest and, if a listener is registered, updates it as a ReferralCodeActivity.
 * The cells are added before the EditText, so child indices 0 to codeLength-1 are the cells and
 * the EditText sits on top; setInputCode depends on that order.
 */
package com.rennovel.vlogger.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.rennovel.vlogger.android.R
import com.rennovel.vlogger.android.activity.ReferralCodeActivity
import com.rennovel.vlogger.android.bi.InvitationCodePageAction
import unnamed.InputStateListener
import unnamed.LogCategory

class InputCodeView(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet) {
    private var codeLength = 6
    private var cellWidth = 20
    private var cellHeight = 20
    private var cellSpacing = 10
    private var inputType = InputType.TYPE_CLASS_NUMBER
    private var textSize = 14f
    private val cellBackground: Drawable?
    private var inputCode: String? = null
    private val enabled: Boolean
    private val coverView: EditText

    /**
     * Attributes override the defaults above. The default text size of 14 is converted from sp, so
     * both paths give pixels for setTextSize below.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.InputCodeView)
        codeLength = typedArray.getInt(4, codeLength)
        cellWidth =
            typedArray.getDimensionPixelSize(6, cellWidth)
        cellHeight =
            typedArray.getDimensionPixelSize(2, cellHeight)
        textSize = typedArray.getDimension(
            5,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.resources.displayMetrics)
        )
        cellSpacing =
            typedArray.getDimensionPixelSize(1, cellSpacing)
        cellBackground = typedArray.getDrawable(
            0
        )
        inputType = typedArray.getInt(3, inputType)
        enabled = typedArray.getBoolean(7, false)
        typedArray.recycle()
        var lastId = View.NO_ID
        // Cell ids run from 1 to codeLength. Each cell after the first is placed END_OF the
        // previous id with cellSpacing before it, and every cell shares the same cellBackground
        // Drawable instance.
        for (i in 1..codeLength) {
            val textView = TextView(context)
            val layoutParams = LayoutParams(cellWidth, cellHeight)
            if (i != 1) {
                layoutParams.marginStart = cellSpacing
                layoutParams.addRule(END_OF, lastId)
            }
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            textView.id = i
            textView.includeFontPadding = false
            textView.background = cellBackground
            textView.layoutParams = layoutParams
            // AllCaps applies when setInputCode sets a cell's text, so the cells show upper case
            // while inputCode keeps the case that was typed.
            textView.filters = textView.filters + InputFilter.AllCaps()
            addView(textView)
            lastId = textView.id
        }
        coverView = EditText(context)
        // Spans the full row. For example, 6 cells of 20 px with 10 px spacing give 6*20 + 5*10 =
        // 170 px, covering every cell.
        val layoutParams = LayoutParams(coverViewWidth, cellHeight)
        coverView.layoutParams = layoutParams
        coverView.background = null
        coverView.inputType = inputType
        coverView.isCursorVisible = false
        coverView.cancelLongPress()
        coverView.setTextColor(Color.TRANSPARENT)
        coverView.isLongClickable = false
        // Caps typed and pasted text at codeLength characters. A negative codeLength leaves no
        // filter and, given the loop above, no cells.
        if (codeLength >= 0) {
            coverView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(codeLength))
        } else {
            coverView.filters = arrayOf()
        }
        coverView.addTextChangedListener(TextChangeListener(this))
        addView(coverView)
    }

    private val coverViewWidth: Int
        get() = cellWidth * codeLength + (codeLength - 1) * cellSpacing

    private var stateChangedListener: InputStateListener? = null

    val text: String?
        get() = inputCode

    /**
     * setText fires the TextWatcher, so a preset code fills the cells just as typing does, cut to
     * codeLength by the filter.
     */
    fun setCode(code: String) {
        coverView.setText(code)
    }

    private fun setInputCode(inputCode: String?) {
        if (inputCode == this.inputCode) {
            return
        }
        this.inputCode = inputCode
        val codeLength = this.codeLength
        if (this.inputCode != null && this.inputCode!!.length > codeLength) {
            this.inputCode = this.inputCode!!.substring(0, codeLength)
        }
        if (this.inputCode != null) {
            var childIndex = 0
            for (c in this.inputCode!!.toCharArray()) {
                // childIndex is incremented before the write, so character k lands in child k. For
                // example, with codeLength 6, "AB3" fills cells 0 to 2, cells 3 to 5 are cleared
                // below, and the code counts as incomplete.
                if (childIndex++ <= codeLength - 1) {
                    (this.getChildAt(childIndex - 1) as TextView).text = c.toString()
                }
            }
        }
        val actualInputLength: Int = if (this.inputCode != null) {
            this.inputCode!!.length
        } else {
            0
        }
        for (i in actualInputLength..<codeLength) {
            (this.getChildAt(i) as TextView).text = ""
        }
        val currentCode = this.inputCode
        val listener = stateChangedListener
        // The registered listener must be a ReferralCodeActivity, because it is cast to one. It
        // only hears of changes made after it was registered.
        if (listener != null) {
            // The submit button is enabled only when exactly codeLength characters are present.
            val isComplete = actualInputLength == codeLength
            (listener as ReferralCodeActivity) // Cast to Activity
                .apply {
                    // A code differing from the preset one counts as manual input
                    if (currentCode != null && currentCode != presetCode) {
                        lastAction = InvitationCodePageAction.Action.Manual
                    }
                    // Update button state
                    binding.submitButton.isEnabled = isComplete
                }
        }
    }

    fun setOnInputCodeStateChangedListener(stateChangedListener: InputStateListener) {
        this.stateChangedListener = stateChangedListener
    }

    internal class TextChangeListener(private val inputCodeView: InputCodeView) :
        TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            inputCodeView.setInputCode(s.toString())
        }
    }

    companion object {
        private val LOG_CATEGORY: LogCategory = LogCategory.Login
    }
}
