// Stand-in for flexbox (com.google.android.flexbox): wrap values.
package com.google.android.flexbox;

public interface FlexWrap {
    int WRAP = 1;
}
