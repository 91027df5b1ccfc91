// Stand-in for RxCache 1.8 (not served): only the members this app calls.
package io.rx_cache2.internal;

/**
 * RxCache's entry point. The app only configures its Builder (and never obtains a cache
 * provider), so the stand-in keeps the setting and nothing more.
 */
public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder() {
        }

        /** Whether expired records may be returned when the loader fails. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
