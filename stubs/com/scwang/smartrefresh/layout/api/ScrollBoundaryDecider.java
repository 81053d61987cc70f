/*
 * Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider
 * (1.x is not on Maven Central): the served 2.x decider under its 1.x name, so the 2.x layout's
 * setScrollBoundaryDecider takes it.
 */
package com.scwang.smartrefresh.layout.api;

public interface ScrollBoundaryDecider extends com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider {
}
