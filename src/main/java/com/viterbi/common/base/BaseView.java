package com.viterbi.common.base;

/**
 * Marker for the view side of a screen's presenter.
 */
public interface BaseView {
}
