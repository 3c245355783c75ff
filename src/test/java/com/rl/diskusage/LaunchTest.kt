/*
 * Starts the app through its launcher intent, as a user would, and checks that the first screen is
 * WelcomeActivity with its form and both links shown. It then draws the window's decor view into a
 * bitmap and writes it as a PNG, with native graphics mode set for the class.
 */
package com.rl.diskusage

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.rl.diskusage.ui.WelcomeActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app from its launcher entry, as a user does, and saves a picture of the first screen
 * to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {

    @Test
    fun firstRunShowsTheWelcomeForm() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The !! fails the test outright if the package has no launcher entry.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                assertEquals(WelcomeActivity::class.java, activity.javaClass)
                for (id in listOf(R.id.welcome_username, R.id.welcome_darkmodeswitch, R.id.welcome_save, R.id.navigateToMainoverview, R.id.navigateToTutorial1)) {
                    assertTrue(activity.findViewById<View>(id).isShown)
                }
                val view = activity.window.decorView
                // The bitmap takes the decor view's laid-out size; createBitmap throws if that
                // width or height is zero.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // The path is relative to the working directory, and its target folder must
                // already exist or opening the stream throws. The quality value 100 has no effect
                // on PNG output.
                File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }
}
