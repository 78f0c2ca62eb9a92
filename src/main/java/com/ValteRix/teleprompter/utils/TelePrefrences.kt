/*
 * Keeps one SharedPreferences file named "teleprompter" in a companion-level field shared across
 * the process. init must run first: write, writeint and clear use !! and throw
 * NullPointerException before it, while read and readInt just return null.
 */
package com.ValteRix.teleprompter.utils

import android.content.Context
import android.content.SharedPreferences

class TelePrefrences {

    companion object{
        private var SharePrefrences: SharedPreferences? = null

        fun getPreferencesName(): String{
        return preferencesName

    }
        private const val preferencesName: String = "teleprompter"


        fun init(context: Context){
    // Only the first init opens the file, and later calls keep the existing instance.
    if(SharePrefrences==null){
      SharePrefrences=  context.getSharedPreferences(getPreferencesName(),Context.MODE_PRIVATE)
    }

  }
        fun read(key: String?, defValue: String?): String? {
            return SharePrefrences?.getString(key, defValue)
        }

        fun write(key: String?, value: String?) {
            val prefsEditor: SharedPreferences.Editor =
                SharePrefrences!!.edit()
            prefsEditor.putString(key, value)
            // commit writes synchronously on the calling thread, unlike apply in writeint.
            prefsEditor.commit()
        }
        fun readInt(key: String?, defValue: Int): Int? {
            return SharePrefrences?.getInt(key, defValue)
        }

        fun writeint(key: String?, value: Int) {
            val prefsEditor: SharedPreferences.Editor =
                SharePrefrences!!.edit()
            prefsEditor.putInt(key, value)
            prefsEditor.apply()
        }
        fun clear(){
            SharePrefrences!!.edit().clear().apply()
        }


    }





}
