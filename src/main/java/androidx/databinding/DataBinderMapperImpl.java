package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil loads, as the data binding compiler generates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cm.orange.wifiutils.DataBinderMapperImpl());
  }
}
