// Stand-in for the Facebook Audience Network banner; it reaches no ad server. loadAd shows a
// solid strip as a placeholder.
package com.facebook.ads

import android.content.Context
import android.graphics.Color
import android.view.View

class AdSize private constructor(val height: Int) {
    companion object {
        val BANNER_HEIGHT_50 = AdSize(50)
    }
}

class AdView(context: Context, placementId: String, private val adSize: AdSize) : View(context) {
    init {
        visibility = GONE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (adSize.height * resources.displayMetrics.density).toInt())

    fun loadAd() {
        setBackgroundColor(Color.rgb(66, 103, 178))
        visibility = VISIBLE
    }

    fun destroy() {
        visibility = GONE
        background = null
    }
}
