package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it hands over the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gardelix.gardelix.DataBinderMapperImpl());
  }
}
