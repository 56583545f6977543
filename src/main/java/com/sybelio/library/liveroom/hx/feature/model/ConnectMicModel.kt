package com.sybelio.library.liveroom.hx.feature.model

/**
 * The connect-mic feature's model is the interaction state its feature builds.
 */
typealias ConnectMicModel = InteractionState
