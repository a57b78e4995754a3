/*
 * Drives the app from its launcher activity as a user would, and records each screen it reaches.
 * start gives Robolectric's camera service a back camera and creates the manifest's content
 * providers, then calls launch twice on the same application data. launch builds each activity,
 * idles the main looper, and screenshots the screen and each bottom-navigation tab. It then takes
 * the next activity from nextAppActivity, or, failing that, from goOn, which presses forward
 * controls. The companion's main checks that the app class is present, starts StandInServers, and
 * runs this class under JUnit.
 */
package plant.identifier.plantparentai.app

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import standin.StandInServers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app as a device would, Robolectric being the device: Robolectric creates the manifest's
 * Application, this creates the manifest's content providers, resolves the MAIN/LAUNCHER activity from
 * the manifest, starts it, lets the main looper run, then follows each activity that the app itself
 * starts, in turn. It prints each activity's name and writes a PNG of each screen to target/screenshots (or -Dscreenshot.dir).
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
        // the device has a back camera, as a phone does (Robolectric's has none)
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        createProviders()
        println("first run:")
        launch("first")
        println("second run (returning user, same data):")
        launch("second")
    }

    /** Starts the launcher activity, then each activity the app starts after it; returns their names. */
    fun launch(run: String): List<String> {
        val app = RuntimeEnvironment.getApplication()
        // The package manager resolves this first intent from the manifest's MAIN/LAUNCHER filter;
        // every later intent is one the app itself started.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        val reached = mutableListOf<String>()
        // A run stops after 12 activities, so an app that keeps starting screens cannot loop
        // forever.
        while (intent != null && reached.size < 12) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            println("activity: ${activityClass.name}")
            reached += activityClass.name
            // setup() creates, starts, resumes and shows the activity with the intent the app
            // sent, extras included.
            val controller = Robolectric.buildActivity(activityClass, intent).setup()
            idle()
            val activity = controller.get()
            // For example, the first activity of the first run is named first-01-SplashActivity;
            // its tab and press screenshots add suffixes to this name.
            val name = "$run-%02d-%s".format(reached.size, activityClass.simpleName)
            Screenshots.write(activity.window.decorView.rootView, "$name.png")
            val tabs = findBottomNavigation(activity.window.decorView)
            // Each tab is selected through the BottomNavigationView, which runs the app's
            // selection listener, and is screenshotted after idling; the last tab stays selected.
            tabs?.menu?.let { menu ->
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    tabs.selectedItemId = item.itemId
                    idle()
                    println("tab: ${app.resources.getResourceEntryName(item.itemId)}")
                    Screenshots.write(activity.window.decorView.rootView,
                        "$name-tab-${app.resources.getResourceEntryName(item.itemId)}.png")
                }
            }
            // A screen that is still waiting (the splash's ad countdown) gets a second while.
            intent = nextAppActivity(activity) ?: idle().let { nextAppActivity(activity) } ?: goOn(activity, name)
        }
        return reached
    }

    /**
     * The next activity the app started; a library's own screen (the notification permission
     * request) is named and left, as the app's screen stays in front of the user.
     */
    private fun nextAppActivity(activity: Activity): Intent? {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            // Activities started by the screen are taken before those started from the application
            // context. Each call drains one intent, so the loop skips library screens until it
            // finds an app screen or runs out.
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return null
            val className = next.component?.className ?: ""
            if (className.startsWith("com.syneza.plantdetection.")) return next
            println("not followed (library screen): $className")
        }
    }

    /**
     * A first-run screen waits for the user: its forward control is pressed, as a user would (the
     * onboarding's Next once per page), until the app starts its next activity.
     */
    private fun goOn(activity: Activity, name: String): Intent? {
        val app = RuntimeEnvironment.getApplication()
        for (idName in FORWARD_CONTROLS) {
            val id = app.resources.getIdentifier(idName, "id", app.packageName)
            // Each control is pressed at most five times. Once it is no longer in the view tree,
            // the next name in FORWARD_CONTROLS is tried.
            for (press in 1..5) {
                val control = activity.findViewById<View>(id) ?: break
                println("press: $idName")
                control.performClick()
                idle()
                val next = nextAppActivity(activity)
                if (next != null) return next
                // A press that started nothing may still change the screen. For example, the
                // fourth activity of the first run saves
                // first-04-OnboardingActivity-btnContinue-1.png.
                Screenshots.write(activity.window.decorView.rootView, "$name-$idName-$press.png")
            }
        }
        // No control started an activity, so launch ends the run here, as it does on the main
        // screen.
        return null
    }

    private fun idle() {
        val mainLooper = shadowOf(Looper.getMainLooper())
        // idleFor advances the looper's clock by 15 s and runs everything due in that span, so
        // timers and countdowns finish without real waiting.
        mainLooper.idleFor(Duration.ofSeconds(15))
        // The stand-in servers answer on real threads: give them a moment, then run what they posted.
        Thread.sleep(300)
        mainLooper.idle()
    }

    private fun findBottomNavigation(view: View): BottomNavigationView? = when (view) {
        is BottomNavigationView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findBottomNavigation(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        const val APPLICATION = "com.syneza.plantdetection.application.PlantApplication"

        /** The forward controls of the first-run screens: get started, save language, next. */
        val FORWARD_CONTROLS = listOf("btnGetStarted", "btnSave", "btnContinue")

        /**
         * Creates each content provider the manifest declares, as Android does at process start (Robolectric
         * doesn't): androidx.startup's InitializationProvider starts ProcessLifecycleOwner and WorkManager.
         * Library singletons keep the first process's instance for the whole JVM, so a test that calls this
         * runs in a JVM of its own (pom.xml's process-start execution).
         */
        @JvmStatic
        fun createProviders() {
            val app = RuntimeEnvironment.getApplication()
            // Android names the app's process after its package (WorkManager runs work in that process only)
            app.applicationInfo.processName = app.applicationInfo.processName ?: app.packageName
            // GET_PROVIDERS fills providers from the manifest. The list is null when none are
            // declared, and then nothing is created.
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                println("content provider: ${it.name}")
                // create(info) attaches the provider with its manifest info, authorities included,
                // and calls its onCreate.
                Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
            }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            // The app class is looked up by name, so this launcher still compiles and exits with
            // status 0 when the app's sources are not compiled.
            val inBuild = runCatching { Class.forName(APPLICATION) }.isSuccess
            if (!inBuild) {
                println("$APPLICATION is not in the build yet (see excluded-sources.txt): the app can't start.")
                exitProcess(0)
            }
            // The stand-in servers take the place of the outside HTTP services; this also sets the
            // app's base-URL setting to them before the app starts.
            println("stand-in servers: ${StandInServers.start()}")
            // runClasses runs start under the Robolectric runner, so the Android environment
            // exists only inside that call.
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // Robolectric leaves non-daemon threads behind, which exec:java would wait for forever
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/**
 * Renders a view's current drawing into an ARGB bitmap, saves it as a PNG, and returns the written
 * File.
 */
object Screenshots {
    fun write(view: View, name: String): File {
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out
        // still gives a 1x1 image.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // mkdirs does nothing when the folder already exists. A file with the same name is
        // overwritten on each run.
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        val file = File(dir, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.path} (${bitmap.width}x${bitmap.height})")
        return file
    }
}
