/*
 * Answers feature and tab-visibility questions for screens in this build from a single shared
 * object. Many answers are fixed constants, while the others are derived on each read from the
 * loaded org id, the user's role name, the portal app type, or CyvalixListUtil.checkPermission
 * results. No state is cached here, so callers get fresh answers after the org or role changes.
 * Callers need no setup beyond CyvalixUtil already holding the org and user preferences.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOOverViewFragment

/**
 * Feature switches for this build; properties with a getter re-read CyvalixUtil on each access, so
 * results follow the currently loaded org and role.
 */
object BuildConfigUtil {

    const val appType = "service"


    val isAltayer : Boolean
        get() = false

    private val isSolutionsPlus: Boolean
        get() = false

    val isCopyPhoneNumberAllowed: Boolean
        get() {
            // Returns true only when the loaded org id is 1584, and false for every other org.
            val preference = CyvalixUtil.getInstance().orgPreference
            return if(1584L == preference.orgId) true else false
        }

    /**
     * Picks the about-screen string resource; because isAltayer and isSolutionsPlus both return
     * false, this resolves to R.string.about_occupant.
     */
    val aboutAppDetails: Int
        get() = if (isAltayer)
            R.string.about_altayer
        else if (isSolutionsPlus)
            R.string.about_solution_plus
        else
            R.string.about_occupant

    /**
     * Uses an exact, case-sensitive match: "asset" and "workorder" return true, but "Asset" or any
     * other module name returns false.
     */
    fun isHistoryTabEnabled(moduleName: String): Boolean {
        if (moduleName == "asset") {
            return true
        } else if (moduleName == "workorder") {
            return true
        } else {
            return false
        }
    }

    fun isManagePermissionAllowed(): Boolean = true

    fun isSRAttachmentTabEnabled(): Boolean {
        // The attachment tab is hidden only for org 418 and shown for every other org.
        return if (CyvalixUtil.getInstance().orgPreference.orgId == 418L) false else true
    }

    fun canShowSRPrivacyOption(): Boolean = false

    fun getSRFromType(): Int = 1

    fun getSRMessageType(type: Int): Int = 2

    fun canShowSRReplyAllButton(): Boolean = false



    fun canShowMarkup(): Boolean = false

    fun isReadingsTabSupported(): Boolean = false

    fun isWorkReqSummaryHasHistory(): Boolean = true

    fun isFailureReportTabEnabled(): Boolean = true

    val isInventoryTabEnabled : Boolean
        get() = false

    /**
     * Only the exact name "Booking_summary" returns false; "Facility_Summary" and all other names
     * return true.
     */
    fun isShowAttachmentsEnabled(baseTabName: String): Boolean {
        return if (baseTabName == "Booking_summary")
            false
        else if (baseTabName == "Facility_Summary") {
            true
        } else
            true
    }

    fun canShowHistoryTab(): Boolean = true

    val isClassificationLicenseEnabled: Boolean
        get() = if (CyvalixListUtil.checkPermission("CLASSIFICATION"))
            true else false



    val isAssetWoCreateBtnEnabled: Boolean
        get() = true

    val isPeopleTypeFilterRequired: Boolean
        get() = CyvalixUtil.getInstance().portalAppType != "maintenance" && CyvalixUtil.getInstance().portalAppType != "fsm"

    fun isWoRelatedTabHiddenInThisOrg(): Boolean {
        val preference = CyvalixUtil.getInstance().orgPreference
        // The related tab is hidden only when the org id is 300000010.
        if (preference.orgId == 300000010L)
            return true
        return false
    }

    fun isInductionRespAssignToPeople(moduleName: String, assignedTo: String): Boolean = if (moduleName == "inductionResponse") true else false

    fun canShowPlansActualsTab(): Boolean {
        val roleName = CyvalixUtil.getInstance().preference.roleName
        // Both conditions must hold to hide the tab. A role of "maintenance technician" in org 3
        // returns false, while the same role in any other org returns true.
        return if((roleName.equals("Maintenance Technician", ignoreCase = true) || roleName.equals("Vendor Technician", ignoreCase = true)) && CyvalixUtil.getInstance().orgPreference.orgId == 3L) false else true
    }

    /**
     * Builds a new fragment on every call, so each caller owns its own instance.
     */
    fun getWOSummaryFragment(): Fragment = WOOverViewFragment.newInstance()

    fun isNewsInfoCommentsViewEnabled():Boolean = false

    fun isWoInventoryTabEnabled(): Boolean {
        return false
    }
    fun isWOoverViewCostViewEnabled(): Boolean = true

    val isMiscellaneousCostEnabled: Boolean
        get() = if (CyvalixListUtil.checkPermission("MISC_COST") && AppUtil.isRevive()) {
            true
        } else
            false


    fun isWOInventoryTabsHiddenInThisOrg(): Boolean {
        val preference = CyvalixUtil.getInstance().orgPreference
        if (preference.orgId != 300000010L && preference.orgId != 90L) {
            return false
        }
        return false
    }


    private val isCostWidgetHiddenInThisOrg: Boolean
        get() {
            return false
        }

    /**
     * Needs both AppUtil.isRevive and the INVENTORY permission, and the permission is checked only
     * when isRevive is true.
     */
    fun canShowItemsAndToolsTab(): Boolean = AppUtil.isRevive() && CyvalixListUtil.checkPermission("INVENTORY")

    fun canShowTelemetryTab(): Boolean {
        return if (AppUtil.isRevive()) false else false

    }

    fun isSummaryOverViewAttachmentsViewEnabled(parentModuleName: String): Boolean = true

    fun isSummaryOverViewCommentsViewEnabled(parentModuleName: String): Boolean = true

    fun isCommentsSharingPermissionEnabled(): Boolean = false

    fun isPlannedInventoryTabEnabled(): Boolean = false

    val isSafetyPlanTabEnabled: Boolean
        get() {
            return if (CyvalixListUtil.checkPermission("SAFETY_PLAN")) {
                return true
            } else
                return false
        }

    fun canShowQuoteWidget(): Boolean {
        val value = CyvalixUtil.getInstance().preference.roleName
        val preference = CyvalixUtil.getInstance().orgPreference
        val restrictedRoles = arrayListOf<String>(
            "Maintenance Supervisor", "AMC Maintenance Supervisor",
            "FTC Facility Supervisor"
        )
        return if (90L == preference.orgId) {
            // In org 90, any role in the list hides the widget, matched ignoring case; for
            // example, "amc maintenance supervisor" returns false. Every other org always returns
            // true.
            restrictedRoles.none { value.equals(it, ignoreCase = true) }
        } else true
    }

    fun isAssetRelatedTabHiddenInThisOrg() = false

    fun isLocalForceReload(): Boolean = false

    fun isSettingsAppSwitchEnabled(): Boolean = false

    fun isSettingsOrgLayoutEnabled(): Boolean = false

    val defaultTaskPermissionValue: Boolean
        get() = true
}
