/*
 * Holds an organisation's name, domain and group name; orgId defaults to -1.
 */
package com.cyvalix.mobile.cyvalixCore.model

data class Org(
        val name: String?,
        val orgId: Long= -1,
        val domain: String?,
        val groupName: String?)
