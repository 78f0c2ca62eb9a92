/*
 * Opens the bundled teleprompters.db asset database at schema version 1 through SQLiteAssetHelper,
 * using the default cursor factory.
 */
package com.ValteRix.teleprompter.db

import android.content.Context
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper

class DbConnection(context: Context?) : SQLiteAssetHelper(context, DBNAME, null, DBVERSION){
    companion object {
        const val DBNAME = "teleprompters.db"
        const val DBVERSION = 1

    }
}
