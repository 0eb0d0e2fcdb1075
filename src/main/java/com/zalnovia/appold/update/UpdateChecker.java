package com.zalnovia.appold.update;

/**
 * Target of the repeating alarm armed by AppTools.startUpdateChecker.
 */
public class UpdateChecker extends AbstractChecker {
}
