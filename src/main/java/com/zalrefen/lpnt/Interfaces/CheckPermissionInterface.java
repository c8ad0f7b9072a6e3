package com.zalrefen.lpnt.Interfaces;

/**
 * Asks the host to check the camera permission and open the QR scanner.
 */
public interface CheckPermissionInterface {
    void onClickQRCode();
}
