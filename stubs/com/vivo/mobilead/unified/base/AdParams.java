// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves; not the real SDK.
package com.vivo.mobilead.unified.base;

/**
 * An ad request's parameters. The stand-in keeps only the position id; the other settings are
 * taken and ignored.
 */
public class AdParams {
    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setWxAppid(String wxAppid) {
            return this;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public Builder setFloorPrice(int floorPrice) {
            return this;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
