package androidx.databinding;

/**
 * Written in the form the data binding compiler gives an app in a Gradle build: DataBindingUtil
 * finds the mappers here. The app's own mapper hands on to the modules' mappers it lists as its
 * dependencies (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyvalix.mobile.cyvalixPortal.DataBinderMapperImpl());
  }
}
