/*
 * Scores one spoken answer for climb-style courseware. startVoice picks the reference sentence for
 * the current question and layer, builds the engine's read text and starts recording. When the
 * engine finishes, handleVoiceData turns its JSON into a pass or fail result and hands it to the
 * callback inside a CoursewarePage.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.voicescore;

import android.text.TextUtils;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.entity.interaction.CourseWareAnswerInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion;
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewarePage;
import com.sybelio.library.os.match_usertext.MatchUserText;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpeakingCourseVoice extends AbstractCourseVoice {
    private static final String CLASS_TAG = SpeakingCourseVoice.class.getSimpleName();

    public static final String SPEAKING_TREE = "SPEAKING_TREE";

    private String readWord;//当前关卡的参考答案, 用来与识别出来的句子比对

    private CourseWareAnswerInfo progress;//这个包含了当前题目的信息

    @Override
    public void handleVoiceData(String data) {
        try {
            //一次录音的整体结果
            JSONObject jsonObject = new JSONObject(data);
            String voiceUri = jsonObject.optString("voiceURI");

            JSONArray jsonArray = jsonObject.optJSONArray("lines");
            // Only the first entry of lines is read; a missing lines array or an empty result
            // throws, is caught below, and no callback is made.
            int score = jsonArray.optJSONObject(0).optInt("score");
            String userText = jsonArray.optJSONObject(0).optString("usertext");

            JSONObject result = new JSONObject();
            result.put("question_index", progress.getQuestionIndex());
            int level = getAnswerLevel(score);
            // A passing score still fails if the recognised text does not match readWord: score 85
            // gives level 1 and PASS, but a mismatch turns it into NOT_PASS while answer_level
            // stays 1.
            int answerStatus = level < 0 ? ICourseVoice.NOT_PASS : ICourseVoice.PASS;
            if (!MatchUserText.isOptionMatched(readWord, userText)) {
                answerStatus = ICourseVoice.NOT_PASS;
            }
            result.put("answer_status", answerStatus);//PASS OR NOT_PASS
            result.put("answer_level", level);//如果不合格, 这个值为-1
            result.put("answer_score", score);
            result.put("layer_num", progress.getLayerNum());

            //pagedata返回给课件的结果
            if (callBack != null) {
                // CoursewarePage fields carry the result: durationSeconds holds the layer number,
                // imageUrl the voice URI or "[]", height the question index, name the callback
                // function name and thumbnailUrl the result JSON.
                CoursewarePage answerInfo = new CoursewarePage();
                answerInfo.durationSeconds = progress.getLayerNum();
                if (TextUtils.isEmpty(voiceUri)) {
                    voiceUri = "[]";
                }
                answerInfo.imageUrl = voiceUri;
                answerInfo.height = progress.getQuestionIndex();
                answerInfo.width = 2;
                answerInfo.name = getCallJsFunc();
                answerInfo.thumbnailUrl = result.toString();
                callBack.onHandleCourse(answerInfo);
            } else {
                LiveLog.d(CLASS_TAG, "handleParseRecordResult onVoiceCallBack is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startVoice(CourseWareAnswerInfo progress, List<CoursewareQuestion> questionList,
                           String folderPath, String readWordString, OnVoiceCallBack voiceCallBack) {
        // Callback and progress are stored before any check, so they are replaced even when the
        // method returns without recording.
        super.callBack = voiceCallBack;
        this.progress = progress;
        if (progress == null) {
            return;
        }
        // Each guard returns silently without recording: the question index must fall inside
        // questionList, and the layer number inside that question's read_words.
        if (progress.getQuestionIndex() > questionList.size() - 1) {
            LiveLog.d(CLASS_TAG, "startVoice getQuestion_index() > questionList.size()");
            return;
        }
        CoursewareQuestion tempQuestion = questionList.get(progress.getQuestionIndex());
        if (tempQuestion == null) {
            return;
        }
        CoursewareQuestion.QuestionData questionData = tempQuestion.question_data;
        if (questionData == null || questionData.read_words == null || questionData.read_words.size() == 0) {
            return;
        }
        if (progress.getLayerNum() > questionData.read_words.size() - 1) {
            return;
        }
        readWord = questionData.read_words.get(progress.getLayerNum());
        // With no text supplied, all reference sentences are joined with #|#, so ["apple", "pear"]
        // becomes apple#|#pear.
        if (TextUtils.isEmpty(readWordString)) {
            StringBuilder sb_read_word = new StringBuilder();
            for (int i = 0, size = questionData.read_words.size(); i < size; i++) {
                sb_read_word.append(questionData.read_words.get(i));
                if (i < size - 1) {
                    sb_read_word.append("#|#");
                }
            }
            readWordString = sb_read_word.toString();
        }
        startRecording(readWordString, folderPath);
    }

    @Override
    public void stopVoice() {
        stopRecording();
    }

    /**
     * Maps score to a level, where lower is better: 90 and above gives 0, 80-89 gives 1, 70-79
     * gives 2 and 60-69 gives 3. Anything below 60 gives -1, which handleVoiceData treats as a
     * failure.
     */
    private int getAnswerLevel(int score) {
        int level = -1;
        if (score >= 90) {
            level = 0;
        } else if (score >= 80) {
            level = 1;
        } else if (score >= 70) {
            level = 2;
        } else if (score >= 60) {
            level = 3;
        }
        return level;
    }

    @Override
    public String getCallJsFunc() {
        return "recordFeedbackClimbChoice";
    }

    @Override
    public boolean matchType(int voiceType) {
        return voiceType == CLIMB_RECORD;
    }
}
