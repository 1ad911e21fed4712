/*
 * Declares two no-argument callbacks: courseFinish and onComplete.
 */
package com.zenvatro.xiangxue.training.minterface;

public interface FragmentFreshListener {
    void courseFinish();

    void onComplete();
}
