package app.action.others

/** A row's tap in the others list: runs [onClick]; [kind] tells the rows that share it apart. */
class ItemClickHandler(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
