/*
 * Maps reward operation kinds to the wire numbers 0 to 3. ADAPTER encodes each constant with
 * getValue and decodes numbers through the constants' values.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RewardOPType implements WireEnum {

	REWARD_OP_OTHER(0),

	ASSISTANT_STAGE_UP(1),

	ASSISTANT_WATCH(2),

	SMALL_STOVE_CLASS(3);

	public static final ProtoAdapter<RewardOPType> ADAPTER = ProtoAdapter.newEnumAdapter(RewardOPType.class);

	private final int value;
	
	private RewardOPType(int value){
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Any number outside 0 to 3, for example 4, returns null instead of throwing.
	 */
	public static RewardOPType fromValue(int value) {
		
		switch (value) {
		default:
			return null;
		case 0:
			return REWARD_OP_OTHER;
		case 1:
			return ASSISTANT_STAGE_UP;
		case 2:
			return ASSISTANT_WATCH;
		case 3:
			return SMALL_STOVE_CLASS;
		}
	}
}
