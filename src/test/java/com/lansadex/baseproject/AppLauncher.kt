/*
 * Runs the launch activity the manifest names, so it keeps working when the manifest changes.
 */
package com.lansadex.baseproject

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app the way Android does: the launcher intent from the package manager, its activity set up.
 * Prints what is on screen and saves a PNG of it to target/app-start.png. Not a test (surefire skips the
 * name): run it with `mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Idles the main looper so posted work, such as fragment transactions, has run before the
        // tree is printed.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("Started ${cls.name}; on screen:")
        print(root, 0)
        // The directory is created first because outputStream does not create missing parent
        // directories.
        File("target").mkdirs()
        File("target/app-start.png").outputStream().use {
            root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Saved target/app-start.png")
    }

    /**
     * Walks the tree depth first, indenting two spaces per level. A view that is not VISIBLE is
     * skipped together with all its children, and text is printed only for TextViews, subclasses
     * included, whose text is not empty.
     */
    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
