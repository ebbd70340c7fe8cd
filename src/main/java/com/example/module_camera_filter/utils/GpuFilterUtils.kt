/*
 * Turns a filter id into a GPUImage filter and applies it to an off-screen GPUImage or to an
 * on-screen GPUImageView. filterTitle gives the label for each id. Both setFilter overloads go
 * through filter, so the same id always yields the same kind of filter on either target.
 */
package com.example.module_camera_filter.utils

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter

/**
 * The six filters, by id 1 to 6. Any other id gives the plain filter, which leaves the picture
 * as it is.
 */
object GpuFilterUtils {

    /**
     * Only ids 1 to 6 have a title; looking up any other id returns null, even though filter still
     * accepts that id.
     */
    val filterTitle = mapOf(1 to "黑白", 2 to "怀旧", 3 to "反色", 4 to "对比", 5 to "明亮", 6 to "鲜艳")

    /**
     * A new filter object is built on every call, so no instance is shared between targets or
     * between calls.
     */
    private fun filter(id: Int): GPUImageFilter = when (id) {
        1 -> GPUImageGrayscaleFilter()
        2 -> GPUImageSepiaToneFilter()
        3 -> GPUImageColorInvertFilter()
        // In GPUImage, contrast and saturation leave the picture unchanged at 1.0 and brightness
        // at 0.0, so 1.5, 0.2 and 1.8 each push the picture away from its original.
        4 -> GPUImageContrastFilter(1.5f)
        5 -> GPUImageBrightnessFilter(0.2f)
        6 -> GPUImageSaturationFilter(1.8f)
        else -> GPUImageFilter()
    }

    fun setFilter(id: Int, gpuImage: GPUImage) = gpuImage.setFilter(filter(id))

    fun setFilter(id: Int, gpuImageView: GPUImageView) = gpuImageView.setFilter(filter(id))
}
