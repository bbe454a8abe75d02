package com.cyvalix.mobile.cyvalixCore.db.database;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao10_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao11_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao12_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao13_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao1_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao2;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao2_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao3;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao3_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao4;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao4_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao5;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao5_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao6;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao6_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao7;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao7_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao8_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao9;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao9_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao11_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao12_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao13_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao14;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao14_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao15;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao15_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao16;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao16_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao17;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao17_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao18;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao18_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao19;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao19_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao20;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao20_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao21;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao21_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao22;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao22_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao23;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao23_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao24;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao24_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao25;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao25_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao26;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao26_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao27;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao27_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao28;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao28_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao29;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao29_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao30_Impl;

/**
 * Hands out one DAO object per accessor and builds each one lazily on first request, passing this
 * database to its constructor. The fields only ever go from null to an instance, so every later
 * call on the same database returns that same object.
 */
public final class CyvalixCoreDataBase_Impl extends CyvalixCoreDataBase {
    /**
     * Each field must stay volatile because the accessors read it without holding a lock. Without
     * volatile, another thread could see a non-null reference before the object's construction is
     * visible, and then use a half-built DAO.
     */
    private volatile ViewGroupDao11 _viewGroupDao11;
    private volatile ViewGroupDao12 _viewGroupDao12;
    private volatile ViewGroupDao13 _viewGroupDao13;
    private volatile ViewGroupDao14 _viewGroupDao14;
    private volatile ViewGroupDao15 _viewGroupDao15;
    private volatile ViewGroupDao16 _viewGroupDao16;
    private volatile ViewGroupDao17 _viewGroupDao17;
    private volatile ViewGroupDao18 _viewGroupDao18;
    private volatile ViewGroupDao19 _viewGroupDao19;
    private volatile ViewGroupDao20 _viewGroupDao20;
    private volatile ViewGroupDao21 _viewGroupDao21;
    private volatile ViewGroupDao22 _viewGroupDao22;
    private volatile ViewGroupDao23 _viewGroupDao23;
    private volatile ViewGroupDao24 _viewGroupDao24;
    private volatile ViewGroupDao25 _viewGroupDao25;
    private volatile ViewGroupDao26 _viewGroupDao26;
    private volatile ViewGroupDao27 _viewGroupDao27;
    private volatile ViewGroupDao28 _viewGroupDao28;
    private volatile ViewGroupDao29 _viewGroupDao29;
    private volatile ViewGroupDao30 _viewGroupDao30;
    /**
     * These relation fields follow the same rule as the view group fields above: they are
     * volatile, read without the lock, written only under the lock, and set at most once.
     */
    private volatile RelationDao1 _relationDao1;
    private volatile RelationDao2 _relationDao2;
    private volatile RelationDao3 _relationDao3;
    private volatile RelationDao4 _relationDao4;
    private volatile RelationDao5 _relationDao5;
    private volatile RelationDao6 _relationDao6;
    private volatile RelationDao7 _relationDao7;
    private volatile RelationDao8 _relationDao8;
    private volatile RelationDao9 _relationDao9;
    private volatile RelationDao10 _relationDao10;
    private volatile RelationDao11 _relationDao11;
    private volatile RelationDao12 _relationDao12;
    private volatile RelationDao13 _relationDao13;

    /**
     * Returns the shared ViewGroupDao11 for this database and creates it on the first call. It
     * never returns null unless the constructor throws. Every accessor below repeats this exact
     * sequence, so a change here must be made in all of them.
     */
    @Override
    public ViewGroupDao11 viewGroupDao11() {
        // This is the fast path once the DAO exists. The check takes no lock, so repeated calls
        // from many threads do not contend. It is correct only because the field is volatile.
        if (_viewGroupDao11 != null) {
            return _viewGroupDao11;
        } else {
            // All accessors lock on this same object. So the first calls of different DAOs run one
            // after another, and any other code holding this object's monitor delays them. After
            // each field is set, the lock is no longer taken.
            synchronized(this) {
                // The null check runs again under the lock because another thread may have created
                // the DAO after this thread saw null above. Without this second check, two
                // instances could be built and one caller would keep a different object from
                // everyone else.
                if(_viewGroupDao11 == null) {
                    // The constructor runs at most once per field. If it throws, nothing is
                    // assigned, the field stays null, and the next call tries again.
                    _viewGroupDao11 = new ViewGroupDao11_Impl(this);
                }
                // The return happens while the lock is still held, so it reads the value this
                // thread or an earlier holder just assigned. It can never see null here unless the
                // constructor threw.
                return _viewGroupDao11;
            }
        }
    }

