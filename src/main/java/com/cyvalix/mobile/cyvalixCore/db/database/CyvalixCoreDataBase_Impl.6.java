package com.cyvalix.mobile.cyvalixCore.db.database;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao10_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao11_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao12_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao13_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao14;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao14_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao15;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao15_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao16;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao16_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao17;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao17_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao18;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao18_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao19;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao19_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao20;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao20_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao21;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao21_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao22;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao22_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao23;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao23_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao24;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao24_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao25;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao25_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao26;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao26_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao27;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao27_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao28;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao28_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao29;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao29_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao30_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao8_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao9;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao9_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao10_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao1_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao2;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao2_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao3;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao3_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao4;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao4_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao5;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao5_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao6;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao6_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao7;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao7_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao8_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao9;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao9_Impl;

/**
 * Lazily created accessors for the cross-reference DAOs (8 to 30) and the
 * view-group DAOs (1 to 10). Each accessor returns its cached DAO, creating it
 * once under a lock when needed.
 */
@SuppressWarnings("unchecked")
public final class CyvalixCoreDataBase_Impl extends CyvalixCoreDataBase {
    /**
     * Every DAO field is volatile because the accessors read it without holding the lock. Without
     * volatile, a thread on the fast path could see a non-null reference before the writes made by
     * the DAO's constructor are visible to it, and then use a half-built object. This applies to
     * every field below.
     */
    private volatile CrossRefDao8 _crossRefDao8;

    private volatile CrossRefDao9 _crossRefDao9;

    private volatile CrossRefDao10 _crossRefDao10;

    private volatile CrossRefDao11 _crossRefDao11;

    private volatile CrossRefDao12 _crossRefDao12;

    private volatile CrossRefDao13 _crossRefDao13;

    private volatile CrossRefDao14 _crossRefDao14;

    private volatile CrossRefDao15 _crossRefDao15;

    private volatile CrossRefDao16 _crossRefDao16;

    private volatile CrossRefDao17 _crossRefDao17;

    private volatile CrossRefDao18 _crossRefDao18;

    private volatile CrossRefDao19 _crossRefDao19;

    private volatile CrossRefDao20 _crossRefDao20;

    private volatile CrossRefDao21 _crossRefDao21;

    private volatile CrossRefDao22 _crossRefDao22;

    private volatile CrossRefDao23 _crossRefDao23;

    private volatile CrossRefDao24 _crossRefDao24;

    private volatile CrossRefDao25 _crossRefDao25;

    private volatile CrossRefDao26 _crossRefDao26;

    private volatile CrossRefDao27 _crossRefDao27;

    private volatile CrossRefDao28 _crossRefDao28;

    private volatile CrossRefDao29 _crossRefDao29;

    private volatile CrossRefDao30 _crossRefDao30;

    /**
     * The view-group fields follow the same rule as the cross-reference fields. Each one is
     * volatile, starts null, and is set once under the lock by its own accessor.
     */
    private volatile ViewGroupDao1 _viewGroupDao1;

    private volatile ViewGroupDao2 _viewGroupDao2;

    private volatile ViewGroupDao3 _viewGroupDao3;

    private volatile ViewGroupDao4 _viewGroupDao4;

    private volatile ViewGroupDao5 _viewGroupDao5;

    private volatile ViewGroupDao6 _viewGroupDao6;

    private volatile ViewGroupDao7 _viewGroupDao7;

    private volatile ViewGroupDao8 _viewGroupDao8;

    private volatile ViewGroupDao9 _viewGroupDao9;

    private volatile ViewGroupDao10 _viewGroupDao10;

