package app.websocket;

/**
 * Address Family.
 *
 */
public enum AddressFamily
{
    /**
     * IPv4 or IPv6
     */
    BOTH,

    /**
     * IPv4 only
     */
    IPV4_ONLY,

    /**
     * IPv6 only
     */
    IPV6_ONLY,
}
