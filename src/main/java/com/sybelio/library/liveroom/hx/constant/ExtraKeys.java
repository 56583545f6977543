/*
 * Holds string keys for extra values that carry exam, courseware question count, rank class type
 * and clicker question data.
 */
package com.sybelio.library.liveroom.hx.constant;

public class ExtraKeys {

    public static final String EXAMINATION_ID = "examination_id";

    public static final String EXAMINATION_FROM_REFRESH = "examination_from_refresh";

    public static final String COURSEWARE_QUESTION_NUM = "courseware_question_num";

    public static final String RANK_CLASS_TYPE = "rank_class_type";

    public static final String CLICKER_QUESTION_ID = "clicker_question_id";

    /**
     * Has the same string as RANK_CLASS_TYPE, so both constants address one and the same extra.
     */
    public static final String RANK_CLASS_TYPE_COPY = "rank_class_type";

    public static final String CLICKER_IS_ANSWER_OR_NOT = "clicker_is_answer_or_not";
}