    /**
     * This returns the single CrossRefDao8 for this database object and creates it on the first
     * call. Callers may cache the result or call this again, because both give the same instance.
     */
    @Override
    public CrossRefDao8 crossRefDao8() {
        // This is the fast path. The field is only ever written while it is null, and only with a
        // new non-null instance. So after this check passes, the read on the next line cannot see
        // null, and every later call returns the same instance.
        if (_crossRefDao8 != null) {
            return _crossRefDao8;
        } else {
            // All 33 accessors lock the same object, the database itself, so first-time creation
            // of different DAOs runs one at a time. A slow DAO constructor delays the first call
            // of every other accessor, and any other code that synchronizes on this object waits
            // as well. Once a field is set, its accessor never takes the lock again.
            synchronized(this) {
                // This second null check is required. Two threads can both see null at the first
                // check and then queue on the lock. The one that enters second finds the field
                // already set and reuses it, so each database object ever builds at most one
                // CrossRefDao8_Impl.
                if(_crossRefDao8 == null) {
                    // The DAO receives this database object as its argument. If the constructor
                    // throws, the exception leaves the synchronized block, the lock is released
                    // and the field stays null. The next call then tries to build the DAO again
                    // rather than returning a broken instance.
                    _crossRefDao8 = new CrossRefDao8_Impl(this);
                }
                // The field is read again here, still inside the lock, rather than kept in a
                // local. Only code holding this lock writes it, so the value returned is the one
                // just stored or the one an earlier caller stored.
                return _crossRefDao8;
            }
        }
    }

    /**
     * This follows the same lazy single-instance rule as crossRefDao8. When a new accessor is
     * added, it needs its own volatile field and both null checks. Dropping either one allows
     * duplicate instances or unsafe publication.
     */
    @Override
    public CrossRefDao9 crossRefDao9() {
        if (_crossRefDao9 != null) {
            return _crossRefDao9;
        } else {
            synchronized(this) {
                if(_crossRefDao9 == null) {
                    _crossRefDao9 = new CrossRefDao9_Impl(this);
                }
                return _crossRefDao9;
            }
        }
    }

    @Override
    public CrossRefDao10 crossRefDao10() {
        if (_crossRefDao10 != null) {
            return _crossRefDao10;
        } else {
            synchronized(this) {
                if(_crossRefDao10 == null) {
                    _crossRefDao10 = new CrossRefDao10_Impl(this);
                }
                return _crossRefDao10;
            }
        }
    }

    @Override
    public CrossRefDao11 crossRefDao11() {
        if (_crossRefDao11 != null) {
            return _crossRefDao11;
        } else {
            synchronized(this) {
                if(_crossRefDao11 == null) {
                    _crossRefDao11 = new CrossRefDao11_Impl(this);
                }
                return _crossRefDao11;
            }
        }
    }

    @Override
    public CrossRefDao12 crossRefDao12() {
        if (_crossRefDao12 != null) {
            return _crossRefDao12;
        } else {
            synchronized(this) {
                if(_crossRefDao12 == null) {
                    _crossRefDao12 = new CrossRefDao12_Impl(this);
                }
                return _crossRefDao12;
            }
        }
    }

    @Override
    public CrossRefDao13 crossRefDao13() {
        if (_crossRefDao13 != null) {
            return _crossRefDao13;
        } else {
            synchronized(this) {
                if(_crossRefDao13 == null) {
                    _crossRefDao13 = new CrossRefDao13_Impl(this);
                }
                return _crossRefDao13;
            }
        }
    }

    @Override
    public CrossRefDao14 crossRefDao14() {
        if (_crossRefDao14 != null) {
            return _crossRefDao14;
        } else {
            synchronized(this) {
                if(_crossRefDao14 == null) {
                    _crossRefDao14 = new CrossRefDao14_Impl(this);
                }
                return _crossRefDao14;
            }
        }
    }

    @Override
    public CrossRefDao15 crossRefDao15() {
        if (_crossRefDao15 != null) {
            return _crossRefDao15;
        } else {
            synchronized(this) {
                if(_crossRefDao15 == null) {
                    _crossRefDao15 = new CrossRefDao15_Impl(this);
                }
                return _crossRefDao15;
            }
        }
    }

    @Override
    public CrossRefDao16 crossRefDao16() {
        if (_crossRefDao16 != null) {
            return _crossRefDao16;
        } else {
            synchronized(this) {
                if(_crossRefDao16 == null) {
                    _crossRefDao16 = new CrossRefDao16_Impl(this);
                }
                return _crossRefDao16;
            }
        }
    }

    @Override
    public CrossRefDao17 crossRefDao17() {
        if (_crossRefDao17 != null) {
            return _crossRefDao17;
        } else {
            synchronized(this) {
                if(_crossRefDao17 == null) {
                    _crossRefDao17 = new CrossRefDao17_Impl(this);
                }
                return _crossRefDao17;
            }
        }
    }

