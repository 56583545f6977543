/*
 * Runs a spoken multiple-choice question. startVoice stores the callback, question list and answer
 * info, checks that the question index points at a question with options, and starts recording
 * with a description. When there is no description, it builds one from the options.
 * handleVoiceData later parses the recognizer's JSON, matches the spoken text to an option, grades
 * it against the configured right answer and sends the result to the callback packed in a
 * CoursewarePage. Because handleVoiceData reads the stored questions and info, startVoice has to
 * run first; a missing field throws inside the try and no callback fires. matchAnswerIndex,
 * longestCommonSubsequence and hasSameElements form a separate word-order matcher.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.voicescore;

import android.text.TextUtils;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.entity.interaction.CourseWareAnswerInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion;
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewarePage;
import com.sybelio.library.os.match_usertext.MatchUserText;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class MultipleChoiceVoice extends AbstractCourseVoice {

    private static final String TAG = MultipleChoiceVoice.class.getSimpleName();

    public static final String AUDIO_TYPE_MULTIPLE = "AUDIO_MULTIPLE";//语音多选

    /**
     * Turns an answer letter into an option index by position: "A" gives 0 and "C" gives 2. A
     * string that is not found gives -1.
     */
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    //语音题的题目选项
    private List<CoursewareQuestion> questions;
    //语音题需要的参数
    private CourseWareAnswerInfo interaction;

    /**
     * @param optionArr 答案选项列表
     * @param userText  用户说出的文本
     *                  匹配学生说出文本的答案，并返回答案的下标
     *                  0：代表答案选项1
     *                  1：代表答案选项2
     *                  2：代表答案选项3
     *                  3：代表答案选项4
     */
    private int matchAnswerIndex(List<String> optionArr, String userText) {
        // Null or empty speech counts as no match, shown as -1.
        if (TextUtils.isEmpty(userText)) {
            return -1;
        }

        //答案匹配应该算上用户语音的顺序，比如选项一是 I have a cat，
        //但实际学生说的是 a cat I have，结果是不对的；

        try {

            // Replaces every non-letter, non-digit with a space, then trims and lowercases. Each
            // spoken word is then compared case-insensitively, and the list keeps the spoken order
            // for the subsequence check.
            String lowerUserText = userText.replaceAll("[^A-Za-z0-9]", " ").trim().toLowerCase();

            List<String> userTexts = Arrays.asList(lowerUserText.split(" "));
            //用户回答的文字
            Set<String> userItem = new HashSet<>(userTexts);
            // Options are tried in list order, and the first that passes both checks wins. For
            // example, option "i have a cat" against speech "a cat i have" has equal word sets,
            // but the common subsequence is only 2 words, not 4, so it is rejected.
            for (int i = 0; i < optionArr.size(); i++) {
                //题目选项单个文字数组
                String lowerOpt = optionArr.get(i).replace("[^A-Za-z0-9]", " ").trim().toLowerCase();
                // Splitting always yields at least one element, even for an empty string, so
                // longestCommonSubsequence never gets an empty list from here.
                List<String> optArr = Arrays.asList(lowerOpt.split(" "));
                Set<String> optItem = new HashSet<>(optArr);
                //1. 答案中是否有答案的选项
                if (hasSameElements(optItem, userItem)) {
                    //2. 是否有匹配的串，长度相等
                    int c = longestCommonSubsequence(userTexts, optArr);
                    //3. 是否是最长子序列
                    if (c == optArr.size()) {
                        return i;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed and the method falls through to -1, the same result as no
            // match.
            e.printStackTrace();
        }


        return -1;

    }

    /**
     * Classic dynamic programming: dp[i][j] is the length of the longest common subsequence of
     * first[0..i] and second[0..j], and the last cell is the answer. Both lists must be non-empty,
     * or the final index becomes -1 and throws.
     */
    private int longestCommonSubsequence(List<String> first, List<String> second) {
        //构造一个二维数组
        int[][] dp = new int[first.size()][second.size()];
        //循环
        for (int i = 0; i < first.size(); i++) {
            for (int j = 0; j < second.size(); j++) {
                if (first.get(i).equals(second.get(j))) {
                    //第一行或第一列
                    if (i == 0 || j == 0) {
                        dp[i][j] = 1;
                    } else {
                        dp[i][j] = dp[i - 1][j - 1] + 1;
                    }
                } else {
                    if (i == 0 && j == 0) {
                        dp[i][j] = 0;
                    } else if (i == 0) {//第一行
                        dp[i][j] = dp[i][j - 1];
                    } else if (j == 0) {//第一列
                        dp[i][j] = dp[i - 1][j];
                    } else {
                        // With no match, the cell takes the larger of the cell above and the cell
                        // to the left.
                        dp[i][j] = dp[i - 1][j] <= dp[i][j - 1] ? dp[i][j - 1] : dp[i - 1][j];
                    }

                }
            }
        }
        return dp[first.size() - 1][second.size() - 1];
    }

    /**
     * True only when both sets hold exactly the same distinct words. Equal sizes plus every s1
     * word being in s2 gives set equality.
     */
    private boolean hasSameElements(Set<String> s1, Set<String> s2) {
        if (s1.size() != s2.size()) {
            return false;
        }

        for (String s : s1) {
            if (!s2.contains(s)) {
                return false;
            }
        }

        return true;
    }



    @Override
    public void startVoice(CourseWareAnswerInfo info, List<CoursewareQuestion> questions, String audioUrl, String des, OnVoiceCallBack callBack) {
        // The fields are assigned before any check, so even when this returns early,
        // handleVoiceData sees these values.
        this.callBack = callBack;
        this.questions = questions;
        this.interaction = info;

        //1. 判断index与选项列表的长度是否越界问题
        if (interaction == null) {
            return;
        }

        // An index past the last question logs and returns without recording.
        if (interaction.getQuestionIndex() > questions.size() - 1) {
            LiveLog.d(TAG, "startVoice getQuestion_index() > questionList.size()");
            return;
        }

        CoursewareQuestion question = this.questions.get(interaction.getQuestionIndex());
        if (question == null) {
            return;
        }
        CoursewareQuestion.QuestionData data = question.question_data;
        if (data == null || data.read_words == null || data.read_words.size() == 0) {
            return;
        }

        // With no caller description, the options are joined with "#|#"; for example, ["cat",
        // "dog"] becomes "cat#|#dog".
        if (TextUtils.isEmpty(des)) {
            StringBuilder desBuilder = new StringBuilder();
            int size = data.read_words.size();
            for (int i = 0; i < size; i++) {
                desBuilder.append(data.read_words.get(i));
                if (i < size - 1) {
                    desBuilder.append("#|#");
                }
            }
            des = desBuilder.toString();
        }
        //2. 跳转录音设置路径
        startRecording(des, audioUrl);

    }

    @Override
    public void stopVoice() {
        stopRecording();
    }


    /**
     * 回调js，语音结果
     */
    @Override
    public void handleVoiceData(String voiceData) {
        // Any parse error, a missing "lines" array or missing stored state ends in the catch
        // below, so no callback is sent.
        try {
            LiveLog.d(TAG, "handerVoiceData: " + voiceData);
            JSONObject data = new JSONObject(voiceData);
            String voiceUrl = data.optString("voiceURI");
            JSONArray lines = data.optJSONArray("lines");
            // Only the first entry of "lines" is read, for both the text and the pronunciation
            // score.
            String userText = lines.optJSONObject(0).optString("usertext");
            int pronunciation = lines.optJSONObject(0).optInt("pronunciation");


            JSONObject resData = new JSONObject();
            resData.put("question_index", interaction.getQuestionIndex());

            // Status codes: 0 means no valid answer, 1 means correct and 2 means wrong.
            int answerStatus = 0;
            int answerIndex = -1;
            CoursewareQuestion question = null;


            // Matching is tried only when the pronunciation score is 3 or more. A lower score
            // leaves answerIndex at -1 and status at 0.
            if (pronunciation >= 3) {
                //匹配第几个答案
                question = this.questions.get(interaction.getQuestionIndex());
                List<String> options = question.question_data.read_words;
                answerIndex = MatchUserText.matchUserText(options.toArray(new String[options.size()]), userText, pronunciation);
                LiveLog.d(TAG, "handerVoiceData: answerIndex = " + answerIndex);
            }

            // question is only non-null when the score branch ran, and answerIndex can only leave
            // -1 there, so this dereference follows that branch.
            if (answerIndex != -1) {
                if (question.has_right_answer) {
                    //配置中正确答案
                    List<String> rightAnswer = question.right_answer;
                    int rightIndex = -1;
                    if (rightAnswer != null && rightAnswer.size() > 0) {
                        // Only the first configured answer letter is used. With right answer "B",
                        // a matched index of 1 gives status 1 and index 0 gives status 2.
                        rightIndex = ALPHABET.indexOf(rightAnswer.get(0));
                        LiveLog.d(TAG, "正确答案题型 rightIndex: " + rightIndex);
                    }

                    // When no right-answer letter is configured, rightIndex stays -1, so any match
                    // grades as wrong (2).
                    if (rightIndex != -1 && answerIndex == rightIndex) {
                        answerStatus = 1;
                    } else {
                        answerStatus = 2;
                    }
                } else {
                    //普通多选，随便选择的正确，只要进入有效结果，就说明是正确
                    answerStatus = 1;
                }
            }
            resData.put("answer_index", answerIndex);
            resData.put("answer_status", answerStatus);


            if (callBack != null) {
                // The page fields carry the result: pageIndex holds the status, imageUrl the
                // recording URL or "[]" when there is none, height the question index, width 1,
                // name the JS function, and thumbnailUrl JSON such as
                // {"question_index":0,"answer_index":1,"answer_status":1}.
                CoursewarePage page = new CoursewarePage();
                page.pageIndex = answerStatus;
                if (TextUtils.isEmpty(voiceUrl)) {
                    page.imageUrl = "[]";
                } else {
                    page.imageUrl = voiceUrl;
                }
                page.height = interaction.getQuestionIndex();
                page.width = 1;
                page.name = getCallJsFunc();
                page.thumbnailUrl = resData.toString();
                callBack.onHandleCourse(page);
            } else {
                LiveLog.d(TAG, "handleParseRecordResult onVoiceCallBack is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public String getCallJsFunc() {
        // Name of the JS function that receives this handler's result.
        return "recordFeedbackMultipleChoice";
    }

    @Override
    public boolean matchType(int type) {
        // Accepts only type 1, the same code the factory uses to create this class.
        return type == 1;
    }
}
