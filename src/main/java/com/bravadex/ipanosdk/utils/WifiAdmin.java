package com.bravadex.ipanosdk.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * The phone's Wi-Fi as the SDK needs it: is it on, which network it is on, is that a camera's,
 * the networks around, and joining a camera's network. Networks are named by their network id.
 */
public class WifiAdmin {
    private final WifiManager mWifiManager;
    private WifiInfo mWifiInfo;
    private List<WifiConfiguration> mConfigurations;

    public WifiAdmin(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        refresh();
    }

    /**
     * Reads the current connection again.
     */
    public void refresh() {
        mWifiInfo = mWifiManager.getConnectionInfo();
    }

    public boolean isWifiEnable() {
        return mWifiManager.isWifiEnabled();
    }

    public boolean openWifi() {
        return mWifiManager.isWifiEnabled() || mWifiManager.setWifiEnabled(true);
    }

    /**
     * The name of the network the phone is on, without the quotes the platform adds; empty when
     * it is on none.
     */
    public String getWifiName() {
        String ssid = mWifiInfo == null ? null : mWifiInfo.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        return ssid.replace("\"", "");
    }

    /**
     * Whether the phone is on a camera's network (HFT2T-, HFT2_ or NVT_).
     */
    public boolean isWifiOfDevice() {
        String name = getWifiName();
        return name.startsWith("HFT2T-") || name.startsWith("HFT2_") || name.startsWith("NVT_");
    }

    public void startScan() {
        mWifiManager.startScan();
    }

    public List<ScanResult> getWifiList() {
        return mWifiManager.getScanResults();
    }

    /**
     * Reads the networks the phone knows.
     */
    public void loadConfigurations() {
        mConfigurations = mWifiManager.getConfiguredNetworks();
    }

    /**
     * The id of the known network named ssid (in quotes, as the platform keeps it), or -1.
     */
    public int findConfiguredNetworkId(String ssid) {
        if (mConfigurations != null) {
            for (WifiConfiguration configuration : mConfigurations) {
                if (ssid.equals(configuration.SSID)) {
                    return configuration.networkId;
                }
            }
        }
        return -1;
    }

    /**
     * Makes ssid, one of the networks around (wifiList), known with its WPA password; answers its
     * id, or -1 when it is not around or the platform refused it.
     */
    public int addWifiConfig(List<ScanResult> wifiList, String ssid, String password) {
        if (wifiList == null) {
            return -1;
        }
        for (ScanResult result : wifiList) {
            if (ssid.equals(result.SSID.replace("\"", ""))) {
                WifiConfiguration configuration = new WifiConfiguration();
                configuration.SSID = "\"" + ssid + "\"";
                configuration.preSharedKey = "\"" + password + "\"";
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                return mWifiManager.addNetwork(configuration);
            }
        }
        return -1;
    }

    /**
     * Joins the known network with this id.
     */
    public boolean connectWifi(int networkId) {
        return mWifiManager.enableNetwork(networkId, true);
    }
}