    @Override
    public CrossRefDao18 crossRefDao18() {
        if (_crossRefDao18 != null) {
            return _crossRefDao18;
        } else {
            synchronized(this) {
                if(_crossRefDao18 == null) {
                    _crossRefDao18 = new CrossRefDao18_Impl(this);
                }
                return _crossRefDao18;
            }
        }
    }

    @Override
    public CrossRefDao19 crossRefDao19() {
        if (_crossRefDao19 != null) {
            return _crossRefDao19;
        } else {
            synchronized(this) {
                if(_crossRefDao19 == null) {
                    _crossRefDao19 = new CrossRefDao19_Impl(this);
                }
                return _crossRefDao19;
            }
        }
    }

    @Override
    public CrossRefDao20 crossRefDao20() {
        if (_crossRefDao20 != null) {
            return _crossRefDao20;
        } else {
            synchronized(this) {
                if(_crossRefDao20 == null) {
                    _crossRefDao20 = new CrossRefDao20_Impl(this);
                }
                return _crossRefDao20;
            }
        }
    }

    @Override
    public CrossRefDao21 crossRefDao21() {
        if (_crossRefDao21 != null) {
            return _crossRefDao21;
        } else {
            synchronized(this) {
                if(_crossRefDao21 == null) {
                    _crossRefDao21 = new CrossRefDao21_Impl(this);
                }
                return _crossRefDao21;
            }
        }
    }

    @Override
    public CrossRefDao22 crossRefDao22() {
        if (_crossRefDao22 != null) {
            return _crossRefDao22;
        } else {
            synchronized(this) {
                if(_crossRefDao22 == null) {
                    _crossRefDao22 = new CrossRefDao22_Impl(this);
                }
                return _crossRefDao22;
            }
        }
    }

    @Override
    public CrossRefDao23 crossRefDao23() {
        if (_crossRefDao23 != null) {
            return _crossRefDao23;
        } else {
            synchronized(this) {
                if(_crossRefDao23 == null) {
                    _crossRefDao23 = new CrossRefDao23_Impl(this);
                }
                return _crossRefDao23;
            }
        }
    }

    @Override
    public CrossRefDao24 crossRefDao24() {
        if (_crossRefDao24 != null) {
            return _crossRefDao24;
        } else {
            synchronized(this) {
                if(_crossRefDao24 == null) {
                    _crossRefDao24 = new CrossRefDao24_Impl(this);
                }
                return _crossRefDao24;
            }
        }
    }

    @Override
    public CrossRefDao25 crossRefDao25() {
        if (_crossRefDao25 != null) {
            return _crossRefDao25;
        } else {
            synchronized(this) {
                if(_crossRefDao25 == null) {
                    _crossRefDao25 = new CrossRefDao25_Impl(this);
                }
                return _crossRefDao25;
            }
        }
    }

    @Override
    public CrossRefDao26 crossRefDao26() {
        if (_crossRefDao26 != null) {
            return _crossRefDao26;
        } else {
            synchronized(this) {
                if(_crossRefDao26 == null) {
                    _crossRefDao26 = new CrossRefDao26_Impl(this);
                }
                return _crossRefDao26;
            }
        }
    }

    @Override
    public CrossRefDao27 crossRefDao27() {
        if (_crossRefDao27 != null) {
            return _crossRefDao27;
        } else {
            synchronized(this) {
                if(_crossRefDao27 == null) {
                    _crossRefDao27 = new CrossRefDao27_Impl(this);
                }
                return _crossRefDao27;
            }
        }
    }

    @Override
    public CrossRefDao28 crossRefDao28() {
        if (_crossRefDao28 != null) {
            return _crossRefDao28;
        } else {
            synchronized(this) {
                if(_crossRefDao28 == null) {
                    _crossRefDao28 = new CrossRefDao28_Impl(this);
                }
                return _crossRefDao28;
            }
        }
    }

    @Override
    public CrossRefDao29 crossRefDao29() {
        if (_crossRefDao29 != null) {
            return _crossRefDao29;
        } else {
            synchronized(this) {
                if(_crossRefDao29 == null) {
                    _crossRefDao29 = new CrossRefDao29_Impl(this);
                }
                return _crossRefDao29;
            }
        }
    }

