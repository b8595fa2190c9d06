/*
 * Holds a vehicle's id, which is sent to request its history, and its display name.
 */
package app.tracker.core.net.model;

public final class FleetVehicle {

    public String id;
    public String deviceName;
}
