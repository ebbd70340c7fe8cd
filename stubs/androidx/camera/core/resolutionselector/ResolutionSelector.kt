// Stand-in for CameraX's androidx.camera.core.resolutionselector (CameraX is not served here; see
// StandInCamera). The stand-in sensor has one size, 640x480, so these only carry the request.
package androidx.camera.core.resolutionselector

class ResolutionStrategy private constructor() {
    companion object {
        @JvmField
        val HIGHEST_AVAILABLE_STRATEGY = ResolutionStrategy()
    }
}

class AspectRatioStrategy private constructor() {
    companion object {
        @JvmField
        val RATIO_16_9_FALLBACK_AUTO_STRATEGY = AspectRatioStrategy()
    }
}

class ResolutionSelector private constructor() {
    class Builder {
        /**
         * Ignored and not kept, unlike CameraX, whose ResolutionSelector returns it from
         * getResolutionStrategy.
         */
        fun setResolutionStrategy(strategy: ResolutionStrategy) = this
        fun setAspectRatioStrategy(strategy: AspectRatioStrategy) = this
        fun build() = ResolutionSelector()
    }
}
