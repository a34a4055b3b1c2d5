package com.yarolegovich.discretescrollview.transform;

/**
 * Stand-in for the scroll view library's pivot of a scale transformer.
 */
public class Pivot {
    /** Pivot on the x axis. */
    public enum X {
        /**
         * This stub has only CENTER; the library also offers LEFT and RIGHT.
         */
        CENTER
    }

    /** Pivot on the y axis. */
    public enum Y {
        CENTER
    }
}
