package androidx.activity.result

/** ActivityResultLauncher under the name the Java callbacks cast to. */
abstract class b_2<I> : ActivityResultLauncher<I>()
