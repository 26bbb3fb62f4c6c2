package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} loads by this name: it merges the app's own mapper
 * (DataBinderMapperImpl of package sc.stamp.briralix, which in turn lists the base adapters' and the
 * sign-in library's mappers). The app's mapper is named by its package, not referenced, so that the runtime
 * loads it on first use, as it does a feature module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("sc.stamp.briralix");
    }
}
