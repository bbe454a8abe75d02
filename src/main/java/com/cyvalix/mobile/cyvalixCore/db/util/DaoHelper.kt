/*
 * Maps an entity or view class to its data-access object in the core database, so callers can
 * reach any of the numbered tables through one generic entry point. The reified helpers turn a
 * type argument into its simple class name. The two name-based lookups then compare that string
 * against each known class in turn and return the first match from the database held by
 * CyvalixUtil, cast to a shared generic base type. The Module, View, CrossRef and ViewGroup
 * families each have thirty branches, plus one for ModuleMapper, and the View names also key a
 * separate set of relation daos. No state is kept between calls, so the order in which the helpers
 * are called does not matter.
 */
package com.cyvalix.mobile.cyvalixCore.db.util

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef10
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef11
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef12
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef13
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef14
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef15
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef16
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef17
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef18
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef19
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef2
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef20
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef21
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef22
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef23
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef24
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef25
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef26
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef27
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef28
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef29
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef3
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef30
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef4
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef5
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef6
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef7
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef8
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef9
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module10
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module11
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module12
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module13
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module14
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module15
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module16
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module17
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module18
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module19
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module2
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module20
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module21
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module22
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module23
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module24
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module25
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module26
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module27
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module28
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module29
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module3
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module30
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module4
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module5
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module6
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module7
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module8
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module9
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View10
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View11
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View12
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View13
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View14
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View15
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View16
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View17
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View18
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View19
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View2
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View20
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View21
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View22
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View23
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View24
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View25
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View26
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View27
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View28
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View29
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View3
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View30
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View4
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View5
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View6
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View7
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View8
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View9
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup10
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup11
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup12
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup13
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup14
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup15
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup16
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup17
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup18
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup19
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup2
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup20
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup21
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup22
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup23
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup24
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup25
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup26
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup27
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup28
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup29
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup3
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup30
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup4
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup5
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup6
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup7
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup8
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup9

/**
 * As a Kotlin object this has one shared instance and no constructor, and its members are reached
 * as DaoHelper.name. Apart from the TAG constant it has no fields, so calls from different threads
 * share nothing here beyond what CyvalixUtil hands back.
 */
object DaoHelper {


    private const val TAG: String = "DaoHelper"

    /**
     * Because the function is inline with a reified T, the class name is fixed at each call site
     * when it is compiled. For example, getDao<View3>() passes "View3" to getDaoByName and
     * receives viewDao3. Under erasure the cast to ModuleBaseDao<T> is unchecked, so it succeeds
     * for any T. A T with no branch, such as Any, gets the Module1 dao typed as
     * ModuleBaseDao<Any>, and a type mismatch only appears when its items are used.
     */
    inline fun <reified T> getDao(): ModuleBaseDao<T> {
        // simpleName is null for anonymous classes, and !! then throws a NullPointerException
        // before any lookup happens. Because this inline public body is copied into callers,
        // getDaoByName must stay public for the call to compile.
        return getDaoByName(T::class.simpleName!!) as ModuleBaseDao<T>
    }

    /**
     * Only T selects the dao. U only shapes the returned type and never reaches the lookup, so
     * getRelationDao<View5, X>() gets relationDao5 whatever X is. A T outside the thirty View
     * classes lands in the else branch of getRelationDaoByName.
     */
    inline fun <reified T, reified U> getRelationDao(): RelationBaseDao<T, U> {
        // Unlike getDao there is no !! here, because getRelationDaoByName accepts String?. A null
        // simple name, as for an anonymous class, equals none of the View names and takes the else
        // path instead of throwing.
        return getRelationDaoByName(T::class.simpleName) as RelationBaseDao<T, U>
    }

