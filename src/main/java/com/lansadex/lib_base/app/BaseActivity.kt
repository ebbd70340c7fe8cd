/*
 * Base for screens that wires the binding, an optional ViewModel, system-bar handling and UI
 * helpers. onCreate makes the window draw behind the bars, inflates and sets the binding, then
 * calls initView, so binding is ready there. The bar, toast and dialog helpers forward to the
 * shared extensions of this package. The launch helpers run on lifecycleScope, so their coroutines
 * end when the activity is destroyed.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the screens: inflates [VB] with [inflate] as the content view, then calls [initView]. [model] is
 * a [vmClass] from ViewModelProvider, or a plain BaseViewModel when none is given.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM>? = null
) : AppCompatActivity() {

    protected lateinit var binding: VB
        private set

    /**
     * Created on first use and scoped to this activity, so it outlives configuration changes; with
     * vmClass null it is a plain BaseViewModel whatever VM is.
     */
    @Suppress("UNCHECKED_CAST")
    val model: VM by lazy { ViewModelProvider(this)[vmClass ?: BaseViewModel::class.java] as VM }

    /**
     * Starts at the default; each changeBarState builds on the last state.
     */
    private var barState = BarState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.drawBehindBars()
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    /** Moves a top view (title bar) below the status bar. */
    fun setTopView(view: View) = view.padForBar(top = true)

    /**
     * padForBar adds to any padding already there, so each call adds the bar height again.
     */
    fun setRootStatusBarPadding() = binding.root.padForBar(top = true)

    /** Keeps a bottom view clear of the navigation bar. */
    fun setBottomView(view: View) = view.padForBar(top = false)

    fun changeBarState(change: BarState.() -> BarState) {
        // Example: changeBarState { copy(isDarkFont = true) } stores the new state and gives the
        // status bar dark icons.
        barState = barState.change()
        window.applyBarState(barState)
    }

    fun showToast(text: CharSequence) = toast(text)

    fun showLoading() = loading(true)

    fun stopLoading() = loading(false)

    fun showSuccess(text: CharSequence) = tip(text, WaitDialog.TYPE.SUCCESS)

    fun showError(text: CharSequence) = tip(text, WaitDialog.TYPE.ERROR)

    fun launch(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(Dispatchers.Main, block = block)

    fun launchIO(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(Dispatchers.IO, block = block)

    fun launchCPU(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(Dispatchers.Default, block = block)

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

    /** Shows the feed ad in [container]. */
    fun initInformationFlowAd(container: ViewGroup) = loadInformationFlowAd(container)
}
