/*
 * Wraps one shared DbConnection for reads and writes on the scripts and project tables. Callers
 * take the single instance from getInstance, call open to get a writable database, run queries,
 * then call close. Every query method dereferences the database with !!, so calling one before the
 * first open throws. Script rows are read by column position as id, title, detail, and project
 * rows as id, s_id, path, type.
 */
package com.ValteRix.teleprompter.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.ValteRix.teleprompter.models.MScript
import com.ValteRix.teleprompter.models.Projects
import java.util.HashMap

class DbProcess(context: Context?) {
    private val sqLiteOpenHelper: SQLiteOpenHelper
    private var sqLiteDatabase: SQLiteDatabase? = null
    /**
     * Each call stores the helper's writable database, so after close, open must run again before
     * the next query.
     */
    fun open() {
        sqLiteDatabase = sqLiteOpenHelper.writableDatabase
    }

    fun close() {
        sqLiteDatabase?.close()
    }

    fun allScript(): ArrayList<MScript> {
        val scriptslist = ArrayList<MScript>()
        // Columns are read by index, so the table's column order must be id, title, detail. On an
        // empty table, moveToFirst leaves the cursor after the last row and the loop adds nothing.
        val cursor = sqLiteDatabase!!.rawQuery("Select * from scripts", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast()) {
            val id = cursor.getString(0)
            val title = cursor.getString(1)
            val detail = cursor.getString(2)
            scriptslist.add(MScript(id, title, detail))
            cursor.moveToNext()
        }
        cursor.close()
        return scriptslist
    }

    fun deleteScript(del_id: String) {
        // Removes the scripts row whose id equals del_id; an id with no row deletes nothing.
        sqLiteDatabase!!.delete("scripts", "id=?", arrayOf(del_id))
    }

    fun updateScript(id: String, script_title: String?, script_detail: String?) {
        val dataToInsert = ContentValues()
        dataToInsert.put("title", script_title)
        dataToInsert.put("detail", script_detail)
        sqLiteDatabase!!.update("scripts", dataToInsert, "id=?", arrayOf(id))
    }

    /**
     * Title comes from the map's "title" key and the detail column from its "details" key; no id
     * is put here.
     */
    fun insertScript(queryValues: HashMap<String, String?>) {
        val values = ContentValues()
        values.put("title", queryValues["title"])
        values.put("detail", queryValues["details"])
        sqLiteDatabase!!.insert("scripts", null, values)
    }

    /**
     * Fetches every project row for the given s_id, then keeps only rows whose type is "video";
     * allAudioProject does the same for "audio".
     */
    fun allVideoProject(id: String): ArrayList<Projects>? {
        val videolist = ArrayList<Projects>()
        val cursor = sqLiteDatabase!!.rawQuery("Select * FROM project WHERE s_id=?", arrayOf(id))
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val m_id: Int = cursor.getInt(0)
            val s_id = cursor.getString(1)
            val v_path = cursor.getString(2)
            val type = cursor.getString(3)
            if (type.equals("video")) {
                videolist.add(Projects(m_id, s_id, v_path, type))
            }
            cursor.moveToNext()
        }
        cursor.close()
        return videolist
    }

    fun allAudioProject(id: String): ArrayList<Projects>? {
        val audiolist = ArrayList<Projects>()
        val cursor = sqLiteDatabase!!.rawQuery("Select * FROM project WHERE s_id=?", arrayOf(id))
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val m_id: Int = cursor.getInt(0)
            val s_id = cursor.getString(1)
            val v_path = cursor.getString(2)
            val type = cursor.getString(3)
            if (type.equals("audio")) {
                audiolist.add(Projects(m_id, s_id, v_path, type))
            }
            cursor.moveToNext()
        }
        cursor.close()
        return audiolist
    }

    /**
     * The map key "v_path" fills the path column; a row appears in the two lists above only if
     * type is "video" or "audio".
     */
    fun insertProject(queryValues: HashMap<String, String?>) {
        val values = ContentValues()
        values.put("s_id", queryValues["s_id"])
        values.put("path", queryValues["v_path"])
        values.put("type", queryValues["type"])
        sqLiteDatabase!!.insert("project", null, values)
    }

    fun deleteProject(del_id: String) {
        sqLiteDatabase!!.delete("project", "id=?", arrayOf(del_id))
    }

    companion object {
        private var instance: DbProcess? = null
        /**
         * The first context passed creates the instance; later calls ignore their context and
         * return that same DbProcess.
         */
        fun getInstance(context: Context?): DbProcess? {
            if (instance == null) {
                instance = DbProcess(context)
            }
            return instance
        }
    }

    /**
     * Only the helper is built here; no database is opened until open is called.
     */
    init {
        sqLiteOpenHelper = DbConnection(context)
    }
}
