// Stand-in for flexbox (com.google.android.flexbox): cross-axis alignment values.
package com.google.android.flexbox;

public interface AlignItems {
    int STRETCH = 4;
}
