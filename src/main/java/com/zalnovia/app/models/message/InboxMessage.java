/*
 * A serializable, mutable record of one inbox message; its setters return the same object so
 * fields can be set in a chain. The defaults leave no null fields: id 0, time set to when the
 * object was created, an empty category, title and content, and isNew true.
 */
package com.zalnovia.app.models.message;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.Date;

public class InboxMessage implements Serializable {
    private long id = 0L;
    @NonNull
    private Date time = new Date();
    @NonNull
    private String category = InboxCategory.DEFAULT;
    @NonNull
    private String title = "";
    @NonNull
    private String content = "";
    private boolean isNew = true;

    public long getId() {
        return id;
    }

    public InboxMessage setId(long id) {
        this.id = id;
        return this;
    }

    @NonNull
    public Date getTime() {
        return time;
    }

    @NonNull
    public InboxMessage setTime(@NonNull Date time) {
        this.time = time;
        return this;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    @NonNull
    public InboxMessage setCategory(@NonNull String category) {
        this.category = category;
        return this;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public InboxMessage setTitle(@NonNull String title) {
        this.title = title;
        return this;
    }

    @NonNull
    public String getContent() {
        return content;
    }

    @NonNull
    public InboxMessage setContent(@NonNull String content) {
        this.content = content;
        return this;
    }

    public boolean isNew() {
        return isNew;
    }

    @NonNull
    public InboxMessage setNew(boolean aNew) {
        isNew = aNew;
        return this;
    }
}
