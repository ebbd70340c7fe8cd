/*
 * Checks PicSelector's builder against the fake gallery that PhotoKit provides. Each test builds a
 * selector on a bare activity and answers the picker through pick. It then checks the selection
 * mode and limit that the returned config carries, and what reached the listener. galleryReady
 * must run before the activity is built. Both tests use the 40x20 picture a.
 */
package com.lansadex.lib_base.utils

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.config.SelectModeConfig
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicSelectorTest : PhotoKit {
    private lateinit var activity: AppCompatActivity
    private val a = picture("a", 40, 20)

    @Before
    fun start() {
        galleryReady()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun singleModeHandsOnTheFirstPicture() {
        val got = mutableListOf<PicSelector.Media>()
        // Single mode with a limit of 1 passes only the first picked path to the listener, so
        // /other.png never arrives.
        PicSelector.Build(activity).maxNum(1).isSingleMode(true).setResultListener { got += it }.build()
        val config = pick(a, "/other.png")
        assertEquals(SelectModeConfig.SINGLE, config.selectionMode)
        assertEquals(1, config.maxSelectNum)
        assertEquals(listOf(PicSelector.Media(a, "file://$a")), got)
        // The gallery shows its pictures through GlideEngine.
        val view = ImageView(activity).also { config.imageEngine.loadGridImage(activity, a, it) }
        // The grid image may arrive after the call returns, so the test waits for a drawable
        // instead of checking at once.
        idleUntil { view.drawable != null }
    }

    @Test
    fun manyModeHandsOnEveryPicture() {
        var got = listOf<PicSelector.Media>()
        PicSelector.Build(activity).setResultsListener { got = it }.build()
        val config = pick(a, a)
        assertEquals(SelectModeConfig.MULTIPLE, config.selectionMode)
        // No maxNum was set, so 9 is the builder's default limit. Duplicates are kept: two picks
        // of a give two entries.
        assertEquals(9, config.maxSelectNum)
        assertEquals(List(2) { PicSelector.Media(a, "file://$a") }, got)
    }
}
