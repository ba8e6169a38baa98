package com.evraria.module_main

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: launches the app as Android does, taps the first folder, and writes a screenshot of
 * each screen under target/screenshots. Run: mvn -B test -Dtest=AppLaunch
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLaunch {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        println("launcher: " + screenshot(launcher, "launcher").absolutePath)

        val folders = launcher.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        folders.getChildAt(0).performClick()
        val detail = open(shadowOf(launcher).nextStartedActivity)
        println("detail: " + screenshot(detail, "detail").absolutePath)
    }
}
