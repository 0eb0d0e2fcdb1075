package com.zalnovia.appold.network.user;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.zalnovia.appold.domain.user.FileUploadResponse;
import com.zalnovia.appold.net.NetConstants;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.NetworkTools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Uploads a picture as a multipart "UploadPhoto" command: the short login params, "type" (the
 * FileType's name on the server) and the file as "file1". The file can be deleted once uploaded,
 * so a file still present means an upload is owed.
 */
public class FileUploadRequest extends AbstractRequest<FileUploadResponse, UserInterface>
{
    public enum FileType
    {
        TYPE_PROFILE("profile");

        @NonNull
        private final String mServerName;

        FileType(@NonNull String serverName)
        {
            mServerName = serverName;
        }
    }

    @NonNull
    private final FileType mType;
    @NonNull
    private final File mFile;
    private final boolean mDeleteAfterUpload;

    public FileUploadRequest(@NonNull Context context, @NonNull FileType type, @NonNull File file,
                             boolean deleteAfterUpload)
    {
        super(context, "UploadPhoto", FileUploadResponse.class, UserInterface.class);
        mType = type;
        mFile = file;
        mDeleteAfterUpload = deleteAfterUpload;
    }

    @Override
    public FileUploadResponse loadDataFromNetwork() throws Exception
    {
        List<Pair<String, String>> parameters = new ArrayList<>();
        for (Map.Entry<String, String> entry : getShortLoginParams().entrySet())
        {
            parameters.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        parameters.add(new Pair<>("type", mType.mServerName));

        FileUploadResponse response = NetworkTools.uploadFile(
                NetConstants.SERVER_HOST + NetConstants.SERVER_SCRIPT, parameters, mFile);
        if (mDeleteAfterUpload)
        {
            mFile.delete();
        }
        return response;
    }
}
