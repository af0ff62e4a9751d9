package app.bootstrap;

import brarono.app.R;

/**
 * The mirror lists the domain sync reads: the reserve domains, tried last, and the remote config
 * keys that may hold a domain. The reserve domain is this machine, where the server stand-in runs.
 */
public final class ArrayResources {
    public static final int primaryMirrors = R.array.primary_mirrors;
    public static final int fallbackMirrors = R.array.fallback_mirrors;
}
