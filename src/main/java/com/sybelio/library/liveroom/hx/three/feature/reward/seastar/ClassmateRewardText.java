/*
 * Builds the classmate line shown with an attendance reward from a Come2ClassReward message. It
 * adds the school name and a connector only when the name is valid. When names are present, it
 * joins them with enumeration commas, up to the smaller of the list size and classmate_num, and
 * then appends a fixed closing phrase. With no names, only the school part and the closing phrase
 * appear.
 */
package com.sybelio.library.liveroom.hx.three.feature.reward.seastar;

import android.text.SpannableStringBuilder;

import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.utils.Utils;

public class ClassmateRewardText {
    public static CharSequence buildClassmateText(ResponseMessage.Come2ClassReward bean) {
        SpannableStringBuilder tip = new SpannableStringBuilder();

        // A null bean yields an empty builder rather than null, so the result can be set on a view
        // directly.
        if (bean == null) {
            return tip;
        }
        /**
         * 你与XX学校的XX、XX、XX3名同学一起学习，一起加油！
         * 校名不存在的话不展示校名，
         * 同学姓名展示个数取名单长度与classmate_num的较小值
         */
        int classMateNum = CourseToolSupport.changeIntegerToInt(bean.classmate_num);

        if (bean.classmate_name_list != null && bean.classmate_name_list.size() > 0) {

            tip.append("你与");
            if (Utils.isStrValid(bean.school_name)) {
                tip.append(bean.school_name);
                tip.append("的");
            }

            // For example, 5 names with classmate_num 3 show 3 names, and 2 names with
            // classmate_num 3 show 2. A converted count of 0 appends no names.
            int showCount = Math.min(bean.classmate_name_list.size(), classMateNum);

            for (int i = 0; i < showCount; i++) {
                tip.append(bean.classmate_name_list.get(i));
                // Separators go only between names, so 3 names get two commas and no trailing one.
                if (i < showCount - 1) {
                    tip.append("、");
                }
            }
            tip.append("等3名同学一起学习，一起加油!");
        } else {
            tip.append("你与");
            if (Utils.isStrValid(bean.school_name)) {
                tip.append(bean.school_name);
                tip.append("的");
            }

            tip.append("3名同学一起学习，一起加油!");
        }
        return tip;

    }
}
