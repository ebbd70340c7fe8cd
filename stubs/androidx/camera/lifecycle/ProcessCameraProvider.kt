// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served
// here): the process-wide provider that binds use cases to the stand-in camera device
// (androidx.camera.core.StandInCamera) for as long as a lifecycle owner lives.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.StandInCamera
import androidx.camera.core.UseCase
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private var camera: StandInCamera? = null

    /**
     * Opens the selected lens for [lifecycleOwner] (closing the camera opened before) and binds
     * [useCases] to it. The owner's destruction unbinds everything.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        // Each call unbinds what earlier calls bound; CameraX keeps those bound and, for the same
        // owner and lens, adds the new use cases.
        unbindAll()
        return StandInCamera(lifecycleOwner, cameraSelector.lensFacing, ::unbindAll).also { camera = it; it.bind(useCases) }
    }

    fun unbindAll() {
        camera?.close()
        camera = null
    }

    companion object {
        private val instance = ProcessCameraProvider()

        /** The provider; the stand-in has nothing to start up, so the future is already done. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().apply { set(instance) }
    }
}
