// Stand-in for CameraX's androidx.camera.view.PreviewView (CameraX is not served here): the view
// a preview is shown on. Nothing in the app hands one to the camera (CameraXLoader's only caller
// passes null and shows the ImageAnalysis frames itself), so its surface provider takes no
// surface and the view shows no picture; its metering points map touches on it to 0..1.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.MeteringPoint
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** A touch at (x, y) in this view; a view not laid out yet has no size, so no point of it is on the picture. */
    val meteringPointFactory: MeteringPointFactory = object : MeteringPointFactory() {
        override fun createPoint(x: Float, y: Float) = MeteringPoint(x / width, y / height)
    }

    /**
     * Ignores the request and provides no surface, unlike CameraX's PreviewView, which provides
     * one and shows the preview on it.
     */
    val surfaceProvider = Preview.SurfaceProvider { }
}
