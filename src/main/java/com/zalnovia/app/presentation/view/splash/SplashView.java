package com.zalnovia.app.presentation.view.splash;

/**
 * The splash screen view. It takes no calls: the splash presenter works through the router only.
 */
public interface SplashView {
}
