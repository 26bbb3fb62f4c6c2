package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} loads by this name: it merges the app's own mapper
 * (which in turn lists the base adapters' and the sign-in library's mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new sc.stamp.briralix.DataBinderMapperImpl());
    }
}
