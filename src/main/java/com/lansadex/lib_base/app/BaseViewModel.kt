/*
 * Common ViewModel type, and the default model of the base screens.
 */
package com.lansadex.lib_base.app

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
