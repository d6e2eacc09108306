// Stand-in for the XRecyclerView library's ProgressStyle, written for this project.
package com.jcodecraeer.xrecyclerview;

/**
 * Progress style codes accepted by {@link XRecyclerView#setRefreshProgressStyle(int)} and
 * {@link XRecyclerView#setLoadingMoreProgressStyle(int)}. The stand-in list draws every style as a
 * plain spinner; the code is ignored.
 */
public class ProgressStyle {
    public static final int BallSpinFadeLoader = 22;

    private ProgressStyle() {
    }
}
