// Stand-in for flexbox (com.google.android.flexbox): main-axis direction values.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