    // Picks the dao by the entity's simple class name; unknown names fall back to the first module dao.
    fun getDaoByName(name: String): ModuleBaseDao<Any> {
        // The database is fetched from the CyvalixUtil singleton on every call, and this object
        // keeps no reference to it. Each lookup uses whatever coreDb instance CyvalixUtil holds at
        // that moment.
        val coreDb = CyvalixUtil.getInstance().coreDb
        // Branches are tested top to bottom and the first equal name wins. A lookup for
        // ViewGroup30 makes 120 string comparisons before it matches, and ModuleMapper is the
        // 121st. Matching uses plain String equality on the simple name only. It is
        // case-sensitive, so "module1" does not match Module1, and it ignores packages entirely.
        return when {
            // The thirty Module branches pair ModuleN with moduleDataDaoN one to one. Adding a
            // table means adding the class, its dao accessor on coreDb and a branch here together.
            // Otherwise the new name falls through to the else branch without any error.
            name == Module1::class.simpleName -> {
                // The cast widens the static type to ModuleBaseDao<Any> so that every branch of
                // the when shares one result type. The generic argument is not checked at runtime,
                // so the cast only relies on the accessor returning a ModuleBaseDao subtype.
                coreDb.moduleDataDao1() as ModuleBaseDao<Any>
            }

            // Each branch returns straight away and nothing is stored. Two calls with "Module2"
            // therefore call coreDb.moduleDataDao2() twice, and whether both calls return the same
            // object is decided by coreDb, not by this code.
            name == Module2::class.simpleName -> {
                coreDb.moduleDataDao2() as ModuleBaseDao<Any>
            }

            name == Module3::class.simpleName -> {
                coreDb.moduleDataDao3() as ModuleBaseDao<Any>
            }

            name == Module4::class.simpleName -> {
                coreDb.moduleDataDao4() as ModuleBaseDao<Any>
            }

            name == Module5::class.simpleName -> {
                coreDb.moduleDataDao5() as ModuleBaseDao<Any>
            }

            name == Module6::class.simpleName -> {
                coreDb.moduleDataDao6() as ModuleBaseDao<Any>
            }

            name == Module7::class.simpleName -> {
                coreDb.moduleDataDao7() as ModuleBaseDao<Any>
            }

            name == Module8::class.simpleName -> {
                coreDb.moduleDataDao8() as ModuleBaseDao<Any>
            }

            name == Module9::class.simpleName -> {
                coreDb.moduleDataDao9() as ModuleBaseDao<Any>
            }

            name == Module10::class.simpleName -> {
                coreDb.moduleDataDao10() as ModuleBaseDao<Any>
            }

            name == Module11::class.simpleName -> {
                coreDb.moduleDataDao11() as ModuleBaseDao<Any>
            }

            name == Module12::class.simpleName -> {
                coreDb.moduleDataDao12() as ModuleBaseDao<Any>
            }

            name == Module13::class.simpleName -> {
                coreDb.moduleDataDao13() as ModuleBaseDao<Any>
            }

            name == Module14::class.simpleName -> {
                coreDb.moduleDataDao14() as ModuleBaseDao<Any>
            }

            name == Module15::class.simpleName -> {
                coreDb.moduleDataDao15() as ModuleBaseDao<Any>
            }

            name == Module16::class.simpleName -> {
                coreDb.moduleDataDao16() as ModuleBaseDao<Any>
            }

            name == Module17::class.simpleName -> {
                coreDb.moduleDataDao17() as ModuleBaseDao<Any>
            }

            name == Module18::class.simpleName -> {
                coreDb.moduleDataDao18() as ModuleBaseDao<Any>
            }

            name == Module19::class.simpleName -> {
                coreDb.moduleDataDao19() as ModuleBaseDao<Any>
            }

            name == Module20::class.simpleName -> {
                coreDb.moduleDataDao20() as ModuleBaseDao<Any>
            }

            name == Module21::class.simpleName -> {
                coreDb.moduleDataDao21() as ModuleBaseDao<Any>
            }

            name == Module22::class.simpleName -> {
                coreDb.moduleDataDao22() as ModuleBaseDao<Any>
            }

            name == Module23::class.simpleName -> {
                coreDb.moduleDataDao23() as ModuleBaseDao<Any>
            }

            name == Module24::class.simpleName -> {
                coreDb.moduleDataDao24() as ModuleBaseDao<Any>
            }

            name == Module25::class.simpleName -> {
                coreDb.moduleDataDao25() as ModuleBaseDao<Any>
            }

            name == Module26::class.simpleName -> {
                coreDb.moduleDataDao26() as ModuleBaseDao<Any>
            }

            name == Module27::class.simpleName -> {
                coreDb.moduleDataDao27() as ModuleBaseDao<Any>
            }

            name == Module28::class.simpleName -> {
                coreDb.moduleDataDao28() as ModuleBaseDao<Any>
            }

            name == Module29::class.simpleName -> {
                coreDb.moduleDataDao29() as ModuleBaseDao<Any>
            }

            // Numbering runs from 1 to 30 in every family. A Module31 class with no branch here
            // would silently get moduleDataDao1 through the else branch.
            name == Module30::class.simpleName -> {
                coreDb.moduleDataDao30() as ModuleBaseDao<Any>
            }

            // View names are matched here for their module-style viewDaoN, and the same names are
            // matched again in getRelationDaoByName for relationDaoN. Which helper is called, not
            // the name, decides which dao comes back. For example, "View7" gives viewDao7 here and
            // relationDao7 there.
            name == View1::class.simpleName -> {
                coreDb.viewDao1() as ModuleBaseDao<Any>
            }

            name == View2::class.simpleName -> {
                coreDb.viewDao2() as ModuleBaseDao<Any>
            }

            name == View3::class.simpleName -> {
                coreDb.viewDao3() as ModuleBaseDao<Any>
            }

            name == View4::class.simpleName -> {
                coreDb.viewDao4() as ModuleBaseDao<Any>
            }

            name == View5::class.simpleName -> {
                coreDb.viewDao5() as ModuleBaseDao<Any>
            }

            name == View6::class.simpleName -> {
                coreDb.viewDao6() as ModuleBaseDao<Any>
            }

            name == View7::class.simpleName -> {
                coreDb.viewDao7() as ModuleBaseDao<Any>
            }

            name == View8::class.simpleName -> {
                coreDb.viewDao8() as ModuleBaseDao<Any>
            }

            name == View9::class.simpleName -> {
                coreDb.viewDao9() as ModuleBaseDao<Any>
            }

            name == View10::class.simpleName -> {
                coreDb.viewDao10() as ModuleBaseDao<Any>
            }

            name == View11::class.simpleName -> {
                coreDb.viewDao11() as ModuleBaseDao<Any>
            }

            name == View12::class.simpleName -> {
                coreDb.viewDao12() as ModuleBaseDao<Any>
            }

            name == View13::class.simpleName -> {
                coreDb.viewDao13() as ModuleBaseDao<Any>
            }

            name == View14::class.simpleName -> {
                coreDb.viewDao14() as ModuleBaseDao<Any>
            }

            name == View15::class.simpleName -> {
                coreDb.viewDao15() as ModuleBaseDao<Any>
            }

            name == View16::class.simpleName -> {
                coreDb.viewDao16() as ModuleBaseDao<Any>
            }

            name == View17::class.simpleName -> {
                coreDb.viewDao17() as ModuleBaseDao<Any>
            }

            name == View18::class.simpleName -> {
                coreDb.viewDao18() as ModuleBaseDao<Any>
            }

            name == View19::class.simpleName -> {
                coreDb.viewDao19() as ModuleBaseDao<Any>
            }

            name == View20::class.simpleName -> {
                coreDb.viewDao20() as ModuleBaseDao<Any>
            }

            name == View21::class.simpleName -> {
                coreDb.viewDao21() as ModuleBaseDao<Any>
            }

            name == View22::class.simpleName -> {
                coreDb.viewDao22() as ModuleBaseDao<Any>
            }

            name == View23::class.simpleName -> {
                coreDb.viewDao23() as ModuleBaseDao<Any>
            }

            name == View24::class.simpleName -> {
                coreDb.viewDao24() as ModuleBaseDao<Any>
            }

            name == View25::class.simpleName -> {
                coreDb.viewDao25() as ModuleBaseDao<Any>
            }

            name == View26::class.simpleName -> {
                coreDb.viewDao26() as ModuleBaseDao<Any>
            }

            name == View27::class.simpleName -> {
                coreDb.viewDao27() as ModuleBaseDao<Any>
            }

            name == View28::class.simpleName -> {
                coreDb.viewDao28() as ModuleBaseDao<Any>
            }

            name == View29::class.simpleName -> {
                coreDb.viewDao29() as ModuleBaseDao<Any>
            }

            name == View30::class.simpleName -> {
                coreDb.viewDao30() as ModuleBaseDao<Any>
            }

            // CrossRef classes get a ModuleBaseDao here like the modules and views.
            // getRelationDaoByName has no CrossRef branches, so passing a CrossRef name there
            // returns its fallback instead.
            name == CrossRef1::class.simpleName -> {
                coreDb.crossRefDao1() as ModuleBaseDao<Any>
            }

            // The CrossRef accessors follow the same pattern as above: CrossRefN maps to
            // crossRefDaoN, each cast to ModuleBaseDao<Any>.
            name == CrossRef2::class.simpleName -> {
                coreDb.crossRefDao2() as ModuleBaseDao<Any>
            }

            name == CrossRef3::class.simpleName -> {
                coreDb.crossRefDao3() as ModuleBaseDao<Any>
            }

            name == CrossRef4::class.simpleName -> {
                coreDb.crossRefDao4() as ModuleBaseDao<Any>
            }

            name == CrossRef5::class.simpleName -> {
                coreDb.crossRefDao5() as ModuleBaseDao<Any>
            }

            name == CrossRef6::class.simpleName -> {
                coreDb.crossRefDao6() as ModuleBaseDao<Any>
            }

            name == CrossRef7::class.simpleName -> {
                coreDb.crossRefDao7() as ModuleBaseDao<Any>
            }

            name == CrossRef8::class.simpleName -> {
                coreDb.crossRefDao8() as ModuleBaseDao<Any>
            }

            name == CrossRef9::class.simpleName -> {
                coreDb.crossRefDao9() as ModuleBaseDao<Any>
            }

            name == CrossRef10::class.simpleName -> {
                coreDb.crossRefDao10() as ModuleBaseDao<Any>
            }

            name == CrossRef11::class.simpleName -> {
                coreDb.crossRefDao11() as ModuleBaseDao<Any>
            }

            name == CrossRef12::class.simpleName -> {
                coreDb.crossRefDao12() as ModuleBaseDao<Any>
            }

            name == CrossRef13::class.simpleName -> {
                coreDb.crossRefDao13() as ModuleBaseDao<Any>
            }

            name == CrossRef14::class.simpleName -> {
                coreDb.crossRefDao14() as ModuleBaseDao<Any>
            }

            name == CrossRef15::class.simpleName -> {
                coreDb.crossRefDao15() as ModuleBaseDao<Any>
            }

            name == CrossRef16::class.simpleName -> {
                coreDb.crossRefDao16() as ModuleBaseDao<Any>
            }

            name == CrossRef17::class.simpleName -> {
                coreDb.crossRefDao17() as ModuleBaseDao<Any>
            }

            name == CrossRef18::class.simpleName -> {
                coreDb.crossRefDao18() as ModuleBaseDao<Any>
            }

            name == CrossRef19::class.simpleName -> {
                coreDb.crossRefDao19() as ModuleBaseDao<Any>
            }

            name == CrossRef20::class.simpleName -> {
                coreDb.crossRefDao20() as ModuleBaseDao<Any>
            }

            name == CrossRef21::class.simpleName -> {
                coreDb.crossRefDao21() as ModuleBaseDao<Any>
            }

            name == CrossRef22::class.simpleName -> {
                coreDb.crossRefDao22() as ModuleBaseDao<Any>
            }

            name == CrossRef23::class.simpleName -> {
                coreDb.crossRefDao23() as ModuleBaseDao<Any>
            }

            name == CrossRef24::class.simpleName -> {
                coreDb.crossRefDao24() as ModuleBaseDao<Any>
            }

            name == CrossRef25::class.simpleName -> {
                coreDb.crossRefDao25() as ModuleBaseDao<Any>
            }

            name == CrossRef26::class.simpleName -> {
                coreDb.crossRefDao26() as ModuleBaseDao<Any>
            }

            name == CrossRef27::class.simpleName -> {
                coreDb.crossRefDao27() as ModuleBaseDao<Any>
            }

            name == CrossRef28::class.simpleName -> {
                coreDb.crossRefDao28() as ModuleBaseDao<Any>
            }

            name == CrossRef29::class.simpleName -> {
                coreDb.crossRefDao29() as ModuleBaseDao<Any>
            }

            name == CrossRef30::class.simpleName -> {
                coreDb.crossRefDao30() as ModuleBaseDao<Any>
            }

            // ViewGroup branches come after the CrossRef block. Because all simple names in the
            // list are distinct, moving a block changes only how many comparisons run before a
            // match, never which dao is returned.
            name == ViewGroup1::class.simpleName -> {
                coreDb.viewGroupDao1() as ModuleBaseDao<Any>
            }

            // ViewGroupN maps to viewGroupDaoN. These are separate branches from the ViewN ones,
            // so "ViewGroup2" never matches View2, since equality compares whole strings.
            name == ViewGroup2::class.simpleName -> {
                coreDb.viewGroupDao2() as ModuleBaseDao<Any>
            }

            name == ViewGroup3::class.simpleName -> {
                coreDb.viewGroupDao3() as ModuleBaseDao<Any>
            }

            name == ViewGroup4::class.simpleName -> {
                coreDb.viewGroupDao4() as ModuleBaseDao<Any>
            }

            name == ViewGroup5::class.simpleName -> {
                coreDb.viewGroupDao5() as ModuleBaseDao<Any>
            }

            name == ViewGroup6::class.simpleName -> {
                coreDb.viewGroupDao6() as ModuleBaseDao<Any>
            }

            name == ViewGroup7::class.simpleName -> {
                coreDb.viewGroupDao7() as ModuleBaseDao<Any>
            }

            name == ViewGroup8::class.simpleName -> {
                coreDb.viewGroupDao8() as ModuleBaseDao<Any>
            }

            name == ViewGroup9::class.simpleName -> {
                coreDb.viewGroupDao9() as ModuleBaseDao<Any>
            }

            name == ViewGroup10::class.simpleName -> {
                coreDb.viewGroupDao10() as ModuleBaseDao<Any>
            }

            name == ViewGroup11::class.simpleName -> {
                coreDb.viewGroupDao11() as ModuleBaseDao<Any>
            }

            name == ViewGroup12::class.simpleName -> {
                coreDb.viewGroupDao12() as ModuleBaseDao<Any>
            }

            name == ViewGroup13::class.simpleName -> {
                coreDb.viewGroupDao13() as ModuleBaseDao<Any>
            }

            name == ViewGroup14::class.simpleName -> {
                coreDb.viewGroupDao14() as ModuleBaseDao<Any>
            }

            name == ViewGroup15::class.simpleName -> {
                coreDb.viewGroupDao15() as ModuleBaseDao<Any>
            }

            name == ViewGroup16::class.simpleName -> {
                coreDb.viewGroupDao16() as ModuleBaseDao<Any>
            }

            name == ViewGroup17::class.simpleName -> {
                coreDb.viewGroupDao17() as ModuleBaseDao<Any>
            }

            name == ViewGroup18::class.simpleName -> {
                coreDb.viewGroupDao18() as ModuleBaseDao<Any>
            }

            name == ViewGroup19::class.simpleName -> {
                coreDb.viewGroupDao19() as ModuleBaseDao<Any>
            }

            name == ViewGroup20::class.simpleName -> {
                coreDb.viewGroupDao20() as ModuleBaseDao<Any>
            }

            name == ViewGroup21::class.simpleName -> {
                coreDb.viewGroupDao21() as ModuleBaseDao<Any>
            }

            name == ViewGroup22::class.simpleName -> {
                coreDb.viewGroupDao22() as ModuleBaseDao<Any>
            }

            name == ViewGroup23::class.simpleName -> {
                coreDb.viewGroupDao23() as ModuleBaseDao<Any>
            }

            name == ViewGroup24::class.simpleName -> {
                coreDb.viewGroupDao24() as ModuleBaseDao<Any>
            }

            name == ViewGroup25::class.simpleName -> {
                coreDb.viewGroupDao25() as ModuleBaseDao<Any>
            }

            name == ViewGroup26::class.simpleName -> {
                coreDb.viewGroupDao26() as ModuleBaseDao<Any>
            }

            name == ViewGroup27::class.simpleName -> {
                coreDb.viewGroupDao27() as ModuleBaseDao<Any>
            }

            name == ViewGroup28::class.simpleName -> {
                coreDb.viewGroupDao28() as ModuleBaseDao<Any>
            }

            name == ViewGroup29::class.simpleName -> {
                coreDb.viewGroupDao29() as ModuleBaseDao<Any>
            }

            // ViewGroup30 is the last numbered branch. Anything after it is either ModuleMapper or
            // a miss.
            name == ViewGroup30::class.simpleName -> {
                coreDb.viewGroupDao30() as ModuleBaseDao<Any>
            }

            // ModuleMapper is imported from db.model rather than modelSets and is the only class
            // here without numbered siblings. Since matching is by simple name alone, any class
            // whose simple name is ModuleMapper reaches moduleMapperDao.
            name == ModuleMapper::class.simpleName -> {
                coreDb.moduleMapperDao() as ModuleBaseDao<Any>
            }

            else -> {
                // An unlisted name returns the Module1 dao without an error or log line, and so do
                // an empty string and names like "Any" from getDao<Any>(). Callers therefore
                // cannot tell a miss apart from a real Module1 lookup, and every later call goes
                // through that dao.
                coreDb.moduleDataDao1() as ModuleBaseDao<Any>
            }
        }
    }

