package com.stark.riddle.lib.model.bean;

/**
 * Stand-in for the riddle module's riddle: its description and key (the answer).
 */
public class Riddle {
    private final String riddleDes;
    private final String riddleKey;

    public Riddle(String riddleDes, String riddleKey) {
        this.riddleDes = riddleDes;
        this.riddleKey = riddleKey;
    }

    public String getRiddleDes() {
        return riddleDes;
    }

    public String getRiddleKey() {
        return riddleKey;
    }
}
