/*
 * Holds the token string read from the token call's answer.
 */
package app.tracker.core.net.model;

public final class Token {

    public String token;
}
