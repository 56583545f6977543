/*
 * A marker type with no members, used as what builders produce.
 */
package com.sybelio.library.liveroom.hx.feature.loader

interface BaseDialog2
