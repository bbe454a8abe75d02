/*
 * Declares V2TaskData as a class with no properties or members.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.data

class V2TaskData
