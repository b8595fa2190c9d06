/*
 * Holds one command's description, the only text its list row shows.
 */
package app.tracker.core.net.model;

public final class DeviceCommand {

    public String description;
}
