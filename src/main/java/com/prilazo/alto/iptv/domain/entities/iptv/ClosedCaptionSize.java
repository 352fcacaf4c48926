/*
 * Three caption sizes, each paired with a float: 40 for LARGE, 32 for MEDIUM, 24 for SMALL.
 */
package com.prilazo.alto.iptv.domain.entities.iptv;

public enum ClosedCaptionSize {
    LARGE(40.0f),
    MEDIUM(32.0f),
    SMALL(24.0f);
    
    private final float size;

    ClosedCaptionSize(float size) {
        this.size = size;
    }

    public final float getSize() {
        return this.size;
    }
}
