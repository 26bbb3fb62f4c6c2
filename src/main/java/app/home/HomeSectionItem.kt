package app.home

import android.view.View
import app.ui.binding.CategoryBinding
import app.ui.binding.HomeModelBinding
import sc.stamp.briralix.data.shopify.EcCategory
import sc.stamp.briralix.model.HomeModel

/**
 * Holds either a HomeModel (type 0) or an EcCategory (type 1); a, bind and initializeViewBinding all switch on type, so
 * layout, binding class and data cast must stay in step.
 */
class HomeSectionItem : F6.a_2<a2.a_2> {
    constructor(
        viewModel: HomeViewModel,
        data: HomeModel
    ) : this(0, viewModel, data)
    constructor(
        homeViewModel: HomeViewModel,
        category: EcCategory
    ) : this(1, homeViewModel, category)

    private val type: Int
    private val viewModel: HomeViewModel
    private val data: Any

    override fun a(): Int {
        return when (type) {
            0 -> 2131427391
            else -> 2131427385
        }
    }

    /**
     * Private so type and data are paired only through the public constructors, keeping the casts
     * in bind valid.
     */
    private constructor(
        type: Int,
        viewModel: HomeViewModel,
        data: Any
    ) {
        this.type = type
        this.viewModel = viewModel
        this.data = data
    }

    override fun bind(viewBinding: a2.a_2, position: Int) {
        when (type) {
            0 -> {
                val binding = viewBinding as HomeModelBinding
                binding.viewModel = viewModel
                binding.model = data as HomeModel
                binding.T()
            }
            else -> {
                val binding = viewBinding as CategoryBinding
                binding.viewModel = viewModel
                binding.category = data as EcCategory
            }
        }
    }

    override fun initializeViewBinding(view: View): a2.a_2 {
        return when (type) {
            0 -> HomeModelBinding.bind(view)
            else -> CategoryBinding.bind(view)
        }
    }

    override fun c(viewHolder: E6.d_2) {
        when (type) {
            1 -> (viewHolder as F6.b_2).u = null
            else -> super.c(viewHolder)
        }
    }
}
