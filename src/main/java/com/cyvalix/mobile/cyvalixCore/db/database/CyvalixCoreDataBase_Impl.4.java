package com.cyvalix.mobile.cyvalixCore.db.database;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao10_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao11_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao12_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao13_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao14;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao14_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao15;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao15_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao16;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao16_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao17;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao17_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao18;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao18_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao19;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao19_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao1_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao2;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao20;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao20_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao21;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao21_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao22;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao22_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao23;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao23_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao24;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao24_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao25;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao25_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao26;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao26_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao27;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao27_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao28;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao28_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao29;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao29_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao2_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao3;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao30_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao3_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao4;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao4_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao5;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao5_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao6;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao6_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao7;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao7_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao8_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao9;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao9_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao1_Impl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one lazily created instance of each DAO for this database object. Every accessor uses the
 * same double-checked pattern, so a change to one should be made to all thirty-one, or they will
 * behave differently under concurrency.
 */
@SuppressWarnings("deprecation")
public final class CyvalixCoreDataBase_Impl extends CyvalixCoreDataBase {
  /**
   * volatile is what lets the unlocked null check in the accessor work. Without it, another thread
   * could see a non-null reference to a DAO whose constructor writes are not yet visible. Removing
   * it from any field breaks that accessor's once-only creation when threads race.
   */
  private volatile ViewDao1 _viewDao1;

  /**
   * The same rule holds for every field below. Each one is assigned only inside
   * synchronized(this), at most once, and is never reset to null.
   */
  private volatile ModuleDataDao1 _moduleDataDao1;

  private volatile ModuleDataDao2 _moduleDataDao2;

  private volatile ModuleDataDao3 _moduleDataDao3;

  private volatile ModuleDataDao4 _moduleDataDao4;

  private volatile ModuleDataDao5 _moduleDataDao5;

  private volatile ModuleDataDao6 _moduleDataDao6;

  private volatile ModuleDataDao7 _moduleDataDao7;

  private volatile ModuleDataDao8 _moduleDataDao8;

  private volatile ModuleDataDao9 _moduleDataDao9;

  private volatile ModuleDataDao10 _moduleDataDao10;

  private volatile ModuleDataDao11 _moduleDataDao11;

  private volatile ModuleDataDao12 _moduleDataDao12;

  private volatile ModuleDataDao13 _moduleDataDao13;

  private volatile ModuleDataDao14 _moduleDataDao14;

  private volatile ModuleDataDao15 _moduleDataDao15;

  private volatile ModuleDataDao16 _moduleDataDao16;

  private volatile ModuleDataDao17 _moduleDataDao17;

  private volatile ModuleDataDao18 _moduleDataDao18;

  private volatile ModuleDataDao19 _moduleDataDao19;

  private volatile ModuleDataDao20 _moduleDataDao20;

  private volatile ModuleDataDao21 _moduleDataDao21;

  private volatile ModuleDataDao22 _moduleDataDao22;

  private volatile ModuleDataDao23 _moduleDataDao23;

  private volatile ModuleDataDao24 _moduleDataDao24;

  private volatile ModuleDataDao25 _moduleDataDao25;

  private volatile ModuleDataDao26 _moduleDataDao26;

  private volatile ModuleDataDao27 _moduleDataDao27;

  private volatile ModuleDataDao28 _moduleDataDao28;

  private volatile ModuleDataDao29 _moduleDataDao29;

