/*
 * Keeps a course's feature switches delivered as one integer: setStateBits stores the raw value
 * and renders it as a left-padded binary string, and isBitSet and the numbered helpers test single
 * characters of that string by index from the left. clearStateBits empties the string so every
 * query returns false until setStateBits runs again. A few switches not carried in the value are
 * answered with fixed results.
 */
package com.sybelio.library.liveroom.hx.entity.course.live;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;

public class CourseStateFlags {
    // 左侧补零的二进制状态位串，下标0为最高位
    private String stateBits = "";
    // 下发的原始状态值
    private int stateValue = 0;

    /**
     * Index counts from the leftmost character, so on a 31-character string key k tests value bit
     * 30 - k; a null, empty or too-short string gives false.
     */
    public boolean isBitSet(int key) {
        if (stateBits == null || stateBits.length() <= key) {
            return false;
        }
        return "1".equals(stateBits.substring(key, key + 1));
    }

    // 将十进制转化成二进制
    public void setStateBits(int initializeStateCollection) {
        stateValue = initializeStateCollection;
        // The value passes through CourseToolSupport.changeIntegerToInt before conversion;
        // toBinaryString drops leading zeros, e.g. 5 becomes "101".
        String stateBin = Integer.toBinaryString(CourseToolSupport.changeIntegerToInt(initializeStateCollection));
        StringBuffer single = new StringBuffer();
        // Pads to 31 characters: for 5, 28 zeros go in front, so indices 28 and 30 are '1' and
        // isBitSet(0) tests the 2^30 bit. A 32-character string from a negative number gets no
        // padding, so there key k maps to bit 31 - k.
        for (int i = 0; i < 31 - stateBin.length(); i++) {
            single.append("0");
        }
        stateBits = single.append(stateBin).toString();
        LiveLog.e("COURSE_INFO", "stateCollection:" + stateBits);
    }

    public boolean isBit22Set() {
        return isBitSet(22);
    }

    public boolean isBit19Set() {
        return isBitSet(19);
    }

    public boolean isBit4Set() {
        return isBitSet(4);
    }

    public boolean isBit11Set() {
        return isBitSet(11);
    }

    public boolean isBit18Set() {
        return isBitSet(18);
    }

    public boolean isBit2Set() {
        return isBitSet(2);
    }

    public boolean isBit21Set() {
        return isBitSet(21);
    }

    public boolean isBit7Set() {
        return isBitSet(7);
    }

    public boolean isBit16Set() {
        return isBitSet(16);
    }

    public boolean isBit17Set() {
        return isBitSet(17);
    }

    public boolean isBit3Set() {
        return isBitSet(3);
    }

    public boolean isBit1Set() {
        return isBitSet(1);
    }

    public boolean isBit25Set() {
        return isBitSet(25);
    }

    public boolean isBit26Set() {
        return isBitSet(26);
    }

    public boolean isBit10Set() {
        return isBitSet(10);
    }

    public boolean isBit8Set() {
        return isBitSet(8);
    }

    public boolean isBit14Set() {
        return isBitSet(14);
    }

    public boolean isBit20Set() {
        return isBitSet(20);
    }

    public boolean isBit15Set() {
        return isBitSet(15);
    }

    public boolean isBit0Set() {
        return isBitSet(0);
    }

    public boolean isBit13Set() {
        return isBitSet(13);
    }

    public boolean isBit6Set() {
        return isBitSet(6);
    }

    public boolean isBit9Set() {
        return isBitSet(9);
    }

    public void clearStateBits() {
        this.stateBits = "";
        this.stateValue = 0;
    }

    public boolean isBit12Set() {
        return isBitSet(12);
    }

    public boolean isBit5Set() {
        return isBitSet(5);
    }

    /**
     * Returns the raw stored integer, not the bit string.
     */
    public int getStateBits() {
        return stateValue;
    }

    // 以下几项功能的开关不在状态位中, 进入直播间时总是查询其状态

    public boolean isVoteOpen() {
        return true;
    }

    public boolean isRedPacketOpen() {
        return true;
    }

    public boolean isPraiseOpen() {
        return true;
    }

    /**
     * 家长体验课的开关不在状态位中
     */
    public boolean isParentExperienceEnabled() {
        return false;
    }
}
