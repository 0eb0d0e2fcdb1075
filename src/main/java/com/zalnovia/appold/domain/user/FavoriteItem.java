package com.zalnovia.appold.domain.user;

import com.zalnovia.appold.domain.Favorite;

/**
 * A favourite USSD command as the favourite commands list shows it. The name and the creation
 * timestamp identify the stored RealmUSSDFavorite.
 */
public class FavoriteItem implements Favorite {
    private final String name;
    private final String command;
    private final long timestamp;

    public FavoriteItem(String name, String command, long timestamp) {
        this.name = name;
        this.command = command;
        this.timestamp = timestamp;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getCommand() {
        return command;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
