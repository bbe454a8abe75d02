/*
 * Declares one method that receives a ModuleSyncOptionsList instance for member injection.
 */
package com.cyvalix.mobile.cyvalixPortal.bottomList;

public interface ModuleSyncOptionsList_GeneratedInjector {
  void injectModuleSyncOptionsList(ModuleSyncOptionsList moduleSyncOptionsList);
}
