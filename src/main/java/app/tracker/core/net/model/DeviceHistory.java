/*
 * Holds one history row as received, with numbers kept as strings, e.g. speed "41", speedUnit
 * "km/h", battery "91%".
 */
package app.tracker.core.net.model;

public final class DeviceHistory {

    public String date;
    public String time;
    public String speed;
    public String speedUnit;
    public String status;
    public String battery;
    public String address;
}