    // Picks the relation dao by the view's simple class name; unknown names fall back to the first relation dao.
    fun getRelationDaoByName(name: String?): RelationBaseDao<Any, Any> {
        // Looked up again per call for the same reason as in getDaoByName, so both helpers always
        // read from the same CyvalixUtil instance.
        val coreDb = CyvalixUtil.getInstance().coreDb
        // Only the thirty View classes have branches, mapped one to one from ViewN to
        // relationDaoN. Module, CrossRef, ViewGroup and ModuleMapper names are not listed and take
        // the else branch. A hit on View30 costs 30 comparisons.
        return when {
            // Both type arguments are widened to Any and neither is checked at runtime. The
            // RelationBaseDao<T, U> that getRelationDao returns is therefore correct only if the
            // caller picks the U that actually belongs to ViewN.
            name == View1::class.simpleName -> {
                coreDb.relationDao1() as RelationBaseDao<Any, Any>
            }

            // The pattern repeats for each view: ViewN maps to relationDaoN and is cast to the
            // same RelationBaseDao<Any, Any> shape.
            name == View2::class.simpleName -> {
                coreDb.relationDao2() as RelationBaseDao<Any, Any>
            }

            name == View3::class.simpleName -> {
                coreDb.relationDao3() as RelationBaseDao<Any, Any>
            }

            name == View4::class.simpleName -> {
                coreDb.relationDao4() as RelationBaseDao<Any, Any>
            }

            name == View5::class.simpleName -> {
                coreDb.relationDao5() as RelationBaseDao<Any, Any>
            }

            name == View6::class.simpleName -> {
                coreDb.relationDao6() as RelationBaseDao<Any, Any>
            }

            name == View7::class.simpleName -> {
                coreDb.relationDao7() as RelationBaseDao<Any, Any>
            }

            name == View8::class.simpleName -> {
                coreDb.relationDao8() as RelationBaseDao<Any, Any>
            }

            name == View9::class.simpleName -> {
                coreDb.relationDao9() as RelationBaseDao<Any, Any>
            }

            name == View10::class.simpleName -> {
                coreDb.relationDao10() as RelationBaseDao<Any, Any>
            }

            name == View11::class.simpleName -> {
                coreDb.relationDao11() as RelationBaseDao<Any, Any>
            }

            name == View12::class.simpleName -> {
                coreDb.relationDao12() as RelationBaseDao<Any, Any>
            }

            name == View13::class.simpleName -> {
                coreDb.relationDao13() as RelationBaseDao<Any, Any>
            }

            name == View14::class.simpleName -> {
                coreDb.relationDao14() as RelationBaseDao<Any, Any>
            }

            name == View15::class.simpleName -> {
                coreDb.relationDao15() as RelationBaseDao<Any, Any>
            }

            name == View16::class.simpleName -> {
                coreDb.relationDao16() as RelationBaseDao<Any, Any>
            }

            name == View17::class.simpleName -> {
                coreDb.relationDao17() as RelationBaseDao<Any, Any>
            }

            name == View18::class.simpleName -> {
                coreDb.relationDao18() as RelationBaseDao<Any, Any>
            }

            name == View19::class.simpleName -> {
                coreDb.relationDao19() as RelationBaseDao<Any, Any>
            }

            name == View20::class.simpleName -> {
                coreDb.relationDao20() as RelationBaseDao<Any, Any>
            }

            name == View21::class.simpleName -> {
                coreDb.relationDao21() as RelationBaseDao<Any, Any>
            }

            name == View22::class.simpleName -> {
                coreDb.relationDao22() as RelationBaseDao<Any, Any>
            }

            name == View23::class.simpleName -> {
                coreDb.relationDao23() as RelationBaseDao<Any, Any>
            }

            name == View24::class.simpleName -> {
                coreDb.relationDao24() as RelationBaseDao<Any, Any>
            }

            name == View25::class.simpleName -> {
                coreDb.relationDao25() as RelationBaseDao<Any, Any>
            }

            name == View26::class.simpleName -> {
                coreDb.relationDao26() as RelationBaseDao<Any, Any>
            }

            name == View27::class.simpleName -> {
                coreDb.relationDao27() as RelationBaseDao<Any, Any>
            }

            name == View28::class.simpleName -> {
                coreDb.relationDao28() as RelationBaseDao<Any, Any>
            }

            name == View29::class.simpleName -> {
                coreDb.relationDao29() as RelationBaseDao<Any, Any>
            }

            // View30 is the highest relation. A View31 would need its own relationDao31 accessor
            // on coreDb and a branch both here and in getDaoByName. Without them it would get
            // relationDao1 here and moduleDataDao1 there.
            name == View30::class.simpleName -> {
                coreDb.relationDao30() as RelationBaseDao<Any, Any>
            }

            else -> {
                // As in getDaoByName, a miss is silent. Null, an empty string or a non-View name
                // all yield relationDao1, cast to the same type as a real View1 hit.
                coreDb.relationDao1() as RelationBaseDao<Any, Any>
            }
        }
    }

    /**
     * This object caches no dao or database, so none of its fields needs resetting after the call.
     * Later getDao and getRelationDao lookups keep going through CyvalixUtil.getInstance() exactly
     * as before.
     */
    fun nukeDataBase() {
        // Acts on the whole coreDb through the current CyvalixUtil instance, not on any single dao
        // returned above.
        CyvalixUtil.getInstance().coreDb.nukeDatabase()
    }
}
