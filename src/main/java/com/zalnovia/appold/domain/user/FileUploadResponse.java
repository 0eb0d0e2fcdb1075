package com.zalnovia.appold.domain.user;

/**
 * Server answer to a file (profile photo) upload.
 */
public class FileUploadResponse {

    private String message;

    @Override
    public String toString() {
        return "FileUploadResponse{message='" + message + "'}";
    }
}
