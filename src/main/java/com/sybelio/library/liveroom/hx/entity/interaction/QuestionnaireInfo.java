/*
 * Groups a questionnaire's id, type and list of QuestionnaireItem answers, and turns those items
 * into RequestMessage.QuestionnaireAnswer objects for sending. Callers fill it through the
 * setters, then call buildAnswerList to get one request answer per item.
 */
package com.sybelio.library.liveroom.hx.entity.interaction;

import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireInfo {

    private String questionnaireId;
    private int questionnaireType;
    private List<QuestionnaireItem> questionnaireItems;

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public int getQuestionnaireType() {
        return questionnaireType;
    }

    /**
     * Returns a new list, empty rather than null when no items are set. Items map one to one in
     * list order, each copying id, answer, type and correctness through a fresh Builder. Example:
     * two items give a list of two answers in the same order.
     */
    public List<RequestMessage.QuestionnaireAnswer> buildAnswerList() {
        List<RequestMessage.QuestionnaireAnswer> answerItems = new ArrayList<>();
        if (questionnaireItems != null) {
            for (QuestionnaireItem item : questionnaireItems) {
                RequestMessage.QuestionnaireAnswer.Builder answerBuilder =
                        new RequestMessage.QuestionnaireAnswer.Builder();
                answerBuilder.question_id = item.getQuestionId();
                answerBuilder.question_answer = item.getQuestionAnswer();
                answerBuilder.question_type = item.getQuestionType();
                answerBuilder.is_right = item.isRight();
                RequestMessage.QuestionnaireAnswer answer = answerBuilder.build();
                answerItems.add(answer);
            }
        }
        return answerItems;
    }

    public List<QuestionnaireItem> getQuestionnaireItems() {
        return questionnaireItems;
    }

    public void setQuestionnaireItems(
            List<QuestionnaireItem> questionnaireItems) {
        this.questionnaireItems = questionnaireItems;
    }

    public void setQuestionnaireType(int questionnaireType) {
        this.questionnaireType = questionnaireType;
    }
}
