package com.zalnovia.appold.domain.jabber;

import java.util.ArrayList;

/**
 * A cluster an Ototrx SIM can be registered in, as "OtotrxCluster" lists them.
 */
public class ClusterId {

    public static class List extends ArrayList<ClusterId> {
    }
}
