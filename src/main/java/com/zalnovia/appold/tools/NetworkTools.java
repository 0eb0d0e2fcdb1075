/*
 * Gathers network and telephony facts for the app and sends multipart file uploads. The
 * connectivity checks read ConnectivityManager and TelephonyManager state at call time and keep
 * nothing between calls. uploadFile drives the upload in a fixed order. prepareConnection opens a
 * POST whose Content-Type names the shared BOUNDARY, addParameters and addFile write body parts
 * with that same boundary, and then a closing delimiter is written and the reply is parsed. The
 * operator checks compare the application's stored Operator against fixed MCC and MNC codes.
 */
package com.zalnovia.appold.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.data.network.util.ConversionException;
import com.zalnovia.app.data.network.util.ResponseBodyConverter;
import com.zalnovia.app.data.network.util.ServerException;
import com.zalnovia.appold.domain.Operator;
import com.zalnovia.appold.domain.user.FileUploadResponse;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NetworkTools {

    private static final String LOG_TAG = NetworkTools.class.getName();

    public static final int MAX_IMAGE_SIZE = 1000;
    public static final long MAX_IMAGE_PIXELS_FOR_UPLOAD = 693889;

    @SuppressWarnings(value = {})
    public static boolean isWiFiEnabled(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only a connected Wi-Fi network counts; a radio that is on but not connected, or a
        // missing Wi-Fi NetworkInfo, yields false.
        return wifi != null && wifi.isConnected();
    }

    public static boolean isAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Unlike isWiFiEnabled, a network that is still connecting counts as available; no active
        // network yields false.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @SuppressWarnings(value = {})
    public static boolean isMobileNetworkAvailable(@NotNull Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // All three must hold: a phone radio, a SIM in the READY state and a non-empty operator
        // code; a missing TelephonyManager yields false.
        return (manager != null && manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE
                && manager.getSimState() == TelephonyManager.SIM_STATE_READY
                && !TextUtils.isEmpty(manager.getNetworkOperator()));
    }

    @SuppressWarnings(value = {})
    @NotNull
    public static String getCellId(@NotNull TelephonyManager manager) {
        CellLocation cellLocation = manager.getCellLocation();

        int cellId = -1;
        if (cellLocation instanceof GsmCellLocation) {
            GsmCellLocation gsmCellLocation = (GsmCellLocation)cellLocation;
            // Only the low 16 bits of the GSM cell id are kept, so 0x0001ABCD gives 0xABCD = 43981
            // and a value of -1 gives 65535.
            cellId = gsmCellLocation.getCid() & 0xffff;
        } else if (cellLocation instanceof CdmaCellLocation) {
            CdmaCellLocation cdmaCellLocation = (CdmaCellLocation)cellLocation;
            cellId = cdmaCellLocation.getBaseStationId();
        }

        // A null location or any other location type leaves -1, which is returned as "-1".
        return String.valueOf(cellId);
    }

    public static String getLacId(@NotNull TelephonyManager manager) {
        CellLocation cellLocation = manager.getCellLocation();

        int lacId = -1;
        if (cellLocation instanceof GsmCellLocation) {
            GsmCellLocation gsmCellLocation = (GsmCellLocation)cellLocation;
            lacId = gsmCellLocation.getLac();
        } else if (cellLocation instanceof CdmaCellLocation) {
            // CDMA locations report "0" here, while a null location or any other type reports
            // "-1".
            lacId = 0;
        }

        return String.valueOf(lacId);
    }

    public static String getMccMnc(@NotNull TelephonyManager manager) {
        return manager.getNetworkOperator();
    }

    @SuppressLint({"HardwareIds"})
    public static String getIMSI(@NotNull TelephonyManager manager) {
        return manager.getSubscriberId();
    }

    @SuppressLint("HardwareIds")
    @NonNull
    public static String getDefaultMsisdn() {
        TelephonyManager telephonyManager = (TelephonyManager) CApplication.getApp()
                .getSystemService(Context.TELEPHONY_SERVICE);

        // Without a TelephonyManager or a stored line number, the result is the empty string
        // rather than null.
        String number = telephonyManager == null ? null : telephonyManager.getLine1Number();
        if (TextUtils.isEmpty(number)) {
            number = "";
        } else {
            // Only digits are kept, e.g. "+12 (34)" becomes "1234", before the prefix correction
            // and the leading-zero rule below.
            number = number.replaceAll("[^\\d]", "");
            number = AppTools.correctMsisdPrefix(number);
            // A 0 is added only when the corrected number lacks one, so a number that already
            // starts with 0 does not get a second one.
            if (!number.startsWith("0")) {
                number = "0" + number;
            }
        }

        return number;
    }

    // upload profile icon
    // --------------------------------------------------------------------------------------------

    private static final String CONTENT_TYPE = "Content-Type: %s";
    private static final String HYPHENS = "--";
    /**
     * 130 random bits written in base 32 give a boundary of at most 26 characters. It is created
     * once per class load and shared by the request header and every part of every upload in this
     * process.
     */
    private static final String BOUNDARY = new BigInteger(130, new SecureRandom()).toString(32);
    private static final String CRLF = "\r\n";
    private static final String HEADER = "Content-Disposition: form-data; name=\"%s\"";
    private static final String HEADER_FILENAME = "Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"";
    /**
     * Connect timeout of 30 s and read timeout of 120 s, both in milliseconds.
     */
    private static final int TIMEOUT_CONNECTION = 30000;
    private static final int TIMEOUT_READ = 120000;
    /**
     * 2097152 is 2 x 1024 x 1024 bytes; addFile rejects files of this size or larger.
     */
    private static final int MAX_FILE_SIZE = 2097152; // 2Mb

    public static FileUploadResponse uploadFile(String url, List<Pair<String,String>> parameters, File file)
            throws IOException, ConversionException {

        DataOutputStream request = null;
        // Opened outside the try, so a failure in prepareConnection leaves nothing for the finally
        // block to release.
        HttpURLConnection connection = prepareConnection(url);
        try {
            Log.d(LOG_TAG, "uploadFile(): Connection prepared.");

            // Getting the output stream starts the request, so all setup in prepareConnection must
            // already be done.
            request = new DataOutputStream(connection.getOutputStream());
            addParameters(request, parameters);
            Log.d(LOG_TAG, "uploadFile(): Parameters added.");
            addFile(request, file);
            Log.d(LOG_TAG, "uploadFile(): File added.");
            // Closing delimiter: the boundary with two trailing hyphens, written after every part
            // so the multipart body is terminated.
            request.writeBytes(HYPHENS + BOUNDARY + HYPHENS + CRLF);
            request.flush();
            request.close();
            // Cleared so the finally block does not close the stream a second time.
            request = null;
            // getResponseCode waits for the server's status line, so the request body must be
            // fully written before this point.
            Log.d(LOG_TAG, "uploadFile(): success uploaded. Response: " + connection.getResponseCode());

            // Only 200 counts as success; any other status, including other 2xx codes, ends in a
            // ServerException carrying the code and message.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // Response is OK, try to read data;
                FileUploadResponse uploadResponse = ResponseBodyConverter.convert(connection.getInputStream(), FileUploadResponse.class);
                Log.d(LOG_TAG, "uploadFile(): response parsed. " + uploadResponse.toString());

                return uploadResponse;
            }

            // Server response is wrong, file could not to be uploaded. Throw ServerException.
            throw new ServerException(String.valueOf(connection.getResponseCode()), connection.getResponseMessage());
        } finally {
            StreamUtils.close(request);
            // Runs on success and on every exception, releasing the connection after the stream is
            // closed.
            connection.disconnect();
        }
    }


    /**
     * Builds a POST with caching off and output enabled; the multipart Content-Type set here must
     * use the same BOUNDARY that addParameters and addFile write into the body.
     */
    private static HttpURLConnection prepareConnection(String reqUrl) throws IOException {
        URL url = new URL(reqUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setConnectTimeout(TIMEOUT_CONNECTION);
        connection.setReadTimeout(TIMEOUT_READ);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Cache-Control", "no-cache");
        connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);

        return connection;
    }


    private static void addParameters(DataOutputStream request, List<Pair<String,String>> parameters) throws IOException {
        // Each pair becomes one text part: a delimiter line, a Content-Disposition naming
        // pair.first, a blank line, then pair.second followed by CRLF. An empty list writes
        // nothing.
        for(Pair<String,String> parameter: parameters) {
            request.writeBytes(HYPHENS + BOUNDARY + CRLF);
            request.writeBytes(String.format(HEADER, parameter.first) + CRLF);
            request.writeBytes(CRLF);
            request.writeBytes(parameter.second + CRLF);
        }
    }

    private static void addFile(DataOutputStream request, File file) throws IOException {
        // A null, missing, unreadable or non-regular file is rejected before any of its part is
        // written.
        if (file == null || !file.exists() || !file.canRead() || !file.isFile()) {
            throw new IOException("Incorrect file.");
        }

        // A file of exactly MAX_FILE_SIZE bytes is also rejected; the parameters are already
        // written by then, so the request stops part way.
        if (file.length() >= MAX_FILE_SIZE) {
            throw new IOException("Could not be uploaded files with size more than " + MAX_FILE_SIZE);
        }

        request.writeBytes(HYPHENS + BOUNDARY + CRLF);
        // The file goes under the form field "file1" with its own name as filename and is always
        // labelled image/png.
        request.writeBytes(String.format(HEADER_FILENAME, "file1", file.getName()) + CRLF);
        request.writeBytes(String.format(CONTENT_TYPE, "image/png") + CRLF);
        request.writeBytes(CRLF);
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);
            StreamUtils.copy(fin, request, null);
        } finally {
            StreamUtils.close(fin);
        }
        // This CRLF ends the file part before the closing delimiter that uploadFile writes.
        request.writeBytes(CRLF);
    }
    // --------------------------------------------------------------------------------------------



    // ****************************** operator definition ********************************
    // --------------------------------------------------------------------------------------------
    private static final String INDONESIA_MCC = "510";
    private static final String TELKOMSEL_MNC = "10";
    private static final String XL_MNC = "11";
    /**
     * check if the app work with Telkomsel operator
     */
    public static boolean isTelkomselOperator(@NotNull Context context) {
        // The application context must be a CApplication; a missing operator, MCC or MNC yields
        // false because equals is called on the constants.
        Operator operator = ((CApplication) context.getApplicationContext()).getOperator();
        return operator != null && INDONESIA_MCC.equals(operator.getMcc()) && TELKOMSEL_MNC.equals(operator.getMnc());
    }

    /**
     * check if the app work with XL operator
     */
    public static boolean isXLOperator(@NotNull Context context) {
        // Same rule as the method above, but it matches XL_MNC.
        Operator operator = ((CApplication) context.getApplicationContext()).getOperator();
        return operator != null && INDONESIA_MCC.equals(operator.getMcc()) && XL_MNC.equals(operator.getMnc());
    }
    // --------------------------------------------------------------------------------------------
}
