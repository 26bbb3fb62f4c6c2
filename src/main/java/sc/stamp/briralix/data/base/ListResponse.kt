package sc.stamp.briralix.data.base

/**
 * An answer that holds a list of resources. Paged endpoints send [PageMeta] as meta; [hasNext]
 * tells the paging sources whether another page follows.
 */
data class ListResponse<T, M>(
    val data: List<Data<T>> = emptyList(),
    val meta: M? = null,
) {
    val hasNext: Boolean
        get() = (meta as? PageMeta)?.hasNext == true
}

/** Paging details of a list answer: the page sent, the page size and whether more follow. */
data class PageMeta(
    val page: Int = 1,
    val perPage: Int = 0,
    val totalCount: Int = 0,
    val hasNext: Boolean = false,
)
