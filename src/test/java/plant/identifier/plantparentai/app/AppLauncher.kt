package plant.identifier.plantparentai.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app as a device would, Robolectric being the device: Robolectric creates the manifest's
 * Application, this resolves the MAIN/LAUNCHER activity from the manifest, starts it, lets the main
 * looper run, then follows each activity that the app itself starts, in turn. It prints each activity's
 * name and writes a PNG of each screen to target/screenshots (or -Dscreenshot.dir).
 * Run: mvn -q test-compile exec:java. Its name keeps it out of surefire's default includes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        var step = 0
        while (intent != null && step < 12) {
            step++
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            println("activity: ${activityClass.name}")
            val controller = Robolectric.buildActivity(activityClass, intent).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            val activity = controller.get()
            Screenshots.write(activity.window.decorView.rootView, "%02d-%s.png".format(step, activityClass.simpleName))
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
    }

    companion object {
        const val APPLICATION = "com.syneza.plantdetection.application.PlantApplication"

        @JvmStatic
        fun main(args: Array<String>) {
            val inBuild = runCatching { Class.forName(APPLICATION) }.isSuccess
            if (!inBuild) {
                println("$APPLICATION is not in the build yet (see excluded-sources.txt): the app can't start.")
                exitProcess(0)
            }
            // The stand-in servers take the place of the outside HTTP services; this also sets the
            // app's base-URL setting to them before the app starts.
            println("stand-in servers: ${StandInServers.start()}")
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // Robolectric leaves non-daemon threads behind, which exec:java would wait for forever
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

object Screenshots {
    fun write(view: View, name: String): File {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        val file = File(dir, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.path} (${bitmap.width}x${bitmap.height})")
        return file
    }
}
