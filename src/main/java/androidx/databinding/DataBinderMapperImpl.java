/*
 * Entry mapper the data-binding runtime loads; once the constructor registers the app's mapper,
 * lookups go through every merged mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by name. It merges the app's mapper, which brings in its
 * dependencies (the baselib mapper among them) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solrorel.headache.DataBinderMapperImpl());
  }
}
