// Stand-in for AppLovin MAX (the ad service is not rebuilt): a load or display error.
package com.applovin.mediation;

public class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The stand-in mediates no ad networks, so there is no waterfall to tell of. */
    public Object getWaterfall() {
        return null;
    }
}
