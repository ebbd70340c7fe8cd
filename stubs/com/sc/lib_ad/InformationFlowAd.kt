// Stand-in for the ad SDK com.sc.lib_ad (not served here). This build has no ad service, so every
// form the screens call shows no ad: the container is left as the layout made it.
@file:JvmName("InformationFlowAd")

package com.sc.lib_ad

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Loads the information-flow ad into [container]; no ad is served, so nothing is added. */
fun Activity.loadInformationFlowAd(container: ViewGroup) = AdUtils.getInstance().loadInformationFlowAd(this, null, container)

/** Releases the activity's information-flow ad; none is held. */
fun Activity.destroyInformationFlowAd() = AdUtils.getInstance().destroyInformationFlowAd(this, null)

fun Fragment.loadInformationFlowAd(container: ViewGroup) = requireActivity().loadInformationFlowAd(container)

fun Fragment.destroyInformationFlowAd() = activity?.destroyInformationFlowAd()

@JvmName("loadFor")
fun loadInformationFlowAd(activity: Activity, container: ViewGroup) = activity.loadInformationFlowAd(container)

@JvmName("destroyFor")
fun destroyInformationFlowAd(activity: Activity) = activity.destroyInformationFlowAd()

class AdUtils private constructor() {

    /** [adId] names an ad placement (null: the default one). No ad is served, so nothing is shown. */
    fun loadInformationFlowAd(activity: Activity, adId: String?, container: ViewGroup) {}

    fun destroyInformationFlowAd(activity: Activity, adId: String?) {}

    companion object {
        private val instance = AdUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
