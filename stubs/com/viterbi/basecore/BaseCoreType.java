/*
 * Stand-in for the maker's ad library (com.viterbi.basecore): ad services are not rebuilt here.
 * The slot names the screens pass.
 */
package com.viterbi.basecore;

public enum BaseCoreType {
    MAIN_TWO, MAIN_THREE
}
