/*
 * Fragment counterpart of BaseActivity: binding is inflated in onCreateView without attaching to
 * the container, and initView runs from onViewCreated, so binding and view are ready there. The UI
 * helpers reach the host activity and do nothing while the fragment is detached, but
 * changeBarState needs an attached activity. Coroutines run on the fragment's lifecycleScope, so
 * they live until the fragment itself, not just its view, is destroyed.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
 * Base of the pages: inflates [VB] with [inflate] in onCreateView and calls [initView] in onViewCreated.
 * [model] is a [vmClass] from ViewModelProvider, or a plain BaseViewModel when none is given.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClass: Class<VM>? = null
) : Fragment() {

    protected lateinit var binding: VB
        private set

    /**
     * Scoped to this fragment, not to the activity; with vmClass null it is a plain BaseViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    val model: VM by lazy { ViewModelProvider(this)[vmClass ?: BaseViewModel::class.java] as VM }

    /**
     * Held per fragment and starting at the default, so the first change here starts from
     * BarState(), not from the activity's state.
     */
    private var barState = BarState()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()

    /** Moves a top view (title bar) below the status bar. */
    fun setTopView(view: View) = view.padForBar(top = true)

    /**
     * Adds to any padding already there, so each call adds the bar height again.
     */
    fun setRootStatusBarPadding() = binding.root.padForBar(top = true)

    /** Keeps a bottom view clear of the navigation bar. */
    fun setBottomView(view: View) = view.padForBar(top = false)

    fun changeBarState(change: BarState.() -> BarState) {
        barState = barState.change()
        // requireActivity throws if the fragment is not attached.
        requireActivity().window.applyBarState(barState)
    }

    fun showToast(text: CharSequence) {
        // activity is null while detached, and the toast is then skipped.
        activity?.toast(text)
    }

    fun showLoading() {
        activity?.loading(true)
    }

    fun stopLoading() {
        activity?.loading(false)
    }

    fun showSuccess(text: CharSequence) {
        activity?.tip(text, WaitDialog.TYPE.SUCCESS)
    }

    fun showError(text: CharSequence) {
        activity?.tip(text, WaitDialog.TYPE.ERROR)
    }

    fun launch(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(Dispatchers.Main, block = block)

    fun launchIO(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(Dispatchers.IO, block = block)

    fun launchCPU(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(Dispatchers.Default, block = block)

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

    /** Shows the feed ad in [container]. */
    fun initInformationFlowAd(container: ViewGroup) = loadInformationFlowAd(container)
}
