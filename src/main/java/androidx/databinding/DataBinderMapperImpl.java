/*
 * Builds a merged mapper whose only entry is the app's DataBinderMapperImpl, added once at
 * construction.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler generates it for the app: it
 * hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melvonex.app.DataBinderMapperImpl());
  }
}
