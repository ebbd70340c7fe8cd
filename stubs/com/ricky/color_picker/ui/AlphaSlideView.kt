// Stand-in for com.ricky.color_picker.ui.AlphaSlideView (the library is not served here). The
// colour dialog's layout holds one, but no code calls it, so it is only a view that inflates.
package com.ricky.color_picker.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AlphaSlideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
