/*
 * Read-only record of one character entry from the word data. It holds an id, a type, the
 * character, a main pronunciation and meaning, up to three extra pronunciation and meaning pairs,
 * and an interpretation. There are no setters, so its fields can only be filled reflectively.
 */
package com.raldator.read_words.bean;

/**
 * One word of assets/readWords.json. Only polyphonic words fill pronunciation1..3 and mean1..3.
 */
public class AllTypeReadWordsBean {
    /**
     * Tests read this id as text and look for it in the comma-separated readWords preference.
     */
    private Integer readWordId;
    private String type;
    private String chineseChar;
    private String pronunciation;
    /**
     * A null value hides the matching extra row on a polyphonic card: pronunciation1 controls row
     * two, 2 controls row three and 3 controls row four.
     */
    private String pronunciation1;
    private String pronunciation2;
    private String pronunciation3;
    private String mean;
    private String mean1;
    private String mean2;
    private String mean3;
    private String interpretation;

    public Integer getReadWordId() {
        return readWordId;
    }

    public String getType() {
        return type;
    }

    public String getChineseChar() {
        return chineseChar;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public String getPronunciation1() {
        return pronunciation1;
    }

    public String getPronunciation2() {
        return pronunciation2;
    }

    public String getPronunciation3() {
        return pronunciation3;
    }

    public String getMean() {
        return mean;
    }

    public String getMean1() {
        return mean1;
    }

    public String getMean2() {
        return mean2;
    }

    public String getMean3() {
        return mean3;
    }

    public String getInterpretation() {
        return interpretation;
    }
}