    /**
     * The same locked lazy creation as viewGroupDao11. Only the field and the implementation class
     * differ.
     */
    @Override
    public ViewGroupDao12 viewGroupDao12() {
        if (_viewGroupDao12 != null) {
            return _viewGroupDao12;
        } else {
            synchronized(this) {
                if(_viewGroupDao12 == null) {
                    _viewGroupDao12 = new ViewGroupDao12_Impl(this);
                }
                return _viewGroupDao12;
            }
        }
    }

    @Override
    public ViewGroupDao13 viewGroupDao13() {
        if (_viewGroupDao13 != null) {
            return _viewGroupDao13;
        } else {
            synchronized(this) {
                if(_viewGroupDao13 == null) {
                    _viewGroupDao13 = new ViewGroupDao13_Impl(this);
                }
                return _viewGroupDao13;
            }
        }
    }

    @Override
    public ViewGroupDao14 viewGroupDao14() {
        if (_viewGroupDao14 != null) {
            return _viewGroupDao14;
        } else {
            synchronized(this) {
                if(_viewGroupDao14 == null) {
                    _viewGroupDao14 = new ViewGroupDao14_Impl(this);
                }
                return _viewGroupDao14;
            }
        }
    }

    @Override
    public ViewGroupDao15 viewGroupDao15() {
        if (_viewGroupDao15 != null) {
            return _viewGroupDao15;
        } else {
            synchronized(this) {
                if(_viewGroupDao15 == null) {
                    _viewGroupDao15 = new ViewGroupDao15_Impl(this);
                }
                return _viewGroupDao15;
            }
        }
    }

    @Override
    public ViewGroupDao16 viewGroupDao16() {
        if (_viewGroupDao16 != null) {
            return _viewGroupDao16;
        } else {
            synchronized(this) {
                if(_viewGroupDao16 == null) {
                    _viewGroupDao16 = new ViewGroupDao16_Impl(this);
                }
                return _viewGroupDao16;
            }
        }
    }

    @Override
    public ViewGroupDao17 viewGroupDao17() {
        if (_viewGroupDao17 != null) {
            return _viewGroupDao17;
        } else {
            synchronized(this) {
                if(_viewGroupDao17 == null) {
                    _viewGroupDao17 = new ViewGroupDao17_Impl(this);
                }
                return _viewGroupDao17;
            }
        }
    }

    @Override
    public ViewGroupDao18 viewGroupDao18() {
        if (_viewGroupDao18 != null) {
            return _viewGroupDao18;
        } else {
            synchronized(this) {
                if(_viewGroupDao18 == null) {
                    _viewGroupDao18 = new ViewGroupDao18_Impl(this);
                }
                return _viewGroupDao18;
            }
        }
    }

    @Override
    public ViewGroupDao19 viewGroupDao19() {
        if (_viewGroupDao19 != null) {
            return _viewGroupDao19;
        } else {
            synchronized(this) {
                if(_viewGroupDao19 == null) {
                    _viewGroupDao19 = new ViewGroupDao19_Impl(this);
                }
                return _viewGroupDao19;
            }
        }
    }

    /**
     * The same double-checked lazy creation. Keep the volatile read, the lock on this, and the
     * second null check together; removing any one of them allows duplicate or partly visible
     * instances.
     */
    @Override
    public ViewGroupDao20 viewGroupDao20() {
        if (_viewGroupDao20 != null) {
            return _viewGroupDao20;
        } else {
            synchronized(this) {
                if(_viewGroupDao20 == null) {
                    _viewGroupDao20 = new ViewGroupDao20_Impl(this);
                }
                return _viewGroupDao20;
            }
        }
    }

