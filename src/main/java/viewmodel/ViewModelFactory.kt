package viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.briralix.Briralix
import app.briralix.ServiceLocator
import java.lang.reflect.Constructor

/**
 * The one factory for every view model of the app. A view model's constructor parameters are
 * filled by type: the Application (or Context), a SavedStateHandle, the screen's string argument,
 * and any repository that [ServiceLocator] provides (found by the locator property's type, so
 * only that repository is created). This keeps view models free of wiring code.
 */
class ViewModelFactory(
    private val application: Application,
    private val arguments: Bundle?,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val constructor = modelClass.constructors
            .filter { ctor -> ctor.parameterTypes.none { it.name == DEFAULT_MARKER } }
            .sortedByDescending { it.parameterCount }
            .firstOrNull { ctor -> ctor.parameterTypes.all(::canResolve) }
            ?: throw IllegalArgumentException("No constructor of ${modelClass.name} can be filled")
        val values = constructor.parameterTypes.map { resolve(it, extras) }
        return modelClass.cast((constructor as Constructor<*>).newInstance(*values.toTypedArray()))!!
    }

    private fun canResolve(type: Class<*>): Boolean =
        type.isAssignableFrom(Application::class.java) || type == SavedStateHandle::class.java ||
            type == String::class.java || locatorGetter(type) != null

    private fun resolve(type: Class<*>, extras: CreationExtras): Any? = when {
        type.isAssignableFrom(Application::class.java) -> application
        type == SavedStateHandle::class.java -> extras.createSavedStateHandle()
        type == String::class.java -> STRING_ARGUMENT_KEYS.firstNotNullOfOrNull { arguments?.getString(it) }
        else -> locatorGetter(type)!!.invoke(Briralix.serviceLocator)
    }

    /** The locator getter whose type is exactly the parameter's, else the first assignable one. */
    private fun locatorGetter(type: Class<*>) = locatorGetters.firstOrNull { it.returnType == type }
        ?: locatorGetters.firstOrNull { type.isAssignableFrom(it.returnType) && it.returnType != Any::class.java }

    companion object {
        private const val DEFAULT_MARKER = "kotlin.jvm.internal.DefaultConstructorMarker"

        /** Argument keys of the view models' plain string parameters (the social login id). */
        private val STRING_ARGUMENT_KEYS = listOf("social_plus_identifier")

        private val locatorGetters by lazy {
            ServiceLocator::class.java.methods.filter {
                it.parameterCount == 0 && it.name.startsWith("get") && it.declaringClass == ServiceLocator::class.java &&
                    it.returnType != Context::class.java
            }
        }

        @JvmStatic
        fun create(activity: ComponentActivity): ViewModelFactory =
            ViewModelFactory(activity.application, activity.intent?.extras)

        @JvmStatic
        fun create(fragment: Fragment): ViewModelFactory =
            ViewModelFactory(fragment.requireActivity().application, fragment.arguments)
    }
}

/** The factory for a fragment's view models. */
object ViewModelFactories {
    @JvmStatic
    fun create(fragment: Fragment): ViewModelFactory = ViewModelFactory.create(fragment)

    @JvmStatic
    fun forFragment(fragment: Fragment): ViewModelFactory = ViewModelFactory.create(fragment)
}

fun viewModelFactory(fragment: Fragment): ViewModelFactory = ViewModelFactory.create(fragment)

fun viewModelFactory(activity: ComponentActivity): ViewModelFactory = ViewModelFactory.create(activity)
