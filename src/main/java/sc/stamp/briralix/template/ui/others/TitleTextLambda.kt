/*
 * Same shape as MessageTextLambda: it draws the given string through g3_2.b. messageDialog builds
 * one only for a non-null title, so a null title leaves the title slot empty.
 */
package sc.stamp.briralix.template.ui.others

import J.g
import J.x

import G.g3_2
import J.h_2

class TitleTextLambda(private val text: String) : Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, ignored: Int) {
        // changed 0b0010 with x() true takes the g() path; any other masked value draws the text.
        if ((ignored and 0b1011) != 0b0010 || !composer.x()) {
            g3_2.b(
                text,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        } else {
            composer.g()
        }
    }
}
