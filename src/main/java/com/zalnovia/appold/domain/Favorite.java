package com.zalnovia.appold.domain;

import java.io.Serializable;

/**
 * A favourite as the favourite lists show it. Serializable because it travels in the arguments of
 * the removal confirmation.
 */
public interface Favorite extends Serializable {

    String getName();
}
