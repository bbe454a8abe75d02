/*
 * Turns plain field values, or a JSON response string, into model objects of one of thirty
 * numbered subclasses per family. The subclass is chosen by matching the tableName argument
 * against each candidate class's simple name. All five factories share one shape: a top-to-bottom
 * if/else chain over classes 1 to 30, an apply block that fills a fresh instance, and a final else
 * that builds class 1 when nothing matches. Nothing carries over between calls, and every result
 * is returned as Any. Only the module factory reads JSON, and it throws when the text is not a
 * JSON object or has no integer id.
 */
package com.cyvalix.mobile.cyvalixCore.db.util

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.View
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewType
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType10
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType11
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType12
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType13
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType14
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType15
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType16
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType17
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType18
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType19
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType2
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType20
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType21
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType22
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType23
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType24
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType25
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType26
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType27
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType28
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType29
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType3
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType30
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType4
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType5
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType6
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType7
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType8
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType9
import org.json.JSONObject

/**
 * Serves as a namespace for the factory methods. A Kotlin object is a single instance created on
 * first use, and this one declares no properties, so calls share nothing and may be made in any
 * order. Callers reach the methods directly, as BaseModuleUtil.getView(...) and so on, without
 * constructing anything.
 */
object BaseModuleUtil {

