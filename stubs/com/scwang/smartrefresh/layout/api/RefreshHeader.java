// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): header type of OnMultiPurposeListener (no header is drawn).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
