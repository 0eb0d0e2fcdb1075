package com.zalnovia.app.presentation.view.downline;

/**
 * The down-line registration view. It takes no calls: the presenter works through the router only.
 */
public interface DownLineView {
}
