package com.google.android.material.textfield

/**
 * A text field's end icon action (the library's EndIconDelegate, package-private there): [u] runs
 * what a tap on the icon does.
 */
abstract class p_2 {
    abstract fun u()
}
