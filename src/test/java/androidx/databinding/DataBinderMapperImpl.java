package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.Locale;

/**
 * Stand-in, for the tests and the start command, of the app-level mapper that the data binding compiler writes
 * (DataBindingUtil creates it by this name). It holds the modules' mappers that build; the app's own mapper
 * (com.cyvalix.mobile.cyvalixPortal.DataBinderMapperImpl) and cyvalix_ui's build only once every binding they name
 * does, so until then their layouts' bindings are found as those mappers find them: a view tagged
 * "layout/activity_main_0" gets databinding.ActivityMainBindingImpl(component, view) of the package that has it.
 * It goes once the app's mapper builds and the compiler's form of this class is in src/main.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyvalix.mobile.facilioframework.DataBinderMapperImpl());
    addMapper(new com.cyvalix.mobile.fc_base.DataBinderMapperImpl());
    addMapper(new com.cyvalix.mobile.fc_dashboard.DataBinderMapperImpl());
    addMapper(new com.cyvalix.mobile.fc_module_list.DataBinderMapperImpl());
    addMapper(new ByLayoutName());
  }

  private static class ByLayoutName extends DataBinderMapper {
    private static final String[] PACKAGES = {"com.cyvalix.mobile.cyvalixPortal", "com.cyvalix.mobile.cyvalix_ui"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      Object tag = view.getTag();
      if (!(tag instanceof String) || !((String) tag).matches("layout[^/]*/.+_0")) return null;
      String name = ((String) tag).substring(((String) tag).indexOf('/') + 1, ((String) tag).length() - 2);
      StringBuilder type = new StringBuilder();
      for (String part : name.split("_")) {
        if (!part.isEmpty()) type.append(part.substring(0, 1).toUpperCase(Locale.ROOT)).append(part.substring(1));
      }
      for (String pkg : PACKAGES) {
        try {
          Constructor<?> constructor = Class.forName(pkg + ".databinding." + type + "BindingImpl")
              .getConstructor(DataBindingComponent.class, View.class);
          return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (ClassNotFoundException e) {
          // not this package's layout
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException(e);
        }
      }
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }
  }
}
