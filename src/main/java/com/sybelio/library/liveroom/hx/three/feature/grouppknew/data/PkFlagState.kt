/*
 * Holds an optional text and a boolean flag, defaulting to null and false.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.data

class PkFlagState  {
    var text:String?=null
    var flag :Boolean = false
}
