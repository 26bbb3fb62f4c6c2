/*
 * Adapts the view model's delete call to a (String) -> Unit, so the screen can pass the entered
 * password without holding the view model.
 */
package sc.stamp.briralix.template.ui.account

/**
 * 削除処理を呼び出す.
 */
class DeleteAccountReference(
    private val viewModel: DeleteAccountViewModel,
) : (String) -> Unit {

    override fun invoke(password: String) {
        viewModel.delete(password)
    }
}
