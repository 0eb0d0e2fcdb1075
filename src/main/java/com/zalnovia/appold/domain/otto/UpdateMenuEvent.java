package com.zalnovia.appold.domain.otto;

/**
 * Otto event asking the navigation menu to rebuild itself.
 */
public class UpdateMenuEvent {
}
