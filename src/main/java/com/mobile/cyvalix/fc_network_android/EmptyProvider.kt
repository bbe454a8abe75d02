/*
 * Gives subclasses a ContentProvider whose data methods all throw. Subclasses must still implement
 * onCreate, which this class leaves abstract.
 */
package com.mobile.cyvalix.fc_network_android

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

abstract class EmptyProvider: ContentProvider() {
  // unsupported interface functions throw when called
  override fun insert(uri: Uri, values: ContentValues?): Uri? {
    // A caller gets this exception rather than a null Uri.
    throw Exception("unimplemented")
  }

  override fun query(
    uri: Uri,
    projection: Array<out String>?,
    selection: String?,
    selectionArgs: Array<out String>?,
    sortOrder: String?
  ): Cursor? {
    throw Exception("unimplemented")
  }

  override fun update(
    uri: Uri,
    values: ContentValues?,
    selection: String?,
    selectionArgs: Array<out String>?
  ): Int {
    throw Exception("unimplemented")
  }

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
    throw Exception("unimplemented")
  }

  /**
   * getType throws too, so no Uri gets a MIME type.
   */
  override fun getType(uri: Uri): String? {
    throw Exception("unimplemented")
  }

}
