/*
 * Defines only a file-private first page key of 1.
 */
package com.cyvalix.mobile.fc_module_list.data

private const val STARTING_KEY = 1