    @Override
    public ViewGroupDao21 viewGroupDao21() {
        if (_viewGroupDao21 != null) {
            return _viewGroupDao21;
        } else {
            synchronized(this) {
                if(_viewGroupDao21 == null) {
                    _viewGroupDao21 = new ViewGroupDao21_Impl(this);
                }
                return _viewGroupDao21;
            }
        }
    }

    @Override
    public ViewGroupDao22 viewGroupDao22() {
        if (_viewGroupDao22 != null) {
            return _viewGroupDao22;
        } else {
            synchronized(this) {
                if(_viewGroupDao22 == null) {
                    _viewGroupDao22 = new ViewGroupDao22_Impl(this);
                }
                return _viewGroupDao22;
            }
        }
    }

    @Override
    public ViewGroupDao23 viewGroupDao23() {
        if (_viewGroupDao23 != null) {
            return _viewGroupDao23;
        } else {
            synchronized(this) {
                if(_viewGroupDao23 == null) {
                    _viewGroupDao23 = new ViewGroupDao23_Impl(this);
                }
                return _viewGroupDao23;
            }
        }
    }

    @Override
    public ViewGroupDao24 viewGroupDao24() {
        if (_viewGroupDao24 != null) {
            return _viewGroupDao24;
        } else {
            synchronized(this) {
                if(_viewGroupDao24 == null) {
                    _viewGroupDao24 = new ViewGroupDao24_Impl(this);
                }
                return _viewGroupDao24;
            }
        }
    }

    @Override
    public ViewGroupDao25 viewGroupDao25() {
        if (_viewGroupDao25 != null) {
            return _viewGroupDao25;
        } else {
            synchronized(this) {
                if(_viewGroupDao25 == null) {
                    _viewGroupDao25 = new ViewGroupDao25_Impl(this);
                }
                return _viewGroupDao25;
            }
        }
    }

    @Override
    public ViewGroupDao26 viewGroupDao26() {
        if (_viewGroupDao26 != null) {
            return _viewGroupDao26;
        } else {
            synchronized(this) {
                if(_viewGroupDao26 == null) {
                    _viewGroupDao26 = new ViewGroupDao26_Impl(this);
                }
                return _viewGroupDao26;
            }
        }
    }

    @Override
    public ViewGroupDao27 viewGroupDao27() {
        if (_viewGroupDao27 != null) {
            return _viewGroupDao27;
        } else {
            synchronized(this) {
                if(_viewGroupDao27 == null) {
                    _viewGroupDao27 = new ViewGroupDao27_Impl(this);
                }
                return _viewGroupDao27;
            }
        }
    }

    @Override
    public ViewGroupDao28 viewGroupDao28() {
        if (_viewGroupDao28 != null) {
            return _viewGroupDao28;
        } else {
            synchronized(this) {
                if(_viewGroupDao28 == null) {
                    _viewGroupDao28 = new ViewGroupDao28_Impl(this);
                }
                return _viewGroupDao28;
            }
        }
    }

    @Override
    public ViewGroupDao29 viewGroupDao29() {
        if (_viewGroupDao29 != null) {
            return _viewGroupDao29;
        } else {
            synchronized(this) {
                if(_viewGroupDao29 == null) {
                    _viewGroupDao29 = new ViewGroupDao29_Impl(this);
                }
                return _viewGroupDao29;
            }
        }
    }

    /**
     * The last view group accessor. It has the same single-instance guarantee as the rest.
     */
    @Override
    public ViewGroupDao30 viewGroupDao30() {
        if (_viewGroupDao30 != null) {
            return _viewGroupDao30;
        } else {
            synchronized(this) {
                if(_viewGroupDao30 == null) {
                    _viewGroupDao30 = new ViewGroupDao30_Impl(this);
                }
                return _viewGroupDao30;
            }
        }
    }

    /**
     * Returns the shared RelationDao1 for this database and creates it on the first call. It uses
     * the same lock and the same two null checks as the view group accessors, so relation and view
     * group DAOs also wait on one another the first time they are created.
     */
    @Override
    public RelationDao1 relationDao1() {
        if (_relationDao1 != null) {
            // Once set, the field is never cleared in this class, so this return gives the same
            // instance for the life of the database object.
            return _relationDao1;
        } else {
            synchronized(this) {
                if(_relationDao1 == null) {
                    // Only one thread reaches this point per field, because the field is still
                    // null and the monitor on this is held.
                    _relationDao1 = new RelationDao1_Impl(this);
                }
                return _relationDao1;
            }
        }
    }

