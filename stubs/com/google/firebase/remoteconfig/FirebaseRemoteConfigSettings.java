/*
 * Keeps both fetch settings but, unlike Firebase's class, offers no getters to read them back.
 */
package com.google.firebase.remoteconfig;

/**
 * Stand-in for Remote Config's fetch settings (firebase-config is not served).
 */
public final class FirebaseRemoteConfigSettings {
  private final long minimumFetchIntervalInSeconds;
  private final long fetchTimeoutInSeconds;

  private FirebaseRemoteConfigSettings(Builder builder) {
    minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
  }

  public static final class Builder {
    private long minimumFetchIntervalInSeconds = 12 * 60 * 60;
    private long fetchTimeoutInSeconds = 60;

    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      minimumFetchIntervalInSeconds = seconds;
      return this;
    }

    public Builder setFetchTimeoutInSeconds(long seconds) {
      fetchTimeoutInSeconds = seconds;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