    /**
     * Builds a ViewGroup-family object from five plain values and picks the numbered subclass by
     * tableName. Every parameter has a default, so a call that passes nothing yields a class 1
     * instance with id and seqNumber 0 and the three names empty, because the empty tableName
     * matches no class name. The id and seqNumber values are stored as given, and nothing here
     * checks that they are positive or unique.
     */
    fun getViewGroupData(
        id: Long = 0L,
        seqNumber: Long = 0L,
        moduleName: String = "",
        groupName: String = "",
        groupDisplayName: String = "",
        tableName: String = ""
    ): Any {
        // Typed as the ViewGroup base so that any of the thirty subclasses can be assigned to it;
        // because that assignment compiles, each numbered class must be a ViewGroup subtype. The
        // instance created here is replaced by whichever branch below runs, since the chain ends
        // in an unconditional else.
        var viewGroup: ViewGroup = ViewGroup1()

        // The test is plain string equality against the class's simple name, read through
        // reflection on each call. KClass.simpleName is a nullable String and the safe call keeps
        // it nullable, so a null name would just make == false. Equality is exact and
        // case-sensitive: "ViewGroup1" matches here, while "viewgroup1", or "ViewGroup1 " with a
        // trailing space, matches nothing and drops to the final else.
        if (tableName == ViewGroup1::class.simpleName?.toString()) {
            // Inside apply the receiver is the new object. The qualified this.id is required
            // because the bare name id resolves to the function parameter, which shadows the
            // property; writing id = id would try to reassign a read-only parameter and would not
            // compile. The same holds for the other four lines, whose parameters share their
            // property names. apply returns the receiver, so the filled object is what gets
            // assigned.
            viewGroup = ViewGroup1().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup2::class.simpleName?.toString()) {
            // Reached only after the ViewGroup1 comparison fails, so for tableName "ViewGroup2"
            // this is the second string comparison. The field copy is identical in all thirty
            // branches and in the else. A change to which values are set must therefore be
            // repeated in every one of them, or groups built for some table names will lack it.
            viewGroup = ViewGroup2().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup3::class.simpleName?.toString()) {
            viewGroup = ViewGroup3().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup4::class.simpleName?.toString()) {
            viewGroup = ViewGroup4().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup5::class.simpleName?.toString()) {
            viewGroup = ViewGroup5().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup6::class.simpleName?.toString()) {
            viewGroup = ViewGroup6().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup7::class.simpleName?.toString()) {
            viewGroup = ViewGroup7().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup8::class.simpleName?.toString()) {
            viewGroup = ViewGroup8().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup9::class.simpleName?.toString()) {
            viewGroup = ViewGroup9().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup10::class.simpleName?.toString()) {
            // A worked case for the two-digit names: "ViewGroup10" does not equal "ViewGroup1",
            // because == compares whole strings rather than prefixes. It passes the first nine
            // tests and matches here on the tenth. For the same reason the branch order could
            // change without changing which class a given name selects, since the thirty names are
            // all distinct.
            viewGroup = ViewGroup10().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup11::class.simpleName?.toString()) {
            viewGroup = ViewGroup11().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup12::class.simpleName?.toString()) {
            viewGroup = ViewGroup12().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup13::class.simpleName?.toString()) {
            viewGroup = ViewGroup13().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup14::class.simpleName?.toString()) {
            viewGroup = ViewGroup14().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup15::class.simpleName?.toString()) {
            viewGroup = ViewGroup15().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup16::class.simpleName?.toString()) {
            viewGroup = ViewGroup16().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup17::class.simpleName?.toString()) {
            viewGroup = ViewGroup17().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup18::class.simpleName?.toString()) {
            viewGroup = ViewGroup18().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup19::class.simpleName?.toString()) {
            viewGroup = ViewGroup19().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup20::class.simpleName?.toString()) {
            viewGroup = ViewGroup20().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup21::class.simpleName?.toString()) {
            viewGroup = ViewGroup21().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup22::class.simpleName?.toString()) {
            viewGroup = ViewGroup22().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup23::class.simpleName?.toString()) {
            viewGroup = ViewGroup23().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup24::class.simpleName?.toString()) {
            viewGroup = ViewGroup24().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup25::class.simpleName?.toString()) {
            viewGroup = ViewGroup25().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup26::class.simpleName?.toString()) {
            viewGroup = ViewGroup26().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup27::class.simpleName?.toString()) {
            viewGroup = ViewGroup27().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup28::class.simpleName?.toString()) {
            viewGroup = ViewGroup28().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup29::class.simpleName?.toString()) {
            viewGroup = ViewGroup29().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else if (tableName == ViewGroup30::class.simpleName?.toString()) {
            // The last named match. A tableName of "ViewGroup30" costs thirty comparisons to get
            // here, and any string that matches none of the thirty costs the same thirty before it
            // reaches the else below.
            viewGroup = ViewGroup30().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        } else {
            // Fallback for an unmatched tableName, including the default empty string. It builds
            // the same class with the same five fields as an exact "ViewGroup1" match, so the
            // returned object does not show whether the name was recognised. For example,
            // "ViewGroup31" and "ViewGroup 5" both come back as a ViewGroup1 carrying the given id
            // and names.
            viewGroup = ViewGroup1().apply {
                this.id = id
                this.seqNumber = seqNumber
                this.moduleName = moduleName
                this.groupName = groupName
                this.groupDisplayName = groupDisplayName
            }
        }
        // Returned as Any even though the value is always a ViewGroup subtype, so the static type
        // is lost here. A caller that casts to a specific numbered class must have passed the
        // matching tableName. An unmatched name returns ViewGroup1, and a cast of that to, say,
        // ViewGroup7 would throw ClassCastException.
        return viewGroup
    }

    /**
     * Builds a View-family object, choosing the numbered View subclass by tableName. The id
     * parameter is stored in viewId, not in a property named id, and isSelected is stored in
     * selectedView. isSelected is the only parameter without a default and it follows defaulted
     * ones, so a caller that skips any earlier argument must pass it by name, as in
     * getView(isSelected = 1, tableName = ...).
     */
    fun getView(
        id: Long = 0L,
        groupId: Long = 0L,
        viewName: String = "",
        viewDisplayName: String = "",
        isSelected: Int,
        tableName: String = ""
    ): Any {
        // Declared with the View base type so that every numbered View class can be assigned to
        // it. Each path through the chain below overwrites this first instance before the return.
        var view: View = View1()

        // Matches the exact simple name of View1. View1 shares a prefix with View10 through
        // View19, but equality compares the whole string, so "View12" fails this test and is
        // picked up by its own branch further down.
        if (tableName == View1::class.simpleName?.toString()) {
            view = View1().apply {
                // The function parameter id lands in viewId, so code that reads the result must
                // use viewId. The other four assignments keep the this qualifier because their
                // parameter names equal the property names they set.
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                // selectedView receives the Int unchanged. No range check happens here, so 0, 1,
                // -1 or any other value passes straight through to the object.
                this.selectedView = isSelected
            }
        } else if (tableName == View2::class.simpleName?.toString()) {
            view = View2().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View3::class.simpleName?.toString()) {
            view = View3().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View4::class.simpleName?.toString()) {
            view = View4().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View5::class.simpleName?.toString()) {
            view = View5().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View6::class.simpleName?.toString()) {
            view = View6().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View7::class.simpleName?.toString()) {
            view = View7().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View8::class.simpleName?.toString()) {
            view = View8().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View9::class.simpleName?.toString()) {
            view = View9().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View10::class.simpleName?.toString()) {
            // For tableName "View10" the chain makes ten comparisons and ends here. This copy
            // block has the same five assignments as every other branch, so adding a View field
            // means editing all thirty branches and the else.
            view = View10().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View11::class.simpleName?.toString()) {
            view = View11().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View12::class.simpleName?.toString()) {
            view = View12().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View13::class.simpleName?.toString()) {
            view = View13().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View14::class.simpleName?.toString()) {
            view = View14().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View15::class.simpleName?.toString()) {
            view = View15().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View16::class.simpleName?.toString()) {
            view = View16().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View17::class.simpleName?.toString()) {
            view = View17().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }

        } else if (tableName == View18::class.simpleName?.toString()) {
            view = View18().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View19::class.simpleName?.toString()) {
            view = View19().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View20::class.simpleName?.toString()) {
            view = View20().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View21::class.simpleName?.toString()) {
            view = View21().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View22::class.simpleName?.toString()) {
            view = View22().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View23::class.simpleName?.toString()) {
            view = View23().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View24::class.simpleName?.toString()) {
            view = View24().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View25::class.simpleName?.toString()) {
            view = View25().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }

        } else if (tableName == View26::class.simpleName?.toString()) {
            view = View26().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }

        } else if (tableName == View27::class.simpleName?.toString()) {
            view = View27().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        } else if (tableName == View28::class.simpleName?.toString()) {
            view = View28().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected

            }
        } else if (tableName == View29::class.simpleName?.toString()) {
            view = View29().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected

            }
        } else if (tableName == View30::class.simpleName?.toString()) {
            // Last named branch: "View30" is compared thirtieth, and after this only the class 1
            // fallback remains.
            view = View30().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected

            }
        } else {
            // Any other tableName produces a View1, including the default empty string and names
            // in a different case such as "view3". That is also what an exact "View1" match
            // builds, so a mistyped table name is not reported and simply yields a View1 with the
            // supplied values.
            view = View1().apply {
                this.viewId = id
                this.groupId = groupId
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
                this.selectedView = isSelected
            }
        }
        // The value is always one of the thirty View subclasses but leaves as Any, so callers need
        // a cast. A cast to a numbered class other than the one tableName named throws
        // ClassCastException. After an unmatched name, a cast to anything but View1 or View throws
        // as well.
        return view
    }

    /**
     * Builds a CrossRef-family object from a view name, a module data id and a row id. Unlike the
     * other factories it sets only three fields, and rowId has no default, so every call must
     * supply it. viewName and moduleDataID default to the empty string and 0. The parameter rowId
     * is stored in the property spelled rowid.
     */
    fun getCrossRefData(
        viewName: String = "",
        moduleDataID: Int = 0,
        rowId: Int,
        tableName: String = ""
    ): Any {
        // Declared without an initial value. Kotlin's definite-assignment check accepts the return
        // below only because every branch, including the closing else, assigns crossRef. Removing
        // the else, or adding a branch that skips the assignment, would make the function fail to
        // compile instead of returning an unset value.
        var crossRef: CrossRef
        // Exact match on CrossRef1's simple name. The nullable result of simpleName is compared
        // with ==, so a null name would never match. "CrossRef1" hits here on the first
        // comparison, while "CrossRef15" fails this test and matches fifteen tests down.
        if (tableName == CrossRef1::class.simpleName?.toString()) {
            crossRef = CrossRef1().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                // The property is spelled rowid while the parameter is rowId. With the this
                // qualifier the Int passes unchanged, with no check for zero or negative values.
                this.rowid = rowId
            }
        } else if (tableName == CrossRef2::class.simpleName?.toString()) {
            crossRef = CrossRef2().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef3::class.simpleName?.toString()) {
            crossRef = CrossRef3().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef4::class.simpleName?.toString()) {
            crossRef = CrossRef4().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef5::class.simpleName?.toString()) {
            crossRef = CrossRef5().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef6::class.simpleName?.toString()) {
            crossRef = CrossRef6().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef7::class.simpleName?.toString()) {
            crossRef = CrossRef7().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef8::class.simpleName?.toString()) {
            crossRef = CrossRef8().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef9::class.simpleName?.toString()) {
            crossRef = CrossRef9().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef10::class.simpleName?.toString()) {
            // Branch for "CrossRef10", reached after nine failed comparisons. The three
            // assignments are the same in each branch, so a new CrossRef field must be set in all
            // thirty branches and the else to keep the objects consistent across table names.
            crossRef = CrossRef10().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef11::class.simpleName?.toString()) {
            crossRef = CrossRef11().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef12::class.simpleName?.toString()) {
            crossRef = CrossRef12().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef13::class.simpleName?.toString()) {
            crossRef = CrossRef13().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef14::class.simpleName?.toString()) {
            crossRef = CrossRef14().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef15::class.simpleName?.toString()) {
            crossRef = CrossRef15().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef16::class.simpleName?.toString()) {
            crossRef = CrossRef16().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef17::class.simpleName?.toString()) {
            crossRef = CrossRef17().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef18::class.simpleName?.toString()) {
            crossRef = CrossRef18().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef19::class.simpleName?.toString()) {
            crossRef = CrossRef19().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef20::class.simpleName?.toString()) {
            crossRef = CrossRef20().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef21::class.simpleName?.toString()) {
            crossRef = CrossRef21().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef22::class.simpleName?.toString()) {
            crossRef = CrossRef22().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef23::class.simpleName?.toString()) {
            crossRef = CrossRef23().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef24::class.simpleName?.toString()) {
            crossRef = CrossRef24().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef25::class.simpleName?.toString()) {
            crossRef = CrossRef25().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef26::class.simpleName?.toString()) {
            crossRef = CrossRef26().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef27::class.simpleName?.toString()) {
            crossRef = CrossRef27().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef28::class.simpleName?.toString()) {
            crossRef = CrossRef28().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef29::class.simpleName?.toString()) {
            crossRef = CrossRef29().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        } else if (tableName == CrossRef30::class.simpleName?.toString()) {
            // Thirtieth and last named comparison; any tableName not matched by now goes to the
            // class 1 fallback.
            crossRef = CrossRef30().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        }
        else {
            // An unknown name, the default empty string, or a name in a different case such as
            // "crossref2" yields a CrossRef1 with the three given values. The result cannot be
            // told apart from an exact "CrossRef1" request.
            crossRef = CrossRef1().apply {
                this.viewName = viewName
                this.moduleDataID = moduleDataID
                this.rowid = rowId
            }
        }
        // Returned as Any. The object is always a CrossRef subtype, and a caller that casts it to
        // a particular numbered class depends on having passed that class's exact simple name.
        return crossRef
    }


    /**
     * Builds a BaseModule-family object from a JSON response string. It is the only factory that
     * parses input: it reads the integer id, reads orgId and moduleId when present, stores the
     * caller's name as moduleName, and keeps the whole JSON text. The parse runs in every branch,
     * including the fallback, so the defaults cannot all be used together. An empty response is
     * not valid JSON, so a call with no arguments throws org.json.JSONException.
     */
    fun getModuleData(
        response: String = "",
        name: String = "",
        tableName: String = ""
    ): Any {
        // Written as an if-else expression, so data is a val and each branch's value is the object
        // returned by its apply block. The BaseModule type of the variable shows that each
        // numbered Module class is a BaseModule subtype.
        val data: BaseModule = if (tableName == Module1::class.simpleName?.toString()) {
            // JSONObject(String) throws JSONException when the text is not a JSON object, for
            // example an empty string, a JSON array such as "[1]", or malformed text. The
            // exception then leaves this method before any object is built. The parse happens
            // after the table-name match, so the class choice never depends on the JSON contents.
            val json = JSONObject(response)
            Module1().apply {
                // id is required: getInt throws JSONException if the key is missing or its value
                // cannot be turned into an int. org.json coerces numeric values, so a response
                // like {"id":"42"} gives 42, and {"id":42.9} gives 42 by truncation.
                moduleDataID = json.getInt("id")
                // orgId is optional: when the key is absent, the property keeps whatever value the
                // new Module object starts with. has() returns true for a key that is present with
                // a JSON null value, and getInt then throws. So {"id":1,"orgId":null} fails
                // instead of skipping orgId.
                if (json.has("orgId")) orgId = json.getInt("orgId")
                // Reads the JSON key moduleId into the property moduleID under the same rule as
                // orgId. The step is skipped when the key is absent, and it throws JSONException
                // when the key is present but not numeric.
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                // The module name comes from the name argument, not from the JSON, so any name
                // field inside the response is not consulted here. With the default argument,
                // moduleName is the empty string.
                moduleName = name
                // this is needed because the parameter is also called response and would otherwise
                // shadow the property. The stored text is the parsed object serialized again, not
                // the caller's original string, so insignificant whitespace from the input is
                // dropped. For example, a response of { "id" : 7 } is stored as {"id":7}.
                this.response = json.toString()
            }
        } else if (tableName == Module2::class.simpleName?.toString()) {
            // Each branch parses the response itself, and only one branch runs, so there is
            // exactly one parse per call. The five property steps match those in the Module1
            // branch, so changing what is read from the JSON means editing all thirty branches and
            // the else.
            val json = JSONObject(response)
            Module2().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module3::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module3().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module4::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module4().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module5::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module5().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module6::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module6().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module7::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module7().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module8::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module8().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module9::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module9().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module10::class.simpleName?.toString()) {
            // For "Module10" this is the tenth comparison. "Module1" cannot catch it first because
            // the test is whole-string equality, so each two-digit name reaches its own branch.
            val json = JSONObject(response)
            Module10().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module11::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module11().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module12::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module12().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module13::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module13().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module14::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module14().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module15::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module15().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module16::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module16().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module17::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module17().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module18::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module18().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module19::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module19().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module20::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module20().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module21::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module21().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module22::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module22().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module23::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module23().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module24::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module24().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module25::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module25().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module26::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module26().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module27::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module27().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module28::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module28().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module29::class.simpleName?.toString()) {
            val json = JSONObject(response)
            Module29().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else if (tableName == Module30::class.simpleName?.toString()) {
            // The final named comparison, for "Module30". Because the JSON is read inside the
            // branch, an invalid response here fails only after all thirty name checks.
            val json = JSONObject(response)
            Module30().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        } else {
            // The fallback for an unmatched or empty tableName builds a Module1, but it still
            // parses the response. A bad table name combined with bad JSON therefore throws
            // JSONException instead of returning an object.
            val json = JSONObject(response)
            Module1().apply {
                moduleDataID = json.getInt("id")
                if (json.has("orgId")) orgId = json.getInt("orgId")
                if (json.has("moduleId")) moduleID = json.getInt("moduleId")
                moduleName = name
                this.response = json.toString()
            }

        }
        // Always a BaseModule subtype, returned as Any. A caller casting to a specific numbered
        // Module class must have passed that class's exact simple name, since unmatched names come
        // back as Module1.
        return data
    }

    /**
     * Builds a ViewType-family object from an id, a module name, view-type names and view names.
     * viewDisplayName has no default and sits between defaulted parameters, so a caller that omits
     * any earlier argument must pass it by name. The module argument lands in the moduleName
     * property.
     */
    fun getViewData(
        id: Long = 0L,
        module: String = "",
        viewTypeName: String = "",
        viewTypeDisplayName: String = "",
        viewName: String = "",
        viewDisplayName: String,
        tableName: String = ""
    ): Any {
        // Typed as the ViewType base; whichever branch runs replaces this first instance before
        // the return.
        var item: ViewType = ViewType1()

        // Exact, case-sensitive comparison with ViewType1's simple name, evaluated through
        // reflection on each call. "ViewType1" matches here, while "ViewType17" fails and matches
        // at its own branch seventeen comparisons in.
        if (tableName == ViewType1::class.simpleName?.toString()) {
            item = ViewType1().apply {
                // this.id is qualified because the parameter id shadows the property inside apply.
                // The same holds for the view-type and view name lines below.
                this.id = id
                // No qualifier is needed here because the parameter is named module and does not
                // clash with the moduleName property. The bare name therefore resolves to the
                // receiver's property.
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                // viewDisplayName is the one argument every caller must supply. It is stored as
                // given, with no check for blank text.
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType2::class.simpleName?.toString()) {
            item = ViewType2().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType3::class.simpleName?.toString()) {
            item = ViewType3().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType4::class.simpleName?.toString()) {
            item = ViewType4().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType5::class.simpleName?.toString()) {
            item = ViewType5().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType6::class.simpleName?.toString()) {
            item = ViewType6().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType7::class.simpleName?.toString()) {
            item = ViewType7().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType8::class.simpleName?.toString()) {
            item = ViewType8().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType9::class.simpleName?.toString()) {
            item = ViewType9().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType10::class.simpleName?.toString()) {
            // For "ViewType10", ten comparisons lead here. All thirty branches and the else carry
            // the same six assignments, so a new ViewType field has to be added to each of them.
            item = ViewType10().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType11::class.simpleName?.toString()) {
            item = ViewType11().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType12::class.simpleName?.toString()) {
            item = ViewType12().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType13::class.simpleName?.toString()) {
            item = ViewType13().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType14::class.simpleName?.toString()) {
            item = ViewType14().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType15::class.simpleName?.toString()) {
            item = ViewType15().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType16::class.simpleName?.toString()) {
            item = ViewType16().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType17::class.simpleName?.toString()) {
            item = ViewType17().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType18::class.simpleName?.toString()) {
            item = ViewType18().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType19::class.simpleName?.toString()) {
            item = ViewType19().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType20::class.simpleName?.toString()) {
            item = ViewType20().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType21::class.simpleName?.toString()) {
            item = ViewType21().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType22::class.simpleName?.toString()) {
            item = ViewType22().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType23::class.simpleName?.toString()) {
            item = ViewType23().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType24::class.simpleName?.toString()) {
            item = ViewType24().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType25::class.simpleName?.toString()) {
            item = ViewType25().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType26::class.simpleName?.toString()) {
            item = ViewType26().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType27::class.simpleName?.toString()) {
            item = ViewType27().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        } else if (tableName == ViewType28::class.simpleName?.toString()) {
            item = ViewType28().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName

            }
        } else if (tableName == ViewType29::class.simpleName?.toString()) {
            item = ViewType29().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName

            }
        } else if (tableName == ViewType30::class.simpleName?.toString()) {
            // Thirtieth and last named branch; any other tableName ends in the class 1 fallback
            // after this comparison.
            item = ViewType30().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName

            }
        }
        else {
            // Unmatched names, the default empty string, and case variants such as "viewtype4" all
            // yield a ViewType1 with the supplied values. That is the same result as an exact
            // "ViewType1" request.
            item = ViewType1().apply {
                this.id = id
                moduleName = module
                this.viewTypeName = viewTypeName
                this.viewTypeDisplayName = viewTypeDisplayName
                this.viewName = viewName
                this.viewDisplayName = viewDisplayName
            }
        }
        // Returned as Any. The object is always a ViewType subtype, so callers cast it, and a cast
        // to a numbered class works only when tableName named that class exactly.
        return item
    }
}
