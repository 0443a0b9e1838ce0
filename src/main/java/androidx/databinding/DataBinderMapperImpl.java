package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It holds this app's mapper; that mapper's dependencies (the
 * base adapters mapper) are added by MergedDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalrezo.masterapp.DataBinderMapperImpl());
  }
}
