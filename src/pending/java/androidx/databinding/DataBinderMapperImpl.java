package androidx.databinding;

/** What the data-binding compiler writes into each app: DataBindingUtil's entry to the app's mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jr.yaodian.tv.DataBinderMapperImpl());
  }
}