    @Override
    public RelationDao2 relationDao2() {
        if (_relationDao2 != null) {
            return _relationDao2;
        } else {
            synchronized(this) {
                if(_relationDao2 == null) {
                    _relationDao2 = new RelationDao2_Impl(this);
                }
                return _relationDao2;
            }
        }
    }

    @Override
    public RelationDao3 relationDao3() {
        if (_relationDao3 != null) {
            return _relationDao3;
        } else {
            synchronized(this) {
                if(_relationDao3 == null) {
                    _relationDao3 = new RelationDao3_Impl(this);
                }
                return _relationDao3;
            }
        }
    }

    @Override
    public RelationDao4 relationDao4() {
        if (_relationDao4 != null) {
            return _relationDao4;
        } else {
            synchronized(this) {
                if(_relationDao4 == null) {
                    _relationDao4 = new RelationDao4_Impl(this);
                }
                return _relationDao4;
            }
        }
    }

    @Override
    public RelationDao5 relationDao5() {
        if (_relationDao5 != null) {
            return _relationDao5;
        } else {
            synchronized(this) {
                if(_relationDao5 == null) {
                    _relationDao5 = new RelationDao5_Impl(this);
                }
                return _relationDao5;
            }
        }
    }

    @Override
    public RelationDao6 relationDao6() {
        if (_relationDao6 != null) {
            return _relationDao6;
        } else {
            synchronized(this) {
                if(_relationDao6 == null) {
                    _relationDao6 = new RelationDao6_Impl(this);
                }
                return _relationDao6;
            }
        }
    }

    @Override
    public RelationDao7 relationDao7() {
        if (_relationDao7 != null) {
            return _relationDao7;
        } else {
            synchronized(this) {
                if(_relationDao7 == null) {
                    _relationDao7 = new RelationDao7_Impl(this);
                }
                return _relationDao7;
            }
        }
    }

    @Override
    public RelationDao8 relationDao8() {
        if (_relationDao8 != null) {
            return _relationDao8;
        } else {
            synchronized(this) {
                if(_relationDao8 == null) {
                    _relationDao8 = new RelationDao8_Impl(this);
                }
                return _relationDao8;
            }
        }
    }

    @Override
    public RelationDao9 relationDao9() {
        if (_relationDao9 != null) {
            return _relationDao9;
        } else {
            synchronized(this) {
                if(_relationDao9 == null) {
                    _relationDao9 = new RelationDao9_Impl(this);
                }
                return _relationDao9;
            }
        }
    }

    /**
     * The same pattern as relationDao1. A second null check is required after entering the lock.
     */
    @Override
    public RelationDao10 relationDao10() {
        if (_relationDao10 != null) {
            return _relationDao10;
        } else {
            synchronized(this) {
                if(_relationDao10 == null) {
                    _relationDao10 = new RelationDao10_Impl(this);
                }
                return _relationDao10;
            }
        }
    }

    @Override
    public RelationDao11 relationDao11() {
        if (_relationDao11 != null) {
            return _relationDao11;
        } else {
            synchronized(this) {
                if(_relationDao11 == null) {
                    _relationDao11 = new RelationDao11_Impl(this);
                }
                return _relationDao11;
            }
        }
    }

    @Override
    public RelationDao12 relationDao12() {
        if (_relationDao12 != null) {
            return _relationDao12;
        } else {
            synchronized(this) {
                if(_relationDao12 == null) {
                    _relationDao12 = new RelationDao12_Impl(this);
                }
                return _relationDao12;
            }
        }
    }

    /**
     * The last relation accessor. If you add a new DAO, it needs a volatile field and this same
     * three-step body: an unlocked check, a locked re-check with creation, and a return under the
     * lock.
     */
    @Override
    public RelationDao13 relationDao13() {
        if (_relationDao13 != null) {
            return _relationDao13;
        } else {
            synchronized(this) {
                if(_relationDao13 == null) {
                    _relationDao13 = new RelationDao13_Impl(this);
                }
                return _relationDao13;
            }
        }
    }
}
