package i7

import kotlin.jvm.internal.Intrinsics

/** Obfuscated kotlin.jvm.internal.Intrinsics, as compiled Kotlin null checks call it from Java. */
object l_2 {
    @JvmStatic fun f(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)
    @JvmStatic fun g(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)
    @JvmStatic fun e(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
}
