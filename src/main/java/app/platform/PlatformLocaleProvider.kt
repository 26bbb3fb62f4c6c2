/*
 * Bundles four behaviours behind untyped fields: a cached conversion of the platform LocaleList, a
 * fling-target computation, reflective allocation of a Class, and an x_2 built from three
 * providers. Each member casts lock, lastPlatform and lastResult to the types its matching
 * constructor stored. current needs lock to be a B6.a_2, b reads the animation spec, layout
 * provider and density, and e reads the allocator and class. get expects all three fields to be
 * T6.a_2 providers, and an instance built otherwise fails the cast with ClassCastException.
 */
package app.platform

import A0.O_2
import B0.s_2
import C0.a_2
import C0.c_2
import C0.d_2
import E5.j_2
import T0.m_2
import android.content.Context
import android.os.LocaleList
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Locale
import p3.f_2
import p3.g_2
import p3.x_2
import s.i_2
import u.U_2.c.b
import v.o_2

class PlatformLocaleProvider : j_2<Any?>, T6.a_2<Any?>, v.b_2 {

    // Chaque constructeur donne un rôle différent à ces trois champs
    val lock: Any?

    var lastPlatform: Any? = null
    /**
     * Both cache fields start null, so the first read of current always rebuilds. Constructors
     * that skip these fields leave them null.
     */
    var lastResult: Any? = null

    /**
     * The context provider goes into lastPlatform, and the shared instances f_2.a_2.a and
     * g_2.a_2.a go into lastResult and lock.
     */
    constructor(contextProvider: m_2) {
        val first = f_2.a_2.a
        val second = g_2.a_2.a
        lastPlatform = contextProvider
        lastResult = first
        lock = second
    }

    /**
     * Gives lock a fresh B6.a_2, which is the monitor that current synchronizes on.
     */
    constructor() {
        lock = B6.a_2()
    }

    /**
     * Keeps the class to allocate in lastResult and its Type in lock, where e uses it for the
     * error text. It then stores into lastPlatform the first allocator whose reflective lookup
     * succeeds, with E5.o_2 as the last resort.
     */
    constructor(rawType: Class<*>, type: Type) {
        lastResult = rawType
        lock = type
        var allocator: B4.f_2
        try {
            // First route: read the static theUnsafe field and wrap allocateInstance, which
            // creates an object without running a constructor.
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val declaredField: Field = unsafeClass.getDeclaredField("theUnsafe")
            declaredField.isAccessible = true
            val unsafe = declaredField.get(null)
            val method: Method = unsafeClass.getMethod("allocateInstance", Class::class.java)
            allocator = E5.l_2(method, unsafe)
        } catch (unsafeMissing: Exception) {
            // Second route: the constructor id that ObjectStreamClass gives for Object is passed
            // along with its hidden newInstance(Class, int).
            try {
                val declaredMethod: Method =
                    ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId", Class::class.java)
                declaredMethod.isAccessible = true
                val constructorId = declaredMethod.invoke(null, Any::class.java) as Int
                val newInstance: Method = ObjectStreamClass::class.java.getDeclaredMethod(
                    "newInstance",
                    Class::class.java,
                    Int::class.javaPrimitiveType
                )
                newInstance.isAccessible = true
                allocator = E5.m_2(constructorId, newInstance)
            } catch (constructorIdMissing: Exception) {
                try {
                    // Third route: ObjectInputStream's hidden newInstance(Class, Class).
                    val newInstance: Method = ObjectInputStream::class.java.getDeclaredMethod(
                        "newInstance",
                        Class::class.java,
                        Class::class.java
                    )
                    newInstance.isAccessible = true
                    allocator = E5.n_2(newInstance)
                } catch (newInstanceMissing: Exception) {
                    allocator = E5.o_2()
                }
            }
        }
        lastPlatform = allocator
    }

    /**
     * Fields used by b: the spec goes to lastPlatform, the layout-info provider to lastResult and
     * the density to lock.
     */
    constructor(lowVelocityAnimationSpec: i_2, layoutInfoProvider: z.n_2, density: J0.c_2) {
        lastPlatform = lowVelocityAnimationSpec
        lastResult = layoutInfoProvider
        lock = density
    }

    // Reconstruit la liste seulement si la LocaleList par défaut a changé
    val current: d_2
        get() {
            // Read outside the lock. The cache check below compares this exact object.
            val list: LocaleList = LocaleList.getDefault()

            synchronized(lock as B6.a_2) {
                // The check uses identity (===), not equality, so a new but equal LocaleList still
                // forces a rebuild.
                val cached = lastResult as d_2?
                if (cached != null && list === lastPlatform) return cached

                // The list is sized up front, and each java.util.Locale is wrapped through a_2 and
                // c_2 in index order.
                val locales = ArrayList<c_2>(list.size())
                var i = 0
                while (i < list.size()) {
                    val jLocale: Locale = list[i]
                    val jvmLocale = a_2(jLocale)
                    locales += c_2(jvmLocale)
                    i++
                }

                val built = d_2(locales)
                // Both fields are written under the same lock, so a later read never pairs one
                // list with a result built from another.
                lastPlatform = list
                lastResult = built
                return built
            }
        }

    /**
     * Target distance is |offset| plus (lastResult as z.n_2).b(density), signed by velocity.
     * Example: offset -40, velocity 300 and b = 100 pass 140, while velocity -300 passes -140. A
     * velocity of 0 makes signum 0, so the target becomes 0.
     */
    override suspend fun b(scope: b, offset: Float, velocity: Float, onAnimationStep: O_2): v.a_2 {
        val animationState = s_2.c(velocity)
        val distance = Math.abs(offset)
        val target = (lastResult as z.n_2).b(lock as J0.c_2) + distance
        return o_2.b(
            scope,
            Math.signum(velocity) * target,
            offset,
            animationState,
            lastPlatform as i_2,
            onAnimationStep
        ) as v.a_2
    }

    override fun e(): Any? {
        try {
            // Any exception, including a failed cast, is rethrown as a RuntimeException that names
            // the Type held in lock.
            return (lastPlatform as B4.f_2).e1(lastResult as Class<*>)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to invoke no-args constructor for " + lock +
                        ". Registering an InstanceCreator with Gson for this type may fix this problem.",
                e
            )
        }
    }

    /**
     * Resolves the three providers on every call, in the order context, text, number, and builds a
     * new x_2; nothing is cached.
     */
    override fun get(): Any? {
        val context = (lastPlatform as T6.a_2<*>).get() as Context
        val text = (lastResult as T6.a_2<*>).get() as String
        val number = (lock as T6.a_2<*>).get() as Int
        return x_2(number, context, text)
    }
}
