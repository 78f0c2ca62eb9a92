/*
 * Mutable record of an Int id plus three strings: sid, path and type.
 */
package com.ValteRix.teleprompter.models

class Projects(id: Int, sid:String,path: String, type: String){
    var id: Int = id
    var sid: String = sid
    var path: String =path
    var type: String =type
}
