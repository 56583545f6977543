package com.sybelio.library.liveroom.hx.three.feature.praise;

import java.util.List;

/**
 * What PraiseMessageObserver drives: the teacher's praise of one student (one emoji, or one of
 * several for the students who answered right), of a group, and its end (event 70057).
 */
public interface PraiseSubject {
    void showPersonalPraiseView(String questionId, String emojiUrl);

    void showPersonalPraiseView(String questionId, List<String> emojiUrls);

    void showGroupPraiseView(String groupName, String emojiUrl);

    void setMIsShow(boolean isShow);

    void dismissView();
}
