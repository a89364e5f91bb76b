// Stand-in for the Unity Ads SDK; it reaches no ad server. load readies an ad on the main looper;
// show uses it up, and the ad finishes there.
package com.unity3d.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

interface IUnityAdsListener {
    fun onUnityAdsReady(placementId: String)
    fun onUnityAdsStart(placementId: String)
    fun onUnityAdsFinish(placementId: String, result: UnityAds.FinishState)
    fun onUnityAdsError(error: UnityAds.UnityAdsError, message: String)
}

object UnityAds {
    enum class FinishState { COMPLETED }
    enum class UnityAdsError

    private val readyPlacements = mutableSetOf<String>()
    private var listener: IUnityAdsListener? = null

    fun initialize(activity: Activity, gameId: String, testMode: Boolean) {}

    fun setListener(listener: IUnityAdsListener) {
        this.listener = listener
    }

    fun load(placementId: String) {
        Handler(Looper.getMainLooper()).post {
            readyPlacements += placementId
            listener?.onUnityAdsReady(placementId)
        }
    }

    fun isReady(placementId: String) = placementId in readyPlacements

    fun show(activity: Activity, placementId: String) {
        readyPlacements -= placementId
        listener?.onUnityAdsStart(placementId)
        Handler(Looper.getMainLooper()).post { listener?.onUnityAdsFinish(placementId, FinishState.COMPLETED) }
    }
}
