package com.cyvalix.mobile.cyvalixCore.db.database;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

/**
 * Room database whose tables are listed twice below: once for change tracking and once for
 * clearing. A table added to one list belongs in the other too.
 */
public final class CyvalixCoreDataBase_Impl extends CyvalixCoreDataBase {

  /**
   * Observers of a table hear of writes only if its name is passed here, so a table left out never
   * refreshes its observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has shadow tables and there are no views to map onto
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SubModuleData", "ModuleMapper", "WebTabGroup", "WebTab", "ApplicationDetail", "Application", "MetaModel", "MetaModule", "WebTabModuleMapper", "WebTabPermissionMapper", "Notification", "ApprovalData", "portalApps", "UserSelectedFields", "Module1", "View1", "CrossRef1", "ViewGroup1", "Module2", "View2", "CrossRef2", "ViewGroup2", "Module3", "View3", "CrossRef3", "ViewGroup3", "Module4", "View4", "CrossRef4", "ViewGroup4", "Module5", "View5", "CrossRef5", "ViewGroup5", "Module6", "View6", "CrossRef6", "ViewGroup6", "Module7", "View7", "CrossRef7", "ViewGroup7", "Module8", "View8", "CrossRef8", "ViewGroup8", "Module9", "View9", "CrossRef9", "ViewGroup9", "Module10", "View10", "CrossRef10", "ViewGroup10", "Module11", "View11", "CrossRef11", "ViewGroup11", "Module12", "View12", "CrossRef12", "ViewGroup12", "Module13", "View13", "CrossRef13", "ViewGroup13", "Module14", "View14", "CrossRef14", "ViewGroup14", "Module15", "View15", "CrossRef15", "ViewGroup15", "Module16", "View16", "CrossRef16", "ViewGroup16", "Module17", "View17", "CrossRef17", "ViewGroup17", "Module18", "View18", "CrossRef18", "ViewGroup18", "Module19", "View19", "CrossRef19", "ViewGroup19", "Module20", "View20", "CrossRef20", "ViewGroup20", "Module21", "View21", "CrossRef21", "ViewGroup21", "Module22", "View22", "CrossRef22", "ViewGroup22", "Module23", "View23", "CrossRef23", "ViewGroup23", "Module24", "View24", "CrossRef24", "ViewGroup24", "Module25", "View25", "CrossRef25", "ViewGroup25", "Module26", "View26", "CrossRef26", "ViewGroup26", "Module27", "View27", "CrossRef27", "ViewGroup27", "Module28", "View28", "CrossRef28", "ViewGroup28", "Module29", "View29", "CrossRef29", "ViewGroup29", "Module30", "View30", "CrossRef30", "ViewGroup30", "CyvalixCommonStorage", "summaryFieldDetails", "DashboardRecord", "OrgCurrencyList");
  }

  /**
   * Empties every table in one transaction. The data is either all gone or, if any statement
   * throws, all still there. Afterwards the file is compacted when possible.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because this blocks on many writes and a VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign key checks wait until commit, so the order of the deletes below does not matter.
      // By commit every table is empty and no reference is left dangling. SQLite turns this
      // setting off again at commit or rollback.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Each new table needs a line here as well, or its rows survive a clear.
      _db.execSQL("DELETE FROM `SubModuleData`");
      _db.execSQL("DELETE FROM `ModuleMapper`");
      _db.execSQL("DELETE FROM `WebTabGroup`");
      _db.execSQL("DELETE FROM `WebTab`");
      _db.execSQL("DELETE FROM `ApplicationDetail`");
      _db.execSQL("DELETE FROM `Application`");
      _db.execSQL("DELETE FROM `MetaModel`");
      _db.execSQL("DELETE FROM `MetaModule`");
      _db.execSQL("DELETE FROM `WebTabModuleMapper`");
      _db.execSQL("DELETE FROM `WebTabPermissionMapper`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `ApprovalData`");
      _db.execSQL("DELETE FROM `portalApps`");
      _db.execSQL("DELETE FROM `UserSelectedFields`");
      _db.execSQL("DELETE FROM `Module1`");
      _db.execSQL("DELETE FROM `View1`");
      _db.execSQL("DELETE FROM `CrossRef1`");
      _db.execSQL("DELETE FROM `ViewGroup1`");
      _db.execSQL("DELETE FROM `Module2`");
      _db.execSQL("DELETE FROM `View2`");
      _db.execSQL("DELETE FROM `CrossRef2`");
      _db.execSQL("DELETE FROM `ViewGroup2`");
      _db.execSQL("DELETE FROM `Module3`");
      _db.execSQL("DELETE FROM `View3`");
      _db.execSQL("DELETE FROM `CrossRef3`");
      _db.execSQL("DELETE FROM `ViewGroup3`");
      _db.execSQL("DELETE FROM `Module4`");
      _db.execSQL("DELETE FROM `View4`");
      _db.execSQL("DELETE FROM `CrossRef4`");
      _db.execSQL("DELETE FROM `ViewGroup4`");
      _db.execSQL("DELETE FROM `Module5`");
      _db.execSQL("DELETE FROM `View5`");
      _db.execSQL("DELETE FROM `CrossRef5`");
      _db.execSQL("DELETE FROM `ViewGroup5`");
      _db.execSQL("DELETE FROM `Module6`");
      _db.execSQL("DELETE FROM `View6`");
      _db.execSQL("DELETE FROM `CrossRef6`");
      _db.execSQL("DELETE FROM `ViewGroup6`");
      _db.execSQL("DELETE FROM `Module7`");
      _db.execSQL("DELETE FROM `View7`");
      _db.execSQL("DELETE FROM `CrossRef7`");
      _db.execSQL("DELETE FROM `ViewGroup7`");
      _db.execSQL("DELETE FROM `Module8`");
      _db.execSQL("DELETE FROM `View8`");
      _db.execSQL("DELETE FROM `CrossRef8`");
      _db.execSQL("DELETE FROM `ViewGroup8`");
      _db.execSQL("DELETE FROM `Module9`");
      _db.execSQL("DELETE FROM `View9`");
      _db.execSQL("DELETE FROM `CrossRef9`");
      _db.execSQL("DELETE FROM `ViewGroup9`");
      _db.execSQL("DELETE FROM `Module10`");
      _db.execSQL("DELETE FROM `View10`");
      _db.execSQL("DELETE FROM `CrossRef10`");
      _db.execSQL("DELETE FROM `ViewGroup10`");
      _db.execSQL("DELETE FROM `Module11`");
      _db.execSQL("DELETE FROM `View11`");
      _db.execSQL("DELETE FROM `CrossRef11`");
      _db.execSQL("DELETE FROM `ViewGroup11`");
      _db.execSQL("DELETE FROM `Module12`");
      _db.execSQL("DELETE FROM `View12`");
      _db.execSQL("DELETE FROM `CrossRef12`");
      _db.execSQL("DELETE FROM `ViewGroup12`");
      _db.execSQL("DELETE FROM `Module13`");
      _db.execSQL("DELETE FROM `View13`");
      _db.execSQL("DELETE FROM `CrossRef13`");
      _db.execSQL("DELETE FROM `ViewGroup13`");
      _db.execSQL("DELETE FROM `Module14`");
      _db.execSQL("DELETE FROM `View14`");
      _db.execSQL("DELETE FROM `CrossRef14`");
      _db.execSQL("DELETE FROM `ViewGroup14`");
      _db.execSQL("DELETE FROM `Module15`");
      _db.execSQL("DELETE FROM `View15`");
      _db.execSQL("DELETE FROM `CrossRef15`");
      _db.execSQL("DELETE FROM `ViewGroup15`");
      _db.execSQL("DELETE FROM `Module16`");
      _db.execSQL("DELETE FROM `View16`");
      _db.execSQL("DELETE FROM `CrossRef16`");
      _db.execSQL("DELETE FROM `ViewGroup16`");
      _db.execSQL("DELETE FROM `Module17`");
      _db.execSQL("DELETE FROM `View17`");
      _db.execSQL("DELETE FROM `CrossRef17`");
      _db.execSQL("DELETE FROM `ViewGroup17`");
      _db.execSQL("DELETE FROM `Module18`");
      _db.execSQL("DELETE FROM `View18`");
      _db.execSQL("DELETE FROM `CrossRef18`");
      _db.execSQL("DELETE FROM `ViewGroup18`");
      _db.execSQL("DELETE FROM `Module19`");
      _db.execSQL("DELETE FROM `View19`");
      _db.execSQL("DELETE FROM `CrossRef19`");
      _db.execSQL("DELETE FROM `ViewGroup19`");
      _db.execSQL("DELETE FROM `Module20`");
      _db.execSQL("DELETE FROM `View20`");
      _db.execSQL("DELETE FROM `CrossRef20`");
      _db.execSQL("DELETE FROM `ViewGroup20`");
      _db.execSQL("DELETE FROM `Module21`");
      _db.execSQL("DELETE FROM `View21`");
      _db.execSQL("DELETE FROM `CrossRef21`");
      _db.execSQL("DELETE FROM `ViewGroup21`");
      _db.execSQL("DELETE FROM `Module22`");
      _db.execSQL("DELETE FROM `View22`");
      _db.execSQL("DELETE FROM `CrossRef22`");
      _db.execSQL("DELETE FROM `ViewGroup22`");
      _db.execSQL("DELETE FROM `Module23`");
      _db.execSQL("DELETE FROM `View23`");
      _db.execSQL("DELETE FROM `CrossRef23`");
      _db.execSQL("DELETE FROM `ViewGroup23`");
      _db.execSQL("DELETE FROM `Module24`");
      _db.execSQL("DELETE FROM `View24`");
      _db.execSQL("DELETE FROM `CrossRef24`");
      _db.execSQL("DELETE FROM `ViewGroup24`");
      _db.execSQL("DELETE FROM `Module25`");
      _db.execSQL("DELETE FROM `View25`");
      _db.execSQL("DELETE FROM `CrossRef25`");
      _db.execSQL("DELETE FROM `ViewGroup25`");
      _db.execSQL("DELETE FROM `Module26`");
      _db.execSQL("DELETE FROM `View26`");
      _db.execSQL("DELETE FROM `CrossRef26`");
      _db.execSQL("DELETE FROM `ViewGroup26`");
      _db.execSQL("DELETE FROM `Module27`");
      _db.execSQL("DELETE FROM `View27`");
      _db.execSQL("DELETE FROM `CrossRef27`");
      _db.execSQL("DELETE FROM `ViewGroup27`");
      _db.execSQL("DELETE FROM `Module28`");
      _db.execSQL("DELETE FROM `View28`");
      _db.execSQL("DELETE FROM `CrossRef28`");
      _db.execSQL("DELETE FROM `ViewGroup28`");
      _db.execSQL("DELETE FROM `Module29`");
      _db.execSQL("DELETE FROM `View29`");
      _db.execSQL("DELETE FROM `CrossRef29`");
      _db.execSQL("DELETE FROM `ViewGroup29`");
      _db.execSQL("DELETE FROM `Module30`");
      _db.execSQL("DELETE FROM `View30`");
      _db.execSQL("DELETE FROM `CrossRef30`");
      _db.execSQL("DELETE FROM `ViewGroup30`");
      _db.execSQL("DELETE FROM `CyvalixCommonStorage`");
      _db.execSQL("DELETE FROM `summaryFieldDetails`");
      _db.execSQL("DELETE FROM `DashboardRecord`");
      _db.execSQL("DELETE FROM `OrgCurrencyList`");
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete threw, so the transaction is never left open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller still holds an outer
      // transaction, compaction is skipped and the deletes still stand.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
