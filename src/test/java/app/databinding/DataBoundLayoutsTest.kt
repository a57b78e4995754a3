/*
 * Robolectric checks over the data binding layer. Every layout the binder mapper knows is inflated
 * through DataBindingUtil under the app theme. Each must yield a binding from the app.databinding
 * package that is tied to its root and has every final view or include field filled. A second test
 * sets variables and reads the views after executePendingBindings.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syneza.plantdetection.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import plant.identifier.plantparentai.app.R
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBoundLayoutsTest {
    /**
     * The app theme is applied so that layouts resolving theme attributes inflate as they would on
     * a device.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * A throwaway FrameLayout parent with attachToRoot false lets the root's layout params resolve
     * without adding the view anywhere.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, FrameLayout(context), false)

    /** The view (and included binding) fields the binding always sets (final), down to ViewDataBinding. */
    private fun unboundViews(binding: ViewDataBinding): List<String> =
        generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && Modifier.isFinal(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) }
            .filter { it.isAccessible = true; it.get(binding) == null }
            .map { it.name }.toList()

    // activity_main holds the nav host fragment, which only MainActivity can host (AppStartTest starts it).
    @Test
    fun everyDataBoundLayoutInflatesToItsBindingWithItsViewsBound() {
        val layouts = DataBinderMapperImpl.layoutIds
        // Each failure becomes one "name: exception" string rather than aborting, so a single run
        // lists every broken layout.
        val faults = (0 until layouts.size()).map { layouts.keyAt(it) }.filter { it != R.layout.activity_main }.mapNotNull { layout ->
            val name = context.resources.getResourceEntryName(layout)
            runCatching {
                val binding = inflate<ViewDataBinding>(layout)
                check(binding.javaClass.packageName == "app.databinding") { "bound by ${binding.javaClass.name}" }
                check(DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding) { "root not bound" }
                unboundViews(binding).let { check(it.isEmpty()) { "views not bound: $it" } }
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        // The count pins the mapper at 156 layouts, so adding or dropping a data-bound layout
        // fails here until the number is updated.
        assertEquals(156, layouts.size())
        assertEquals(emptyList<String>(), faults)
    }

    @Test
    fun variablesShowAfterExecutePendingBindings() {
        val toolbar = inflate<LayoutToolbarBinding>(R.layout.layout_toolbar)
        toolbar.setTitle("Repotting")
        toolbar.executePendingBindings()
        val row = inflate<IconCardBindingImpl>(R.layout.layout_my_plant_setting)
        row.setText("Every 3 days")
        row.setShowArrow(false)
        // Bindings apply variables lazily, so the views are read only after this call;
        // setShowArrow(false) is expected to give GONE.
        row.executePendingBindings()
        assertEquals(listOf<Any>("Repotting", "Every 3 days", View.GONE),
            listOf(toolbar.label.text.toString(), row.detailView.text.toString(), row.arrowView.visibility))
    }
}
