/*
 * Draws a single-line rounded button whose colours switch between an enabled pair and a disabled
 * pair. At construction the frame reads its XML attributes into fields, builds one
 * GradientDrawable and one inner AppCompatButton, adds the button as a child and then applies the
 * starting state. After that, setPowerEnabled changes the state: it recolours the shared drawable
 * and the text, and it toggles the inner button's own enabled flag. Clicks come from the inner
 * button, so the listener fires only while it is enabled.
 */
package com.teltator.ui.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat

import com.teltator.link.R

class PowerCustomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before setPowerEnabled first runs; updateButtonState reads it, so an
     * earlier call would throw UninitializedPropertyAccessException.
     */
    private lateinit var appCompatButton: AppCompatButton

    private var buttonText: String? = null
    private var isPowerEnabled: Boolean = false
    private var normalTextColor: Int = Color.BLUE
    private var normalBackgroundColor: Int = Color.BLUE
    private var disabledTextColor: Int = Color.GRAY
    private var disabledBackgroundColor: Int = Color.GRAY
    private var cornerRadius: Float = 8f
    /**
     * Kept so that updateButtonState recolours this same background instead of replacing it, which
     * keeps the corner radius.
     */
    private var shapeDrawable: GradientDrawable? = null

    private var powerHeight: Int = 0
    private var powerTextSize: Float = 0f

    init {
        // Инициализация из атрибутов
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PowerCustomButton)
        try {
            buttonText = typedArray.getString(R.styleable.PowerCustomButton_buttonText)
            isPowerEnabled = typedArray.getBoolean(R.styleable.PowerCustomButton_isPowerEnabled, false)
            normalTextColor = typedArray.getColor(R.styleable.PowerCustomButton_normalTextColor, Color.BLUE)
            normalBackgroundColor = typedArray.getColor(R.styleable.PowerCustomButton_normalBackgroundColor, Color.BLUE)
            disabledTextColor = typedArray.getColor(R.styleable.PowerCustomButton_disabledTextColor, Color.GRAY)
            disabledBackgroundColor = typedArray.getColor(R.styleable.PowerCustomButton_disabledBackgroundColor, Color.GRAY)
            cornerRadius = typedArray.getDimension(R.styleable.PowerCustomButton_cornerRadius, 8f)
            // getDimension returns pixels and toInt truncates, e.g. 48.6 becomes 48; if the
            // attribute is absent, height and text size both stay 0 px, so layouts must supply
            // them.
            powerHeight = typedArray.getDimension(R.styleable.PowerCustomButton_powerHeight, 0f).toInt()
            powerTextSize = typedArray.getDimension(R.styleable.PowerCustomButton_powerTextSize, 0f)
        } finally {
            // Recycling in finally releases the array even if a read throws, and it must come
            // after every get.
            typedArray.recycle()
        }

        // Создаем GradientDrawable для закругленного фона
        shapeDrawable = GradientDrawable().apply {
            setCornerRadius(cornerRadius)
            setColor(disabledBackgroundColor)
        }

        // Настраиваем AppCompatButton
        val buttonParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            powerHeight
        )

        appCompatButton = AppCompatButton(context).apply {
            layoutParams = buttonParams
            setTextColor(normalTextColor)
            text = buttonText
            background = shapeDrawable
            outlineProvider = null
            clipToOutline = true
            isAllCaps = false
            isEnabled = isPowerEnabled
            // The size is given in pixels because getDimension already converted it; the default
            // SP unit would apply the font scale a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, powerTextSize) // Устанавливаем размер шрифта
            maxLines = 1 // Ограничение до одной строки
            ellipsize = TextUtils.TruncateAt.END
            typeface = ResourcesCompat.getFont(context, R.font.bold_opensans)
        }

        addView(appCompatButton)
        // This call must come after appCompatButton is built, and it replaces the disabled colour
        // the drawable started with.
        setPowerEnabled(isPowerEnabled) // Устанавливаем начальное состояние
        this.isClickable = true
    }

    // Метод для включения/выключения кнопки
    fun setPowerEnabled(enabled: Boolean) {
        isPowerEnabled = enabled
        updateButtonState()
    }

    // Метод для получения состояния кнопки
    fun isPowerEnabled(): Boolean = isPowerEnabled

    private fun updateButtonState() {
        if (isPowerEnabled) {
            shapeDrawable?.setColor(normalBackgroundColor)
            appCompatButton.setTextColor(normalTextColor)
        } else {
            shapeDrawable?.setColor(disabledBackgroundColor)
            appCompatButton.setTextColor(disabledTextColor)
        }
        appCompatButton.isEnabled = isPowerEnabled
        invalidate()
    }

    private fun convertDpToPixel(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    interface OnPowerClickListener {
        fun onPowerButtonClick(v: View)
    }

    // Метод для установки слушателя клика; в слушатель передается этот PowerCustomButton
    fun setPowerClickListener(listener: OnPowerClickListener) {
        // Each call replaces the earlier listener; this refers to the PowerCustomButton, because
        // the lambda has no receiver of its own.
        appCompatButton.setOnClickListener {
            listener.onPowerButtonClick(this)
        }
    }
}
