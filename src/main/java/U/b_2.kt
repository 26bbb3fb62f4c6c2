package U

import androidx.compose.ui.Alignment

/** Alignments in the layouts of compiled-form code. */
object b_2 {
    /** The alignment constants, under the names the compiled code reads. */
    object a_2 {
        /** Top-start corner, the default of Box. */
        @JvmField
        val a: Alignment = Alignment.TopStart

        /** Top centre, where pull-to-refresh indicators sit. */
        @JvmField
        val b: Alignment = Alignment.TopCenter

        /** The centre. */
        @JvmField
        val c: Alignment = Alignment.Center

        /** The top edge, the default vertical alignment of Row. */
        @JvmField
        val g: Alignment.Vertical = Alignment.Top

        /** The vertical centre. */
        @JvmField
        val h: Alignment.Vertical = Alignment.CenterVertically

        /** The start edge, the default horizontal alignment of Column. */
        @JvmField
        val j: Alignment.Horizontal = Alignment.Start

        /** The horizontal centre. */
        @JvmField
        val k: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}
