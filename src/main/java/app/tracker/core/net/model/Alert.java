/*
 * Holds one alert's device name, date, time and subject as plain strings.
 */
package app.tracker.core.net.model;

public final class Alert {

    public String deviceName;
    public String date;
    public String time;
    public String subject;
}
