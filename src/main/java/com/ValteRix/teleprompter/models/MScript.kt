/*
 * Mutable holder of three strings, id, title and detail, each reassignable after construction.
 */
package com.ValteRix.teleprompter.models

class MScript(id: String,title:String,detail:String){
    var id: String = id
    var title: String = title
    var detail: String = detail
}
