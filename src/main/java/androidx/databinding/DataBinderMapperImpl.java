package androidx.databinding;

/**
 * Written in the form the data binding compiler gives an app in a Gradle build: DataBindingUtil
 * finds the mappers here. The app's own mapper (cyvalixPortal.DataBinderMapperImpl, which lists
 * these modules' mappers as its dependencies) takes their place once its binding classes build;
 * until then the modules' mappers are added directly.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyvalix.mobile.cyvalix_ui.DataBinderMapperImpl());
    addMapper(new com.cyvalix.mobile.facilioframework.DataBinderMapperImpl());
    addMapper(new com.cyvalix.mobile.fc_dashboard.DataBinderMapperImpl());
    addMapper(new com.cyvalix.mobile.fc_module_list.DataBinderMapperImpl());
  }
}
