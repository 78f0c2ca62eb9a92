package com.ValteRix.teleprompter.peref

import android.content.Context
import android.content.SharedPreferences

/**
 * The ad-free subscription flag, kept like TelePrefrences in a preferences file of its own:
 * "status" is true once a subscription has been bought and acknowledged.
 */
class SubscribePerf {

    companion object {
        private var SharePrefrences: SharedPreferences? = null
        private const val preferencesName: String = "subscribe"

        fun init(context: Context) {
            if (SharePrefrences == null) {
                SharePrefrences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
            }
        }

        fun readbool(key: String?, defValue: Boolean): Boolean {
            return SharePrefrences?.getBoolean(key, defValue) ?: defValue
        }

        fun writebool(key: String?, value: Boolean) {
            SharePrefrences!!.edit().putBoolean(key, value).commit()
        }
    }
}