  private volatile ModuleDataDao30 _moduleDataDao30;

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the specs map passed in is not read. An empty list
    // here pairs with the empty set returned by getRequiredAutoMigrationSpecs.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Each call returns a new, empty, mutable set. It stays empty to match the empty migration
    // list above, so no spec instances are required from the caller.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns the single ViewDao1 for this database and creates it on first use. Concurrent first
   * calls still end with one shared instance, because creation happens only under the lock and
   * after a second null check.
   */
  @Override
  public ViewDao1 viewDao1() {
    // Fast path. Once set, the field never goes back to null, so every call after the first
    // creation returns without taking the monitor.
    if (_viewDao1 != null) {
      return _viewDao1;
    } else {
      // The monitor is this database object, shared by all accessors. First-time creation of two
      // different DAOs on two threads is therefore serialized, not run in parallel.
      synchronized(this) {
        // The field is checked again under the lock. Another thread may have created the DAO
        // between the unlocked check and acquiring the monitor. Without this check two instances
        // could be built, and the two callers would hold different objects.
        if(_viewDao1 == null) {
          // The DAO is bound to this database instance and is reused for the rest of this object's
          // lifetime.
          _viewDao1 = new ViewDao1_Impl(this);
        }
        // The field is read while still holding the lock, so the caller gets the instance
        // published by whichever thread created it, even if that was not this one.
        return _viewDao1;
      }
    }
  }

  /**
   * Same lazy, once-only creation as viewDao1. The accessors for ModuleDataDao2 through
   * ModuleDataDao30 below repeat it, each with its own volatile field and lock-free fast path.
   */
  @Override
  public ModuleDataDao1 moduleDataDao1() {
    // If this returns non-null, the object is fully constructed; the volatile write in the locked
    // branch guarantees it.
    if (_moduleDataDao1 != null) {
      return _moduleDataDao1;
    } else {
      synchronized(this) {
        // Re-checked under the lock for the same reason as in viewDao1. A second constructor call
        // here would hand out a different instance than other callers hold.
        if(_moduleDataDao1 == null) {
          _moduleDataDao1 = new ModuleDataDao1_Impl(this);
        }
        // Returned inside the synchronized block so the value read is the one visible after the
        // lock is acquired.
        return _moduleDataDao1;
      }
    }
  }

  @Override
  public ModuleDataDao2 moduleDataDao2() {
    if (_moduleDataDao2 != null) {
      return _moduleDataDao2;
    } else {
      synchronized(this) {
        if(_moduleDataDao2 == null) {
          _moduleDataDao2 = new ModuleDataDao2_Impl(this);
        }
        return _moduleDataDao2;
      }
    }
  }

  @Override
  public ModuleDataDao3 moduleDataDao3() {
    if (_moduleDataDao3 != null) {
      return _moduleDataDao3;
    } else {
      synchronized(this) {
        if(_moduleDataDao3 == null) {
          _moduleDataDao3 = new ModuleDataDao3_Impl(this);
        }
        return _moduleDataDao3;
      }
    }
  }

  @Override
  public ModuleDataDao4 moduleDataDao4() {
    if (_moduleDataDao4 != null) {
      return _moduleDataDao4;
    } else {
      synchronized(this) {
        if(_moduleDataDao4 == null) {
          _moduleDataDao4 = new ModuleDataDao4_Impl(this);
        }
        return _moduleDataDao4;
      }
    }
  }

  @Override
  public ModuleDataDao5 moduleDataDao5() {
    if (_moduleDataDao5 != null) {
      return _moduleDataDao5;
    } else {
      synchronized(this) {
        if(_moduleDataDao5 == null) {
          _moduleDataDao5 = new ModuleDataDao5_Impl(this);
        }
        return _moduleDataDao5;
      }
    }
  }

  @Override
  public ModuleDataDao6 moduleDataDao6() {
    if (_moduleDataDao6 != null) {
      return _moduleDataDao6;
    } else {
      synchronized(this) {
        if(_moduleDataDao6 == null) {
          _moduleDataDao6 = new ModuleDataDao6_Impl(this);
        }
        return _moduleDataDao6;
      }
    }
  }

  @Override
  public ModuleDataDao7 moduleDataDao7() {
    if (_moduleDataDao7 != null) {
      return _moduleDataDao7;
    } else {
      synchronized(this) {
        if(_moduleDataDao7 == null) {
          _moduleDataDao7 = new ModuleDataDao7_Impl(this);
        }
        return _moduleDataDao7;
      }
    }
  }

  @Override
  public ModuleDataDao8 moduleDataDao8() {
    if (_moduleDataDao8 != null) {
      return _moduleDataDao8;
    } else {
      synchronized(this) {
        if(_moduleDataDao8 == null) {
          _moduleDataDao8 = new ModuleDataDao8_Impl(this);
        }
        return _moduleDataDao8;
      }
    }
  }

