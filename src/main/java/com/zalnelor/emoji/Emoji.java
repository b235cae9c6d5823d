package com.zalnelor.emoji;

/**
 * One emoji of the legacy emoji kit: its text (the "[name]" code that goes into a
 * message; callers read it as text, name, code or value), its picture and the type of its group
 * (0 small picture, 1 large picture, 2 text).
 */
public class Emoji {
    public String text;
    public int imageRes;
    public int type;

    public Emoji() {
    }

    public Emoji(String text, int imageRes, int type) {
        this.text = text;
        this.imageRes = imageRes;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getName() {
        return text;
    }

    public String getCode() {
        return text;
    }

    public String getValue() {
        return text;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getResId() {
        return imageRes;
    }

    public int getType() {
        return type;
    }
}
