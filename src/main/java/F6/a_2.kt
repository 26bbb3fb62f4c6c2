package F6

/**
 * A Groupie row bound through a view binding. The stand-in's BindableItem already answers to the
 * short names the rows override (`a` layout, `c` release), so this is the
 * same type; the home builder's lists hold rows of either spelling.
 */
typealias a_2<T> = com.xwray.groupie.viewbinding.BindableItem<T>
