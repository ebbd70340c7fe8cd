/*
 * Application subclass that publishes itself in application and sets up the Blankj Utils and
 * DialogX at start-up.
 */
package com.lansadex.lib_base.app

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // application is lateinit, so reading it before this line throws.
        application = this
        Utils.init(this)
        DialogX.init(this)
    }

    companion object {
        /** The running application, set in onCreate; the databases and utils take their context here. */
        @JvmStatic
        lateinit var application: Application
            private set
    }
}
