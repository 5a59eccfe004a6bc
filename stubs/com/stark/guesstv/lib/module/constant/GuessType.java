package com.stark.guesstv.lib.module.constant;

/**
 * Stand-in for the guess module's kinds of quiz.
 */
public enum GuessType {
    TV
}
