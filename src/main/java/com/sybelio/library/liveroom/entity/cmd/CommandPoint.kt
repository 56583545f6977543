/*
 * Mutable integer x and y pair describing a point for commands.
 */
package com.sybelio.library.liveroom.entity.cmd

class CommandPoint(
    var x: Int,
    var y: Int
)
