// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): footer type of OnMultiPurposeListener (no footer is drawn).
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
