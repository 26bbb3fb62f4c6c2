package app.ui.groupie

/** The position-less Groupie item; one class under both packages the home items import. */
typealias BindableItem<T> = app.ui.item.BindableItem<T>
