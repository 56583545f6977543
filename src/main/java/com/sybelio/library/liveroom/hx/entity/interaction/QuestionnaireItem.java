/*
 * Plain holder for one questionnaire answer: question id, answer text, int question type and a
 * correctness flag. QuestionnaireInfo.buildAnswerList reads all four getters to fill a
 * QuestionnaireAnswer, so a new field here reaches the request only if that method copies it.
 */
package com.sybelio.library.liveroom.hx.entity.interaction;

public class QuestionnaireItem {
    private String questionId;
    private String questionAnswer;
    private int questionType;
    private boolean isRight;

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setRight(boolean right) {
        isRight = right;
    }
}
