/*
 * Contract for widgets that expose a readable and writable string tag.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget

interface ILogicWidget{
    var viewTag:String
}
