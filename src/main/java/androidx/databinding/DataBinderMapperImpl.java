package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates with {@code new}. The data binding compiler
 * generates it in the app; the runtime AAR leaves it out. Library mappers (here the
 * databinding-adapters one) are merged through the app mapper's collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorrelia.immos.DataBinderMapperImpl());
  }
}