    /**
     * This is the last cross-reference accessor, with the same creation sequence. The shown
     * cross-reference accessors start at 8, so there are no fields or accessors numbered below
     * that in this class.
     */
    @Override
    public CrossRefDao30 crossRefDao30() {
        if (_crossRefDao30 != null) {
            return _crossRefDao30;
        } else {
            synchronized(this) {
                if(_crossRefDao30 == null) {
                    _crossRefDao30 = new CrossRefDao30_Impl(this);
                }
                return _crossRefDao30;
            }
        }
    }

    /**
     * This uses the same check, lock, re-check and store sequence as crossRefDao8. Creating one
     * DAO never creates any of the others, so a DAO that is never requested is never constructed.
     */
    @Override
    public ViewGroupDao1 viewGroupDao1() {
        if (_viewGroupDao1 != null) {
            return _viewGroupDao1;
        } else {
            synchronized(this) {
                if(_viewGroupDao1 == null) {
                    _viewGroupDao1 = new ViewGroupDao1_Impl(this);
                }
                return _viewGroupDao1;
            }
        }
    }

    @Override
    public ViewGroupDao2 viewGroupDao2() {
        if (_viewGroupDao2 != null) {
            return _viewGroupDao2;
        } else {
            synchronized(this) {
                if(_viewGroupDao2 == null) {
                    _viewGroupDao2 = new ViewGroupDao2_Impl(this);
                }
                return _viewGroupDao2;
            }
        }
    }

    @Override
    public ViewGroupDao3 viewGroupDao3() {
        if (_viewGroupDao3 != null) {
            return _viewGroupDao3;
        } else {
            synchronized(this) {
                if(_viewGroupDao3 == null) {
                    _viewGroupDao3 = new ViewGroupDao3_Impl(this);
                }
                return _viewGroupDao3;
            }
        }
    }

    @Override
    public ViewGroupDao4 viewGroupDao4() {
        if (_viewGroupDao4 != null) {
            return _viewGroupDao4;
        } else {
            synchronized(this) {
                if(_viewGroupDao4 == null) {
                    _viewGroupDao4 = new ViewGroupDao4_Impl(this);
                }
                return _viewGroupDao4;
            }
        }
    }

    @Override
    public ViewGroupDao5 viewGroupDao5() {
        if (_viewGroupDao5 != null) {
            return _viewGroupDao5;
        } else {
            synchronized(this) {
                if(_viewGroupDao5 == null) {
                    _viewGroupDao5 = new ViewGroupDao5_Impl(this);
                }
                return _viewGroupDao5;
            }
        }
    }

    @Override
    public ViewGroupDao6 viewGroupDao6() {
        if (_viewGroupDao6 != null) {
            return _viewGroupDao6;
        } else {
            synchronized(this) {
                if(_viewGroupDao6 == null) {
                    _viewGroupDao6 = new ViewGroupDao6_Impl(this);
                }
                return _viewGroupDao6;
            }
        }
    }

    @Override
    public ViewGroupDao7 viewGroupDao7() {
        if (_viewGroupDao7 != null) {
            return _viewGroupDao7;
        } else {
            synchronized(this) {
                if(_viewGroupDao7 == null) {
                    _viewGroupDao7 = new ViewGroupDao7_Impl(this);
                }
                return _viewGroupDao7;
            }
        }
    }

    @Override
    public ViewGroupDao8 viewGroupDao8() {
        if (_viewGroupDao8 != null) {
            return _viewGroupDao8;
        } else {
            synchronized(this) {
                if(_viewGroupDao8 == null) {
                    _viewGroupDao8 = new ViewGroupDao8_Impl(this);
                }
                return _viewGroupDao8;
            }
        }
    }

    @Override
    public ViewGroupDao9 viewGroupDao9() {
        if (_viewGroupDao9 != null) {
            return _viewGroupDao9;
        } else {
            synchronized(this) {
                if(_viewGroupDao9 == null) {
                    _viewGroupDao9 = new ViewGroupDao9_Impl(this);
                }
                return _viewGroupDao9;
            }
        }
    }

    /**
     * This is the last view-group accessor, with the same creation sequence. It locks the same
     * object as every cross-reference accessor.
     */
    @Override
    public ViewGroupDao10 viewGroupDao10() {
        if (_viewGroupDao10 != null) {
            return _viewGroupDao10;
        } else {
            synchronized(this) {
                if(_viewGroupDao10 == null) {
                    _viewGroupDao10 = new ViewGroupDao10_Impl(this);
                }
                return _viewGroupDao10;
            }
        }
    }
}
