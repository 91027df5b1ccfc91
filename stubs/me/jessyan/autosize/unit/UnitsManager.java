// Stand-in for AndroidAutoSize 1.1 (not served): only the members this app calls.
package me.jessyan.autosize.unit;

/** Which units AutoSize adapts. */
public class UnitsManager {
    private boolean isSupportDP = true;
    private boolean isSupportSP = true;
    private Subunits mSupportSubunits = Subunits.NONE;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.isSupportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.isSupportSP = supportSP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        this.mSupportSubunits = supportSubunits;
        return this;
    }
}
