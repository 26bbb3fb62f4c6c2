package A6

import androidx.compose.runtime.Composer

/** The composite-key-hash update of inlined layout code; the same step as [R1.c_2.a]. */
object u_2 {
    @JvmStatic
    fun <T> c(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = R1.c_2.a(hash, composer, value, setter)
}
