/*
 * Empty final class with no fields, methods or constructors.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward;

public final class RewardSwitchMaps {
}