  @Override
  public ModuleDataDao9 moduleDataDao9() {
    if (_moduleDataDao9 != null) {
      return _moduleDataDao9;
    } else {
      synchronized(this) {
        if(_moduleDataDao9 == null) {
          _moduleDataDao9 = new ModuleDataDao9_Impl(this);
        }
        return _moduleDataDao9;
      }
    }
  }

  @Override
  public ModuleDataDao10 moduleDataDao10() {
    if (_moduleDataDao10 != null) {
      return _moduleDataDao10;
    } else {
      synchronized(this) {
        if(_moduleDataDao10 == null) {
          _moduleDataDao10 = new ModuleDataDao10_Impl(this);
        }
        return _moduleDataDao10;
      }
    }
  }

  @Override
  public ModuleDataDao11 moduleDataDao11() {
    if (_moduleDataDao11 != null) {
      return _moduleDataDao11;
    } else {
      synchronized(this) {
        if(_moduleDataDao11 == null) {
          _moduleDataDao11 = new ModuleDataDao11_Impl(this);
        }
        return _moduleDataDao11;
      }
    }
  }

  @Override
  public ModuleDataDao12 moduleDataDao12() {
    if (_moduleDataDao12 != null) {
      return _moduleDataDao12;
    } else {
      synchronized(this) {
        if(_moduleDataDao12 == null) {
          _moduleDataDao12 = new ModuleDataDao12_Impl(this);
        }
        return _moduleDataDao12;
      }
    }
  }

  @Override
  public ModuleDataDao13 moduleDataDao13() {
    if (_moduleDataDao13 != null) {
      return _moduleDataDao13;
    } else {
      synchronized(this) {
        if(_moduleDataDao13 == null) {
          _moduleDataDao13 = new ModuleDataDao13_Impl(this);
        }
        return _moduleDataDao13;
      }
    }
  }

  @Override
  public ModuleDataDao14 moduleDataDao14() {
    if (_moduleDataDao14 != null) {
      return _moduleDataDao14;
    } else {
      synchronized(this) {
        if(_moduleDataDao14 == null) {
          _moduleDataDao14 = new ModuleDataDao14_Impl(this);
        }
        return _moduleDataDao14;
      }
    }
  }

  @Override
  public ModuleDataDao15 moduleDataDao15() {
    if (_moduleDataDao15 != null) {
      return _moduleDataDao15;
    } else {
      synchronized(this) {
        if(_moduleDataDao15 == null) {
          _moduleDataDao15 = new ModuleDataDao15_Impl(this);
        }
        return _moduleDataDao15;
      }
    }
  }

  @Override
  public ModuleDataDao16 moduleDataDao16() {
    if (_moduleDataDao16 != null) {
      return _moduleDataDao16;
    } else {
      synchronized(this) {
        if(_moduleDataDao16 == null) {
          _moduleDataDao16 = new ModuleDataDao16_Impl(this);
        }
        return _moduleDataDao16;
      }
    }
  }

  @Override
  public ModuleDataDao17 moduleDataDao17() {
    if (_moduleDataDao17 != null) {
      return _moduleDataDao17;
    } else {
      synchronized(this) {
        if(_moduleDataDao17 == null) {
          _moduleDataDao17 = new ModuleDataDao17_Impl(this);
        }
        return _moduleDataDao17;
      }
    }
  }

  @Override
  public ModuleDataDao18 moduleDataDao18() {
    if (_moduleDataDao18 != null) {
      return _moduleDataDao18;
    } else {
      synchronized(this) {
        if(_moduleDataDao18 == null) {
          _moduleDataDao18 = new ModuleDataDao18_Impl(this);
        }
        return _moduleDataDao18;
      }
    }
  }

  @Override
  public ModuleDataDao19 moduleDataDao19() {
    if (_moduleDataDao19 != null) {
      return _moduleDataDao19;
    } else {
      synchronized(this) {
        if(_moduleDataDao19 == null) {
          _moduleDataDao19 = new ModuleDataDao19_Impl(this);
        }
        return _moduleDataDao19;
      }
    }
  }

