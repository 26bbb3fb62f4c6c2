package P1

import androidx.paging.PagingConfig

/** The paging configuration of the point history: 20 entries a page, as one screenful and more. */
fun p0_2(): PagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false)
