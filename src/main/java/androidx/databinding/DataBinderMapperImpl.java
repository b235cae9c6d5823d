package androidx.databinding;

/**
 * What the data-binding compiler writes into each app: DataBindingUtil's entry to the app's mappers. The app
 * module's mapper lists the other modules' mappers; each module's mapper is also named here, and
 * MergedDataBinderMapper loads a named mapper by reflection the first time a layout is not found.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("jr.yaodian.tv");
    addMapper("com.base.common");
    addMapper("jr.yaodian.live");
    addMapper("jr.yaodian.login");
    addMapper("jr.yaodian.message");
    addMapper("jr.yaodian.repository");
    addMapper("jr.yaodian.shortvideo");
    addMapper("tv.fenrorix.share");
    addMapper("com.telbevex.weex");
  }
}
