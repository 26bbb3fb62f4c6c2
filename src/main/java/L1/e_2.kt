package L1

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

/**
 * NavArgsLazy: reads the fragment's arguments through the class's `fromBundle` on first use.
 * `e_2(Args::class) { bundle }` is `navArgs()` written out.
 */
class e_2<Args : NavArgs>(
    navArgsClass: KClass<Args>,
    argumentProducer: () -> Bundle,
) : Lazy<Args> by NavArgsLazy(navArgsClass, argumentProducer)