  @Override
  public ModuleDataDao20 moduleDataDao20() {
    if (_moduleDataDao20 != null) {
      return _moduleDataDao20;
    } else {
      synchronized(this) {
        if(_moduleDataDao20 == null) {
          _moduleDataDao20 = new ModuleDataDao20_Impl(this);
        }
        return _moduleDataDao20;
      }
    }
  }

  @Override
  public ModuleDataDao21 moduleDataDao21() {
    if (_moduleDataDao21 != null) {
      return _moduleDataDao21;
    } else {
      synchronized(this) {
        if(_moduleDataDao21 == null) {
          _moduleDataDao21 = new ModuleDataDao21_Impl(this);
        }
        return _moduleDataDao21;
      }
    }
  }

  @Override
  public ModuleDataDao22 moduleDataDao22() {
    if (_moduleDataDao22 != null) {
      return _moduleDataDao22;
    } else {
      synchronized(this) {
        if(_moduleDataDao22 == null) {
          _moduleDataDao22 = new ModuleDataDao22_Impl(this);
        }
        return _moduleDataDao22;
      }
    }
  }

  @Override
  public ModuleDataDao23 moduleDataDao23() {
    if (_moduleDataDao23 != null) {
      return _moduleDataDao23;
    } else {
      synchronized(this) {
        if(_moduleDataDao23 == null) {
          _moduleDataDao23 = new ModuleDataDao23_Impl(this);
        }
        return _moduleDataDao23;
      }
    }
  }

  @Override
  public ModuleDataDao24 moduleDataDao24() {
    if (_moduleDataDao24 != null) {
      return _moduleDataDao24;
    } else {
      synchronized(this) {
        if(_moduleDataDao24 == null) {
          _moduleDataDao24 = new ModuleDataDao24_Impl(this);
        }
        return _moduleDataDao24;
      }
    }
  }

  @Override
  public ModuleDataDao25 moduleDataDao25() {
    if (_moduleDataDao25 != null) {
      return _moduleDataDao25;
    } else {
      synchronized(this) {
        if(_moduleDataDao25 == null) {
          _moduleDataDao25 = new ModuleDataDao25_Impl(this);
        }
        return _moduleDataDao25;
      }
    }
  }

  @Override
  public ModuleDataDao26 moduleDataDao26() {
    if (_moduleDataDao26 != null) {
      return _moduleDataDao26;
    } else {
      synchronized(this) {
        if(_moduleDataDao26 == null) {
          _moduleDataDao26 = new ModuleDataDao26_Impl(this);
        }
        return _moduleDataDao26;
      }
    }
  }

  @Override
  public ModuleDataDao27 moduleDataDao27() {
    if (_moduleDataDao27 != null) {
      return _moduleDataDao27;
    } else {
      synchronized(this) {
        if(_moduleDataDao27 == null) {
          _moduleDataDao27 = new ModuleDataDao27_Impl(this);
        }
        return _moduleDataDao27;
      }
    }
  }

  @Override
  public ModuleDataDao28 moduleDataDao28() {
    if (_moduleDataDao28 != null) {
      return _moduleDataDao28;
    } else {
      synchronized(this) {
        if(_moduleDataDao28 == null) {
          _moduleDataDao28 = new ModuleDataDao28_Impl(this);
        }
        return _moduleDataDao28;
      }
    }
  }

  @Override
  public ModuleDataDao29 moduleDataDao29() {
    if (_moduleDataDao29 != null) {
      return _moduleDataDao29;
    } else {
      synchronized(this) {
        if(_moduleDataDao29 == null) {
          _moduleDataDao29 = new ModuleDataDao29_Impl(this);
        }
        return _moduleDataDao29;
      }
    }
  }

  /**
   * Last accessor in the set. Adding a DAO means adding a volatile field above and a method in
   * this same check, lock, re-check shape; anything less loses the single-instance guarantee.
   */
  @Override
  public ModuleDataDao30 moduleDataDao30() {
    // After the first successful creation this branch is taken on every call and no lock is held.
    if (_moduleDataDao30 != null) {
      return _moduleDataDao30;
    } else {
      synchronized(this) {
        // Guards against a second construction when two threads pass the unlocked check at the
        // same time.
        if(_moduleDataDao30 == null) {
          _moduleDataDao30 = new ModuleDataDao30_Impl(this);
        }
        return _moduleDataDao30;
      }
    }
  }
}
