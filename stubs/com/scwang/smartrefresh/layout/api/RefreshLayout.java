package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's refresh layout interface, handed to the listeners.
 */
public interface RefreshLayout {
}
