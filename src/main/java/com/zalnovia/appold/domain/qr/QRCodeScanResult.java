package com.zalnovia.appold.domain.qr;

import java.io.Serializable;

/**
 * What a scanned payment QR code holds: the purchase id, its checksum and the merchant. Comes
 * back from the scanner screen in its result intent.
 */
public class QRCodeScanResult implements Serializable {
    private final String id;
    private final String checkSum;
    private final String merchant;

    public QRCodeScanResult(String id, String checkSum, String merchant) {
        this.id = id;
        this.checkSum = checkSum;
        this.merchant = merchant;
    }

    public String getId() {
        return id;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public String getMerchant() {
        return merchant;
    }
}
